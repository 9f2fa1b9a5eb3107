/*
 * Shows one checkout row for paying with the wallet: the amount that will be charged to the wallet
 * and the balance left afterwards. The constructor inflates one of two layouts, depending on
 * whether the row sits in a bottom sheet. The row's checked state lives only in the inner radio
 * button, and isChecked, setChecked and toggle all read or change that button. setContent formats
 * both amounts in the location's currency and picks the title text.
 */
package com.renretix.wallet.delivery.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.renretix.model.utils.CountryEnum
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.wallet.R
import com.renretix.wallet.delivery.top_up.CardsRadioGroup
import com.renretix.wallet.domain.entities.Card
import com.renretix.checkout.utils.FlavourManager
import com.renretix.wallet.infrastructure.toAmountFormatted
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.component.inject

class PaymentMethodRadioButtonRowWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    isFromBottomSheet: Boolean = false
) : CardsRadioGroup.CardRadioButtonRow(context, attrs, defStyle), PeyaKoinComponent {

    /**
     * Resolved lazily through Koin, so the repository is first fetched when setContent runs.
     */
    private val location: LocationDataRepository by inject()

    init {
        // Gives the row a Card with id -1 so the radio group has a card to hold for it; this runs
        // before inflation, so setting the card must not touch child views.
        super.card = Card(-1)
        // Both layouts must contain rbDeliverySelected, title, subtitle and walletLogo, because
        // the rest of the class looks these ids up as non-null views.
        if (isFromBottomSheet) FrameLayout.inflate(context, R.layout.payment_method_bottom_sheet_row_widget, this)
        else FrameLayout.inflate(context, R.layout.payment_method_row_widget, this)
        val walletLogo = findViewById<ImageView>(R.id.walletLogo)
        FlavourManager.setDrawable(walletLogo, "ic_wallet")
    }

    /**
     * The row keeps no flag of its own, so the radio group sees exactly what the inflated radio
     * button shows.
     */
    override fun isChecked(): Boolean {
        return findViewById<RadioButton>(R.id.rbDeliverySelected).isChecked()
    }

    override fun setChecked(newState: Boolean) {
        findViewById<RadioButton>(R.id.rbDeliverySelected).setChecked(newState)
    }

    /**
     * The title is chosen in this order: the new-logo text with the wallet name, then the Bolivia
     * text, then the default. For example, newLogo false with the Bolivia country code gives
     * payment_method_title_bo. The subtitle is always set from walletBalanceRemaining.
     */
    fun setContent(selectedPmAmount: Double, walletBalanceRemaining: Double, newLogo: Boolean) {
        val formattedAmountThatUse = selectedPmAmount.toAmountFormatted(location.getCurrency())
        val formattedBalanceRemaining = walletBalanceRemaining.toAmountFormatted(location.getCurrency())

        if (newLogo) {
            findViewById<TextView>(R.id.title).text = resources.getString(
                R.string.payment_method_title_new, formattedAmountThatUse, FlavourManager.getWalletName()
            )
        } else {
            if (CountryEnum.BOLIVIA.code == location.getCountryCode()) {
                findViewById<TextView>(R.id.title).text =
                    resources.getString(R.string.payment_method_title_bo, formattedAmountThatUse)
            } else {
                findViewById<TextView>(R.id.title).text =
                    resources.getString(R.string.payment_method_title, formattedAmountThatUse)
            }
        }

        findViewById<TextView>(R.id.subtitle).text =
            resources.getString(R.string.payment_method_subtitle, formattedBalanceRemaining)
    }

    override fun toggle() {
        findViewById<RadioButton>(R.id.rbDeliverySelected).toggle()
    }
}
