/*
 * Renders a checkout section title row. bind sets the text from a string resource id in the model.
 * It sets the title's top margin from a dimension resource id, falling back to 12dp spacing when
 * none is given.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.checkout.R
import com.renretix.checkout.databinding.CheckoutTitleRowBinding
import com.renretix.checkout.view.uimodels.TitleItemConfiguration

class TitleCheckoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDataBindingComponent<TitleItemConfiguration, TitleItemConfiguration, CheckoutTitleRowBinding>(
    context, attrs, defStyleAttr
) {

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    override fun bind(model: TitleItemConfiguration) {
        super.bind(model)
        // model.title is a string resource id; getString throws Resources.NotFoundException for an
        // id that does not exist.
        binding.title.text = context.getString(model.title)

        binding.title.apply {
            // The cast needs the title's parent to give it margin-capable layout params, otherwise
            // it throws ClassCastException.
            val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            // A top margin of 0 means "not set": fall back to the default spacing
            if (model.marginTop == 0) {
                marginLayoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_12dp)
            } else {
                // marginTop holds a dimension resource id, not pixels; getDimensionPixelSize turns
                // it into pixels for the current density.
                marginLayoutParams.topMargin = context.resources.getDimensionPixelSize(model.marginTop)
            }
            // Reassigning layoutParams requests a new layout so the margin takes effect; changing
            // the object alone does not.
            layoutParams = marginLayoutParams
        }
    }

    override fun inflateLayout(from: LayoutInflater): CheckoutTitleRowBinding {
        return CheckoutTitleRowBinding.inflate(from, this, true)
    }
}
