/*
 * Checkout payment widget that shows the chosen payment method, the wallet balance to use and an
 * optional QR disclaimer. The constructor inflates the layout and sets the old wallet logo, and
 * init wires the edit action. Each call to updateWidget redraws every section from a
 * CheckoutWallet. The location repository is resolved from Koin only when the Bolivia text may be
 * needed.
 */
package com.renretix.wallet.delivery.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.model.utils.CountryEnum
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.wallet.R
import com.renretix.wallet.domain.entities.CheckoutWallet
import com.renretix.checkout.utils.FlavourManager
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads
import org.koin.core.component.get

class CheckoutWalletWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PeyaKoinComponent {

    /**
     * Resolved lazily, so Koin is queried only when updateWidget takes the old-logo branch.
     */
    private val location by lazy(LazyThreadSafetyMode.NONE) {
        get<LocationDataRepository>()
    }

    init {
        inflate(context, R.layout.checkout_widget, this)

        FlavourManager.setDrawable(findViewById(R.id.walletLogoOld), "ic_wallet_alt_mini")
    }

    fun init(onEditPMListener: View.OnClickListener) {
        findViewById<TextView>(R.id.paymentMethodAction).setOnClickListener(onEditPMListener)
    }

    fun updateWidget(checkoutWallet: CheckoutWallet, newLogo: Boolean, showQrDisclaimer: Boolean) = with(checkoutWallet) {

        if (newLogo) {
            findViewById<TextView>(R.id.checkout_widget_wallet_pm).text = resources.getString(R.string.checkout_widget_wallet_pm_new, FlavourManager.getWalletName())
        } else {
            // With the old logo, the text changes only for Bolivia; for other countries the
            // current text is left unchanged.
            if (CountryEnum.BOLIVIA.code == location.countryCode) {
                findViewById<TextView>(R.id.checkout_widget_wallet_pm).text = resources.getString(R.string.checkout_widget_wallet_pm_bo)
            }
        }

        // Visibility is decided from the same fields bound below, so a null or empty selectedPm
        // hides the group.
        findViewById<ImageView>(R.id.selectedPmLogo).setVisible(!selectedPmLogoUrl.isNullOrEmpty())
        findViewById<Group>(R.id.selectedPm).setVisible(!selectedPm.isNullOrEmpty())

        findViewById<TextView>(R.id.paymentMethodAction).text = actionText

        selectedPm?.let {
            findViewById<TextView>(R.id.selectedPmDescription).text = it

            // Without a logo URL, the description gets a start margin from dimen_16dp instead of
            // an image being loaded.
            if (selectedPmLogoUrl.isNullOrEmpty()) {
                findViewById<TextView>(R.id.selectedPmDescription).layoutParams.let {
                    (it as ConstraintLayout.LayoutParams).marginStart = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
                }
            } else {
                Glide.with(this@CheckoutWalletWidget).load(selectedPmLogoUrl).into(findViewById<ImageView>(R.id.selectedPmLogo))
            }
            // The balance is shown only when selectedPmAmount is non-null; otherwise its text
            // becomes null.
            findViewById<TextView>(R.id.selectedPmBalance).setVisible(selectedPmAmount.notNull())
            findViewById<TextView>(R.id.selectedPmBalance).text = selectedPmAmount?.toFormatted("$##.##", thousandSepChar = ',', decimalSepChar = ',')
        }

        findViewById<Group>(R.id.walletPm).setVisible(useWalletBalance)
        // Wallet balance text is updated only while the wallet group is visible.
        if (useWalletBalance) {
            findViewById<TextView>(R.id.walletBalanceToUse).setVisible(walletBalanceToUse.notNull())
            findViewById<TextView>(R.id.walletBalanceToUse).text = walletBalanceToUse?.toFormatted("$##.##", thousandSepChar = ',', decimalSepChar = ',')
        }

        // The disclaimer is driven only by the caller's flag, not by the wallet data.
        findViewById<Group>(R.id.qrCodeDisclaimerGroup).setVisible(showQrDisclaimer)

        return@with
    }
}
