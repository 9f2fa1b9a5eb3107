/*
 * Holds the inflated high-risk payment error layout inside a ConstraintLayout; it sets no content
 * itself, so callers fill its views through the public binding.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.online

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodHighRiskPaymentErrorBinding

class PaymentMethodHighRisk @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PeyaKoinComponent {
    /**
     * Attached to this view during construction.
     */
    val binding: FintechPaymentMethodHighRiskPaymentErrorBinding =
        FintechPaymentMethodHighRiskPaymentErrorBinding.inflate(LayoutInflater.from(context), this, true)
}
