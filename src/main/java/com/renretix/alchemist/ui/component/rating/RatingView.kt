package com.renretix.alchemist.ui.component.rating

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.view.CompatContentView
import com.renretix.baseui.components.views.ratingview.PeyaRatingView
import kotlin.reflect.KClass

/**
 * Shows a rating value using [PeyaRatingView].
 */
public class RatingView(container: ViewGroup) : CompatContentView<RatingContent, PeyaRatingView>(
    container = container,
    build = { PeyaRatingView(this) },
    content = {
        radius = context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
        cardElevation = context.resources.getDimensionPixelSize(R.dimen.dimen_0dp)
        rating = it.value
    },
) {
    // Tells the view which content type to read, so the content block receives a RatingContent.
    override val contentClazz: KClass<RatingContent> get() = RatingContent::class
}
