/*
 * Shows a horizontal or vertical row of tags, where each setter first clears the previous tags and
 * hides the whole view when there is nothing to show. Tags built from TagUiModel take their text
 * and colors from the model, with the defaults below as fallback. A dot separator appears between
 * tags but not after the last one. The discount setter shows a single discount tag instead.
 */
package com.renretix.productlist.view.customviews

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.renretix.baseui.views.PeyaTag
import com.renretix.productlist.R
import com.renretix.productlist.databinding.LayoutTagViewBinding
import com.renretix.productlist.databinding.LayoutTextTagsBinding
import com.renretix.productlist.view.extensions.setDiscount
import com.renretix.productlist.view.uimodels.TagUiModel

class TagsView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * This runs before the color properties below are initialized, so initComponent must not read
     * them.
     */
    init {
        initComponent()
    }

    /**
     * Default colors used when a tag has no remote style
     */
    private val defaultBackground = ContextCompat.getColor(this.context, R.color.blue_lighter_2)
    private val defaultText = ContextCompat.getColor(this.context, R.color.white)

    /**
     * Sets the default horizontal orientation
     */
    private fun initComponent() {
        orientation = HORIZONTAL
    }

    private fun PeyaTag.setRemoteStyle(tagUiModel: TagUiModel) {
        setText(tagUiModel.text)
        val backgroundColor = tagUiModel.getBackgroundColor(defaultBackground)
        // SRC_ATOP tints the tag's background drawable while keeping its shape; a tag with no
        // background gets no tint.
        background?.colorFilter = PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP)
        setTextColor(tagUiModel.getTextColor(defaultText))
    }

    private fun updateView(visible: Boolean, onVisible: () -> Unit = {}) {
        // Clearing first makes each setter replace the current tags rather than add to them.
        removeAllViews()

        visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            onVisible()
        }
    }

    fun setDiscountTag(discount: Int, applyDiscount: Boolean) {
        // The vertical orientation is set before visibility is decided, so it stays even when
        // applyDiscount is false and the view is hidden.
        orientation = VERTICAL

        updateView(applyDiscount) {
            LayoutTagViewBinding.inflate(LayoutInflater.from(context), this, false).apply {
                textTag.setDiscount(discount)
                textDotSeparator.isVisible = false

                addView(root)
            }
        }
    }

    fun setHorizontalTags(tags: List<TagUiModel>) {
        orientation = HORIZONTAL

        // An empty list hides the view, and the loop below then adds nothing.
        updateView(tags.isNotEmpty())

        tags.forEachIndexed { index, item ->
            LayoutTextTagsBinding.inflate(LayoutInflater.from(context), this, false).apply {
                textTag.setRemoteStyle(item)

                // With three tags, dots show after indices 0 and 1 and are hidden after index 2.
                textDotSeparator.isVisible = index != tags.lastIndex

                addView(root)
            }
        }
    }

    fun setVerticalTags(tags: List<TagUiModel>) {
        orientation = VERTICAL

        updateView(tags.isNotEmpty())

        tags.forEachIndexed { index, item ->
            LayoutTagViewBinding.inflate(LayoutInflater.from(context), this, false).apply {
                textTag.setRemoteStyle(item)

                textDotSeparator.isVisible = index != tags.lastIndex

                addView(root)
            }
        }
    }
}
