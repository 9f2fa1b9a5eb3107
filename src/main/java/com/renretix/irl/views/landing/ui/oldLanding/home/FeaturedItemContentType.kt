package com.renretix.irl.views.landing.ui.oldLanding.home

// Default content type of a featured item: none.
internal object FeaturedItemContentType : (Any?) -> Nothing? {
    /**
     * Returns null for any item, so all items share one default content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
