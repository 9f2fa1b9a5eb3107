/*
 * A full-width ticket row that shows a logo, a description, an amount and an action text,
 * configured from a TicketItemConfiguration. bind passes the model to the base class and then
 * applies the texts, the backgrounds, the text styles, the action callback, the logo, the logo
 * size, the margins and the container height, in that order. Most numeric fields are resource ids
 * (styles, drawables, dimensions), and 0 means the value is unset. An unset value does not always
 * mean a reset. The container background and the logo fall back to none or hidden, the top margin
 * falls back to 4dp, and the bottom margin and container height keep whatever value they already
 * had.
 */
package com.renretix.orderui.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.orderui.R
import com.renretix.orderui.databinding.OrderTicketRowBinding
import com.renretix.orderui.view.extensions.handleTextAndVisibility
import com.renretix.orderui.view.extensions.setStyle
import com.renretix.orderui.view.uimodels.TicketItemConfiguration

class TicketItemRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseDataBindingComponent<TicketItemConfiguration, TicketItemConfiguration, OrderTicketRowBinding>(
    context, attrs, defStyle
) {

    init {
        // The row spans its parent's width and takes the height of its content.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    /**
     * The top margin is set before the bottom margin. Each step reads the container's current
     * layout params, changes one side and writes them back, so neither step overwrites the other's
     * margin.
     */
    private fun internalBind(model: TicketItemConfiguration) {
        binding.orderRowDescription.handleTextAndVisibility(model.description)
        binding.orderRowAmount.handleTextAndVisibility(model.amountText)
        binding.orderRowAction.handleTextAndVisibility(model.actionText)
        setBackground()
        setContainerBackground(model.background)
        setDescriptionStyle(model.descriptionStyle)
        setAmountStyle(model.amountStyle, model.descriptionStyle)
        // The lambda reads model.actionFunction when the action fires. A null function makes the
        // action do nothing.
        binding.setOnAction { model.actionFunction?.invoke() }
        setIcon(model.icon)
        // The size is applied even when setIcon has just hidden the logo.
        setImageLayoutParams(model.imageWidth, model.imageHeight)
        setMarginTop(model.marginTop)
        setMarginBottom(model.marginBottom)
        setContainerHeight(model.containerHeight)
    }

    // Without an amount style the amount follows the description style, then the default one.
    private fun setAmountStyle(amountStyle: Int, descriptionStyle: Int) {
        binding.orderRowAmount.apply {
            if (amountStyle == 0) {
                if (descriptionStyle == 0) {
                    setStyle(R.style.LatoRight14PxRegularDarkGray)
                } else {
                    setStyle(descriptionStyle)
                }
            } else {
                setStyle(amountStyle)
            }
        }
    }

    private fun setBackground() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * A value of 0 clears the drawable, so a rebound row does not keep the background from an
     * earlier model.
     */
    private fun setContainerBackground(background: Int) {
        binding.orderRowContainer.apply {
            if (background != 0) {
                this.background = ContextCompat.getDrawable(context, background)
            } else {
                this.background = null
            }
        }
    }

    private fun setContainerHeight(containerHeight: Int) {
        binding.orderRowContainer.apply {
            // A value of 0 leaves the height unchanged. A height set by an earlier bind therefore
            // stays in place.
            if (containerHeight != 0) {
                layoutParams.height = resources.getDimensionPixelSize(containerHeight)
            }
        }
    }

    private fun setDescriptionStyle(descriptionStyle: Int) {
        binding.orderRowDescription.apply {
            if (descriptionStyle == 0) {
                setStyle(R.style.LatoLeft14PxRegularDarkGray)
            } else {
                setStyle(descriptionStyle)
            }
        }
    }

    // An icon resource of 0 hides the logo.
    private fun setIcon(icon: Int): ImageView {
        return binding.orderRowLogo.apply {
            if (icon == 0) {
                setGone()
            } else {
                setImageDrawable(ContextCompat.getDrawable(context, icon))
                setVisible()
            }
        }
    }

    // Dimension resources of 0 fall back to wrap_content width and match_parent height.
    private fun setImageLayoutParams(width: Int, height: Int) =
        binding.orderRowLogo.apply {
            // When both values are 0, the whole params object is replaced with new LinearLayout
            // params. Otherwise only the width and height are changed. For example, a width
            // dimension with height 0 gives that width in pixels and MATCH_PARENT height.
            if (width == 0 && height == 0) {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            } else {
                layoutParams.width = if (width != 0) resources.getDimensionPixelSize(width) else ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = if (height != 0) resources.getDimensionPixelSize(height) else ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

    private fun setMarginBottom(marginBottom: Int) {
        binding.orderRowContainer.apply {
            // The container must have MarginLayoutParams, or this cast throws a
            // ClassCastException.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // A value of 0 keeps the existing bottom margin. The other three margins are always
            // copied back unchanged.
            if (marginBottom != 0) {
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    context.resources.getDimensionPixelSize(marginBottom)
                )
            }
            // The params are assigned back to the view so that it takes up the changed margins.
            this.layoutParams = layoutParams
        }
    }

    private fun setMarginTop(marginTop: Int) {
        binding.orderRowContainer.apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // Unlike the bottom margin, an unset top margin is not kept. It becomes the 4dp
            // dimension.
            if (marginTop == 0) {
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    context.resources.getDimensionPixelSize(R.dimen.dimen_4dp),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
            } else {
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    context.resources.getDimensionPixelSize(marginTop),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
            }
            // The params are assigned back to the view so that it takes up the new top margin.
            this.layoutParams = layoutParams
        }
    }

    override fun bind(
        model: TicketItemConfiguration
    ) {
        // The base class receives the model before the row applies its own view changes.
        super.bind(model)
        internalBind(model)
    }

    /**
     * Passing true attaches the inflated layout to this row as its child.
     */
    override fun inflateLayout(from: LayoutInflater): OrderTicketRowBinding = OrderTicketRowBinding.inflate(from, this, true)
}
