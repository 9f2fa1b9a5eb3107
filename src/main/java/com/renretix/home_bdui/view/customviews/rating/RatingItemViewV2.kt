package com.renretix.home_bdui.view.customviews.rating

import android.view.ViewGroup
import android.widget.TextView

import com.renretix.baseui.components.views.ratingview.RatingUtilsV2
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.RatingLayoutItemV2Binding
import com.renretix.home_bdui.services.dtos.RatingContent

/**
 * Class responsible for showing a rating score.
 *
 * @param container The parent [ViewGroup] that will contain the rating view.
 * @param attachToRoot Attach to the container flag.
 */
class RatingItemViewV2(
        container: ViewGroup,
        attachToRoot: Boolean = true,
) : ContentView<RatingContent, RatingLayoutItemV2Binding>(container,
        R.layout.rating_layout_item_v2,
        attachToRoot = attachToRoot) {

    /**
     * Formatting of the score text is left to RatingUtilsV2, which needs the view's context.
     */
    private fun TextView.setRating(score: Double) {
        text = RatingUtilsV2.getText(context, score)
    }

    override fun safeContent(content: RatingContent) {
        // A null value is shown as a score of 0.0 instead of leaving the text unchanged or
        // failing.
        viewDataBinding.rating.setRating(content.value?.toDouble() ?: 0.0)
    }
}
