/*
 * A dismissible banner about a prepaid payment method, shown only when
 * PrepaidPaymentMethodMessageCount.shouldShowMessage() returns true at the moment initWidget is
 * called. initWidget fills the icon and texts from resource ids, wires the close button and shows
 * the container. Tapping close reports the dismissal through onMessageDismiss and then hides the
 * container.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.LayoutCheckoutPrepaidPaymentMethodMessageBinding
import com.renretix.fintech_checkout.summary.presentation.checkout.paymentmethod.PrepaidPaymentMethodMessageCount

class CheckoutPrepaidPaymentMethodMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    /**
     * The binding is lazy, so the layout is inflated only on first access. Every access is reached
     * through initWidget after a passing check, so a widget whose check fails never inflates its
     * content.
     */
    private val binding: LayoutCheckoutPrepaidPaymentMethodMessageBinding by lazy {
        LayoutCheckoutPrepaidPaymentMethodMessageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun handleCloseMessage() {
        PrepaidPaymentMethodMessageCount.onMessageDismiss()
        binding.clCheckoutPrepaidPaymentMethodMessage.setGone()
    }

    private fun renderView(icon: Int, title: Int, detail: Int) {
        binding.ivNewPaymentMethod.setImageResource(icon)
        // getText keeps any styling in the detail string resource, while the title is read with
        // getString as plain text.
        binding.tvTitle.text = context?.getString(title)
        binding.tvDetail.text = context?.getText(detail)
    }

    private fun setListeners() {
        binding.ivClose.setOnClickListener {
            handleCloseMessage()
        }
    }

    private fun showMessage() {
        binding.clCheckoutPrepaidPaymentMethodMessage.setVisible()
    }

    fun initWidget(icon: Int, title: Int, detail: Int) {
        if (PrepaidPaymentMethodMessageCount.shouldShowMessage()) {
            renderView(icon, title, detail)
            setListeners()
            showMessage()
        }
    }
}
