package com.renretix.irl.views.landing.ui.home

// Default content type of the featured button items: none.
object FeaturedButtonsNullContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        // Returning null gives every item the same, unspecified content type.
        return null
    }
}
