package com.example.algomaster.screens

/**
 * Looks up the key of the item at the given index.
 */
private class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The key comes from the item, not its position; index must be within items.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
