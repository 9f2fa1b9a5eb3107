package com.renretix.alchemist.ui.component.rating

import android.content.Context
import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.baseui.components.views.ratingview.PeyaRatingView
import ratingmodel.RatingContent
import kotlin.reflect.KClass

/**
 * Shows a rating value using [PeyaRatingView].
 */
public class RatingView(container: ViewGroup) : DataBindingView<RatingContent, PeyaRatingView>(
    container = container,
    createNewInstance = { context: Context -> PeyaRatingView(context) },
    setUpView = {
        setRadius(context.resources.getDimensionPixelSize(R.dimen.dimen_4dp))
        setCardElevation(context.resources.getDimensionPixelSize(R.dimen.dimen_0dp))
        setRating(it.value)
    },
) {
    // Tells the binding which content type to read, so setUpView receives a RatingContent.
    override fun getModelClass(): KClass<RatingContent> = RatingContent::class
}
