/*
 * Models the home action buttons. A sealed base holds a logo, title, subtitle and click action,
 * each defaulting to empty. Each subclass overrides these with values read lazily from its
 * Context. ServicesButton also keeps a preference flag that its click sets, which changes the
 * subtitle for later instances, and TopUpButton takes its click action from the caller.
 */
package com.renretix.wallet.delivery.movements

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.preference.PreferenceManager
import androidx.core.content.ContextCompat
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.tracking.TrackingManager
import com.renretix.wallet.R
import kotlin.LazyThreadSafetyMode

sealed class ButtonType(
    open val logo: Drawable? = null,
    open val title: String = String.empty(),
    open val subTitle: String = String.empty(),
    open val onClick: () -> Unit = {}
) {

    // As a data class, its equality and hash rest only on the context. The click path casts that
    // context to Activity, so it must be one.
    data class ServicesButton(val context: Context) : ButtonType(), PeyaKoinComponent {

        private val deepLinkRouter: DeeplinkRouter by lazy(mode = LazyThreadSafetyMode.NONE) { getKoin().get() }

        private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        override val logo: Drawable? by lazy { ContextCompat.getDrawable(context, R.drawable.ic_bills_button) }

        override val title: String by lazy { context?.getString(R.string.pay_services) ?: "" }

        /**
         * The subtitle is lazy, so it is fixed at first read, and a click on this same instance
         * never switches it to the regular-user label.
         */
        override val subTitle: String by lazy { retrieveSubtitle() }

        override val onClick = this::serviceOnClick

        private fun registerRegularUser() = sharedPreferences.edit().putBoolean(SERVICES_REGISTRATION_KEY, true).apply()

        private fun retrieveSubtitle(): String {
            // A missing key reads as false, so a first-time user gets the new-user label until a
            // click stores true.
            val isRegularUser = sharedPreferences.getBoolean(SERVICES_REGISTRATION_KEY, false)

            return context?.getString(
                if (isRegularUser) {
                    R.string.bills_entrypoint_regular_user_label
                } else {
                    R.string.bills_entrypoint_new_user_label
                }
            ) ?: String.empty()
        }

        /**
         * The flag is written first, so any ServicesButton built afterwards reads the user as
         * regular, even if tracking or navigation then fails.
         */
        internal fun serviceOnClick() {
            registerRegularUser()
            trackWalletServicePayClicked()
            deepLinkRouter.resolveDeeplink(context as Activity, SERVICES_DEEPLINK, false)
        }

        private fun trackWalletServicePayClicked() = TrackingManager.createEvent("services_pay_clicked").send()

        companion object {
            private const val SERVICES_REGISTRATION_KEY = "wallet_bills_regular_user_key"
            private const val SERVICES_DEEPLINK = "renretix://bills/home"
        }
    }

    // The caller's lambda is both passed up and overridden, so base and subclass expose the same
    // action, and data-class equality compares context and that lambda.
    data class TopUpButton(val context: Context, override val onClick: () -> Unit) : ButtonType(
        onClick = onClick
    ) {
        override val logo: Drawable? by lazy { ContextCompat.getDrawable(context, R.drawable.ic_charge_money) }

        override val title: String by lazy { context?.getString(R.string.money_charge) ?: "" }

        override val subTitle: String by lazy { context?.getString(R.string.all_your_cards) ?: "" }
    }
}
