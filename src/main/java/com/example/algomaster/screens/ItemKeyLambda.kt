/*
 * Maps a list index to its item's key by calling key on items[index].
 */
package com.example.algomaster.screens

internal class ItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
