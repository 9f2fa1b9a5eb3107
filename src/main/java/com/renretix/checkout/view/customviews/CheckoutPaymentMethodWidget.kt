/*
 * Payment method row that inflates its layout into itself when constructed and passes the
 * walletLogoOld image view, with a drawable name, to FlavourManager. The caller then connects both
 * the action text and the select button to one click listener.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.baseui.views.PeyaButton
import com.renretix.checkout.R
import com.renretix.checkout.utils.FlavourManager
import com.renretix.di.core.PeyaKoinComponent

class CheckoutPaymentMethodWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), PeyaKoinComponent {
    init {
        inflate(context, R.layout.checkout_payment_method_widget, this)
        val walletLogoOld = findViewById<ImageView>(R.id.walletLogoOld)
        FlavourManager.setDrawable(walletLogoOld, "ic_wallet_alt_mini")
    }

    /**
     * Both views get the same listener, so tapping either one runs the same handler, and calling
     * this again replaces it on both.
     */
    fun init(onEditPMListener: View.OnClickListener) {
        findViewById<TextView>(R.id.paymentMethodAction).setOnClickListener(onEditPMListener)
        findViewById<PeyaButton>(R.id.selectPmButton).setOnClickListener(onEditPMListener)
    }

    companion object {
        private const val CHOOSE_PM = "Seleccionar"
    }
}
