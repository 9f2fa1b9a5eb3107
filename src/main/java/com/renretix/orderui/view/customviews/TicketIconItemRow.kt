/*
 * A full-width row on a white background that shows an icon, a description and an amount,
 * configured from a TicketIconItemConfiguration. bind hands the model to the base class first and
 * then applies the two texts, the background, the two text styles and the icon, in that order. The
 * style and icon fields are resource ids, and 0 means "use the default style" or "hide the icon".
 * Every property is set on each bind, so rebinding the same row with a new model leaves no value
 * from the earlier model.
 */
package com.renretix.orderui.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.orderui.R
import com.renretix.orderui.databinding.OrderIconAmountBinding
import com.renretix.orderui.view.extensions.handleTextAndVisibility
import com.renretix.orderui.view.extensions.setStyle
import com.renretix.orderui.view.uimodels.TicketIconItemConfiguration

class TicketIconItemRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseDataBindingComponent<TicketIconItemConfiguration, TicketIconItemConfiguration, OrderIconAmountBinding>(
    context, attrs, defStyle
) {

    init {
        // The row spans its parent's width and takes the height of its content.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    /**
     * The description style is applied before the amount style because the amount can inherit it.
     */
    private fun internalBind(model: TicketIconItemConfiguration) {
        binding.ticketRowDescription.handleTextAndVisibility(model.description)
        binding.ticketRowAmount.handleTextAndVisibility(model.amountText)
        setBackground()
        setDescriptionStyle(model.descriptionStyle)
        // For example, amountStyle 0 with a non-zero descriptionStyle gives the amount that
        // description style, and both at 0 give each text its own default style.
        setAmountStyle(model.amountStyle, model.descriptionStyle)
        setIcon(model.icon)
    }

    // Without an amount style the amount follows the description style, then the default one.
    private fun setAmountStyle(amountStyle: Int, descriptionStyle: Int) {
        binding.ticketRowAmount.apply {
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
        // The background is always white and does not depend on the model.
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun setDescriptionStyle(descriptionStyle: Int) {
        binding.ticketRowDescription.apply {
            if (descriptionStyle == 0) {
                setStyle(R.style.LatoLeft14PxRegularDarkGray)
            } else {
                setStyle(descriptionStyle)
            }
        }
    }

    // An icon resource of 0 hides the icon.
    private fun setIcon(icon: Int): ImageView {
        return binding.ticketRowIcon.apply {
            // Both branches set the visibility, so a row rebound with icon 0 after showing an icon
            // hides it again.
            if (icon == 0) {
                setGone()
            } else {
                setImageDrawable(ContextCompat.getDrawable(context, icon))
                setVisible()
            }
        }
    }

    override fun bind(
        model: TicketIconItemConfiguration
    ) {
        // The base class receives the model before the row applies its own view changes.
        super.bind(model)
        internalBind(model)
    }

    /**
     * Passing true attaches the inflated layout to this row as its child.
     */
    override fun inflateLayout(from: LayoutInflater): OrderIconAmountBinding =
        OrderIconAmountBinding.inflate(from, this, true)
}
