package com.renretix.food_home.presentation.screen.full_cuisines.content

private class IndexedItemKey(val items: List<Any?>) : (Int) -> Any? {
    // Default content type: the item is looked up, but no type is given.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index even though the result is discarded.
        items[index]
        return null
    }
}
