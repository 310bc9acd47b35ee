package com.example.algomaster.screens

/**
 * Content type for list items that declare none.
 */
private object NoContentType : (Any?) -> Void? {
    /**
     * Returns null for every item, so all such items share one content type.
     */
    override fun invoke(p1: Any?): Void? = null
}
