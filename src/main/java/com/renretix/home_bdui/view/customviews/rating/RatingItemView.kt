/*
 * Binds a RatingContent value to one TextView. RatingUtils sets the text, the text color and the
 * compound drawable tint from that score.
 */
package com.renretix.home_bdui.view.customviews.rating

import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.TextView

import com.renretix.baseui.components.views.ratingview.RatingUtils
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.RatingLayoutItemBinding
import com.renretix.home_bdui.services.dtos.RatingContent

class RatingItemView @JvmOverloads constructor (
        container: ViewGroup,
        attachToRoot: Boolean = true
) : ContentView<RatingContent, RatingLayoutItemBinding>(container, R.layout.rating_layout_item, attachToRoot = attachToRoot) {

    /**
     * mutate gives each drawable its own state, so the tint does not reach other users of the same
     * resource. Empty drawable slots are skipped.
     */
    private fun TextView.setCompoundDrawablesColor(color: Int) {
        compoundDrawablesRelative.forEach { drawable ->
            drawable?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun TextView.setRating(score: Double) {
        val color = RatingUtils.getColor(context, score)
        val valueText = RatingUtils.getText(context, score)
        text = valueText
        setTextColor(color)
        setCompoundDrawablesColor(color)
    }

    override fun safeContent(content: RatingContent) {
        // A null value is shown as a score of 0.0 rather than hidden.
        viewDataBinding.rating.setRating(content.value?.toDouble() ?: 0.0)
    }
}
