/*
 * Wraps the inflated payment button in a FrameLayout and sets it up from a Button model. build
 * sets the text, maps the style string to a button type and wires the click. On click, the
 * caller's callback runs first, then the same actions go to the hosting context if it implements
 * OnComponentsEvent. A null model leaves the button unconfigured.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.renretix.baseui.views.PeyaButton
import com.renretix.fintech_payments.databinding.FintechPaymentButtonBinding
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.button.Button
import com.renretix.fintech_payments.selectinstruments.presentation.view.OnComponentsEvent
import com.renretix.models.extensions.equalsIgnoreCase

class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ButtonFacade {

    /**
     * Because attachToParent is true, the layout is added as a child of this FrameLayout during
     * construction.
     */
    val binding = FintechPaymentButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private fun getButtonType(style: String): PeyaButton.ButtonType {
        // Matches enum names ignoring case, so a style like "primary" resolves to PRIMARY. Any
        // unmatched or empty style also falls back to PRIMARY.
        return PeyaButton.ButtonType.values().firstOrNull { it.name.equalsIgnoreCase(style) }
            ?: PeyaButton.ButtonType.PRIMARY
    }

    private fun setOnClickListener(actions: List<Action>?, onButtonClicked: (List<Action>?) -> Unit) {
        binding.button.setOnClickListener {
            onButtonClicked.invoke(actions)
            (context as? OnComponentsEvent)?.onRunActions(actions)
        }
    }

    private fun setTitleAndStyle(buttonText: String?, style: String?) {
        binding.button.text = buttonText
        binding.button.buttonType = getButtonType(style.orEmpty())
    }

    fun build(button: Button?, onButtonClicked: (List<Action>?) -> Unit) {
        button?.let {
            setTitleAndStyle(button.text, button.style)
            setOnClickListener(button.actions, onButtonClicked)
        }
    }

    override fun updateEnabled(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }
}
