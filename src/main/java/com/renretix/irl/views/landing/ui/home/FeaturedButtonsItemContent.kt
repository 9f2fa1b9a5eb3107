package com.renretix.irl.views.landing.ui.home

// Resolves the content type of the featured button at the given index.
class FeaturedButtonsItemContent<T>(
    private val contentType: Function1<T, Any?>,
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException if index falls outside the items list.
        return contentType.invoke(items.get(index))
    }
}
