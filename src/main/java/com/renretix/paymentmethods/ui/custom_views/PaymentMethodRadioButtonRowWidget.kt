/*
 * A radio row for a wallet payment option. It inflates its own layout and passes its checked state
 * to an inner RadioButton, so the group's single-selection logic drives that button. setContent
 * fills the title and subtitle from formatted amounts, picking the title text by the newLogo flag
 * and then by country. The location repository comes lazily from Koin and is resolved only when
 * the country is needed.
 */
package com.renretix.paymentmethods.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.renretix.R
import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.model.utils.CountryEnum
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.paymentmethods.domain.entities.QrCard

import kotlin.LazyThreadSafetyMode

import org.koin.core.Koin

public class PaymentMethodRadioButtonRowWidget @JvmOverloads public constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : QrCardsRadioGroup.QrCardRadioButtonRow(context, attrs, defStyle), PeyaKoinComponent {
    /**
     * NONE skips locking, so the first access must not race across threads.
     */
    private val location: LocationDataRepository by lazy(LazyThreadSafetyMode.NONE)
            { getKoin().get<LocationDataRepository>() }

    /**
     * Checked state lives only in rbDeliverySelected. isChecked, setChecked and toggle all read or
     * change that button.
     */
    override fun isChecked(): Boolean =
        findViewById<RadioButton>(R.id.rbDeliverySelected).isChecked

    override fun setChecked(newState: Boolean) {
        findViewById<RadioButton>(R.id.rbDeliverySelected).setChecked(newState)
    }

    init {
        qrCard = QrCard(-1L)
        // Inflating into this must come first, since every findViewById below depends on the
        // layout being attached.
        FrameLayout.inflate(context, R.layout.payment_method_bottom_sheet_row_widget, this)
        if (AppPlatform.DOMI.platform == "peya") {
            // The drawable is looked up by name at runtime, and getIdentifier returns 0 if no
            // resource has that name.
            val identifier = resources.getIdentifier("ic_wallet_domi", "drawable", context.packageName)
            findViewById<ImageView>(R.id.walletLogo).setImageResource(identifier)
        }
    }

    public fun setContent(selectedPmAmount: Double, walletBalanceRemaining: Double, newLogo: Boolean): Unit {
        val walletBalance = walletBalanceRemaining.toFormatted("$##.##", ',', ',')
        val payment = selectedPmAmount.toFormatted("$##.##", ',', ',')
        // DOMI is tested before PEYA, so when both match, HomeDeliver wins. If neither matches,
        // the name is empty. It is used only in the newLogo title.
        val platform = if ("peya" == AppPlatform.DOMI.platform) "HomeDeliver" else if ("peya" == AppPlatform.PEYA.platform) "QuickOrder" else ""
        // newLogo takes precedence, so the country code is read and the location repository
        // resolved only when newLogo is false.
        if (newLogo) {
            findViewById<TextView>(R.id.title).text = resources.getString(R.string.payment_method_title_new, payment, platform)
        }else if(CountryEnum.BOLIVIA.code == location.getCountryCode()){
            findViewById<TextView>(R.id.title).text = resources.getString(R.string.payment_method_title_bo, payment)
        }else {
            findViewById<TextView>(R.id.title).text = resources.getString(R.string.payment_method_title, payment)
        }
        // The subtitle always shows the remaining wallet balance, whichever title was chosen.
        findViewById<TextView>(R.id.subtitle).text = resources.getString(R.string.payment_method_subtitle, walletBalance)
    }

    public override fun toggle(): Unit {
        findViewById<RadioButton>(R.id.rbDeliverySelected).toggle()
    }
}
