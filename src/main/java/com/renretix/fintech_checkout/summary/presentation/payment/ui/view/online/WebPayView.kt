/*
 * Shows the WebPay payment option as a row with a radio button, a description and a logo loaded
 * with Glide, and passes taps to the hosting screen. Call initView after construction to apply the
 * stored selection and load the logo. The debit/prepaid flag also hides the reminder text and
 * swaps in a different description.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.online

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.renretix.baseui.extensions.setGone
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodWebPayBinding
import com.renretix.fintech_checkout.summary.presentation.payment.domain.OnPaymentMethodsClickListener
import com.renretix.fintech_checkout.summary.presentation.payment.domain.PaymentMethodsViewStateFacade
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.WebPayData
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.component.inject

class WebPayView @JvmOverloads constructor(
    context: Context,
    private val webPayData: WebPayData,
    private val hasDebitPrepaidEnabled: Boolean = false,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RelativeLayout(context, attrs, defStyle),
    PeyaKoinComponent,
    View.OnClickListener,
    PaymentMethodsViewStateFacade {

    private val imageUrlProvider: ImageUrlProvider by inject()

    companion object {
        // This suffix is stripped from the logo URL. removeSuffix leaves a URL unchanged when it
        // does not end with it; for example, "a?x=1&webp=1" becomes "a?x=1".
        const val AND_WEBP = "&webp=1"
    }

    val binding = FintechPaymentMethodWebPayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.containerWebpayItem.setOnClickListener(this)
    }

    fun initView() {
        // This goes through the setSelected override below, which also writes the value back into
        // webPayData.
        isSelected = webPayData.isSelected()

        if (hasDebitPrepaidEnabled) {
            binding.tvRemember.setGone()
            binding.tvWebPayDescription.text =
                context.getString(R.string.webPay_description_new_payment_screen_debit_prepaid)
            Glide.with(context)
                .load(imageUrlProvider.getDHNoCacheWebPay().removeSuffix(AND_WEBP))
                .into(binding.imageLoaderLinearLayout)
        } else {
            Glide.with(context)
                .load(imageUrlProvider.getDHNoCacheWebPay().removeSuffix(AND_WEBP))
                .into(binding.imageLoaderLinearLayout)
        }
    }

    /**
     * The tap is passed on only when the view's context itself implements
     * OnPaymentMethodsClickListener; otherwise it is ignored.
     */
    override fun onClick(view: View?) {
        (context as? OnPaymentMethodsClickListener)?.onWebPayClicked(webPayData)
    }

    override fun setSelected(isSelected: Boolean) {
        binding.rbPaymentOptionSelected.isChecked = isSelected
        // This changes the shared WebPayData, so the selection is kept outside this view.
        webPayData.selected = isSelected
    }

    override fun updateViewState(data: BasePaymentMethodListData) {
        // Unlike setSelected, this updates only the radio button and leaves webPayData unchanged.
        binding.rbPaymentOptionSelected.isChecked = data.selected
    }
}
