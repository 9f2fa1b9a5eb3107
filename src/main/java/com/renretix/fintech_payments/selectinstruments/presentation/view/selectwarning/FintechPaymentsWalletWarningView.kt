/*
 * Shows a wallet warning whose text depends on the country code: a Bolivia-specific message when
 * the code matches, otherwise the general one.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.selectwarning

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renretix.fintech_payments.R
import com.renretix.fintech_payments.databinding.FintechPaymentsSelectWalletWarningBinding
import com.renretix.model.utils.CountryEnum

internal class FintechPaymentsWalletWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val binding: FintechPaymentsSelectWalletWarningBinding =
        FintechPaymentsSelectWalletWarningBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        // The binding is inflated unattached, so its root is added here; property initializers run
        // before this init block, so binding is already set.
        addView(binding.root)
    }

    /**
     * Any other code, including an empty string, gets the general message.
     */
    fun setCountryCode(countryCode: String) =
        binding.walletWarningText.setText(
            if (CountryEnum.BOLIVIA.code == countryCode)
                R.string.fintech_payments_select_offline_error_message_bo
            else
                R.string.fintech_payments_select_offline_error_message)

}
