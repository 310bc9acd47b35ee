/*
 * Maps a list index to its item's content type by calling contentType on items[index].
 */
package com.example.algomaster.screens

internal class ItemContentTypeLambda(
    private val contentType: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = contentType(items[index])
}
