/*
 * Wraps a PeyaRatingView as a content view that renders any RatingContent.
 */
package com.renretix.shoplist.alchemist.ui.component.rating

import android.view.ViewGroup
import com.renretix.baseui.components.views.ratingview.PeyaRatingView
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.view.CompatContentView
import kotlin.reflect.KClass

/**
 * bindView sets the dimen_4dp corner radius and dimen_0dp card elevation, then copies the
 * content's value into the rating.
 */
class RatingView(container: ViewGroup) : CompatContentView<RatingContent, PeyaRatingView>(
    container = container,
    viewBinder = { context ->
        PeyaRatingView(context)
    },
    bindView = {
        radius = context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
        cardElevation = context.resources.getDimensionPixelSize(R.dimen.dimen_0dp)
        rating = it.value
    }
) {
    // Declares RatingContent as the content type this view accepts.
    override val contentClazz: KClass<RatingContent>
        get() = RatingContent::class
}
