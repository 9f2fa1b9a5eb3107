/*
 * Shows a full-width row whose button text, text style, click action and background all come from
 * an AddVoucherItemConfiguration. Layout params and default setup are applied once at
 * construction; each bind then runs the base bind before applying the model, so every rebind
 * replaces the previous click action and background.
 */
package com.renretix.orderui.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.views.PeyaButton
import com.renretix.orderui.R
import com.renretix.orderui.databinding.OrderAddVoucherRowBinding
import com.renretix.orderui.view.extensions.handleTextAndVisibility
import com.renretix.orderui.view.extensions.setStyle
import com.renretix.orderui.view.uimodels.AddVoucherItemConfiguration

internal class AddVoucherItemRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseDataBindingComponent<AddVoucherItemConfiguration, AddVoucherItemConfiguration, OrderAddVoucherRowBinding>(context, attrs, defStyle) {

    /**
     * Full parent width and content height, set before the default setup runs.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )
        defaultConfiguration()
    }

    private fun internalBind(model: AddVoucherItemConfiguration) = with(binding) {
        with(buttonText) {
            handleTextAndVisibility(model.description)
        }
        setDescriptionStyle(model.descriptionStyle)
        // The listener reads the model captured at this bind, and a null action makes a tap do
        // nothing.
        buttonText.setOnClickListener {
            model.actionFunction?.invoke()
        }
        setContainerBackground(model.containerBackground)
    }

    /**
     * A background of 0 means no resource and falls back to white; any other value is read as a
     * drawable resource id.
     */
    private fun setContainerBackground(background: Int) = with(binding.llActionAddVoucher) {
        if (background == 0)
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        else
            this.background =
                ContextCompat.getDrawable(
                    context,
                    background
                )
        // Makes the with block return the container view rather than Unit.
        this
    }

    /**
     * A style of 0 leaves the button text's current style in place.
     */
    private fun setDescriptionStyle(descriptionStyle: Int) =
        with(binding.buttonText) { if (descriptionStyle != 0) setStyle(descriptionStyle) }

    /**
     * The base bind runs first so the model-specific setup below is applied on top of it.
     */
    override fun bind(model: AddVoucherItemConfiguration) {
        super.bind(model)
        internalBind(model)
    }

    /**
     * Inflates with attachToParent true, so the row itself is the layout's parent.
     */
    override fun inflateLayout(from: LayoutInflater): OrderAddVoucherRowBinding = OrderAddVoucherRowBinding.inflate(from, this, true)
}
