/*
 * Starts the wallet's screens from a Context. Each helper builds an Intent, adds extras under
 * string keys and calls startActivity. The Intent either names an activity class directly or is an
 * ACTION_VIEW on a parsed URI. The helpers live in a companion object marked @JvmStatic, so Java
 * code can call them as static methods. The companion also implements WalletFLows, which is where
 * goToWalletHomeActivity(Context) comes from. Nothing is stored between calls, so each extra key
 * written here must match the key the receiving activity reads.
 */
package com.renretix.wallet.infrastructure

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.renretix.commons.flows.WalletFLows
import com.renretix.wallet.delivery.cards.CardsActivity
import com.renretix.wallet.delivery.expirations.ExpirationsActivity
import com.renretix.wallet.delivery.help.HelpActivity
import com.renretix.wallet.delivery.movements.AllMovementsActivity
import com.renretix.wallet.delivery.top_up.TopUpActivity
import com.renretix.wallet.delivery.top_up.TopUpConfirmationActivity
import com.renretix.wallet.delivery.top_up.TopUpCongratsActivity
import com.renretix.wallet.domain.entities.Card
import com.renretix.wallet.domain.entities.TopUpConfirmationData

class WalletNavigation {
    companion object : WalletFLows {
        @JvmStatic
        fun goToAllMovementsActivity(context: Context) {
            context.startActivity(
                Intent(context, AllMovementsActivity::class.java)
            )
        }

        @JvmStatic
        fun goToCardsActivity(activity: Activity, cards: ArrayList<Card>) {
            // This helper takes an Activity rather than a Context because startActivityForResult
            // exists only on Activity.
            val intent = Intent(activity, CardsActivity::class.java)
            intent.putParcelableArrayListExtra("cards_extra", cards)
            // The result comes back to the calling activity's onActivityResult with request code
            // 210, so that code must match the value the caller checks.
            activity.startActivityForResult(intent, 210)
        }

        @JvmStatic
        fun goToDeepLink(context: Context, deepLink: String) {
            // Uri.parse does not validate the string; if no installed component handles the URI,
            // startActivity throws ActivityNotFoundException.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
        }

        @JvmStatic
        fun goToExpirationsActivity(context: Context) {
            context.startActivity(
                Intent(context, ExpirationsActivity::class.java)
            )
        }

        @JvmStatic
        fun goToHelpActivity(context: Context, newLogo: Boolean) {
            val intent = Intent(context, HelpActivity::class.java)
            intent.putExtra("new_logo_extra", newLogo)
            context.startActivity(intent)
        }

        @JvmStatic
        fun goToTopUpActivity(context: Context, showCardChooser: Boolean, vararg flags: Int) {
            val intent = Intent(context, TopUpActivity::class.java)
            // REORDER_TO_FRONT is always set, so an existing TopUpActivity in the task is brought
            // forward instead of a second one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("top_up_confirmation_show_chooser_extra", showCardChooser)
            // addFlags ORs each value into the flag set. For example, passing
            // FLAG_ACTIVITY_CLEAR_TOP yields REORDER_TO_FRONT | CLEAR_TOP, and a repeated or zero
            // flag changes nothing.
            for (flag in flags) {
                intent.addFlags(flag)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun goToTopUpConfirmation(context: Context, topUpConfirmationData: TopUpConfirmationData) {
            val intent = Intent(context, TopUpConfirmationActivity::class.java)
            // This putExtra overload needs TopUpConfirmationData to be Parcelable or Serializable.
            intent.putExtra("top_up_confirmation_data_extra", topUpConfirmationData)
            context.startActivity(intent)
        }

        @JvmStatic
        fun goToTopUpCongrats(context: Context, topUpAmmount: Float, success: Boolean) {
            val intent = Intent(context, TopUpCongratsActivity::class.java)
            intent.putExtra("top_up_success", success)
            // The amount is stored as a float extra, so the receiver must read "top_up_amount" as
            // a float.
            intent.putExtra("top_up_amount", topUpAmmount)
            context.startActivity(intent)
        }

        @JvmStatic
        override fun goToWalletHomeActivity(context: Context) {
            // This override satisfies WalletFLows, adds no extras and relies on an activity that
            // declares an intent filter for this URI.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${scheme}://wallet/home")))
        }

        @JvmStatic
        fun goToWalletHomeActivity(
            context: Context,
            origin: String,
            reloadBalance: Boolean = false,
            vararg flags: Int
        ) {
            // This overload uses the same URI as the override, so both reach the same screen; only
            // this overload adds the origin and reload extras.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("${scheme}://wallet/home"))
            intent.putExtra("reload_balance_extra", reloadBalance)
            intent.putExtra("origin", origin)
            for (flag in flags) {
                intent.addFlags(flag)
            }
            context.startActivity(intent)
        }
    }
}
