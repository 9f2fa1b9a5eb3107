/*
 * Shows a bills entry banner whose label depends on a flag in default shared preferences. New
 * users see the new-user text and a visible "new" label, while regular users see the regular text
 * with that label hidden. Tapping the banner stores the flag, sends a tracking event and then
 * opens the bills deep link through an injected router. The label is chosen once during init, so a
 * flag written on click shows only in banners created afterwards.
 */
package com.renretix.wallet.delivery.components

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.edit
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.tracking.TrackingManager
import com.renretix.wallet.R

class BillsBannerEntryPointWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    private val deepLinkRouter: DeeplinkRouter by inject()
    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    init {
        // Inflation must come before setContent, which looks up views from this layout.
        inflate(context, R.layout.bills_entrypoint_layout, this)
        setContent()
    }

    private fun onWidgetClick() {
        registerRegularUser()
        trackWalletServicePayClicked()

        // The context is cast to Activity, so the widget must be created with an Activity context
        // or the cast throws.
        deepLinkRouter.resolveDeeplink((getContext() as Activity), BILLS_DEEP_LINK_URL, false)
    }

    private fun registerRegularUser() {
        // The core-ktx edit helper applies changes asynchronously unless commit is requested.
        sharedPreferences.edit {
            putBoolean("wallet_bills_regular_user_key", true)
        }
    }

    private fun setContent() {

        // A missing key reads as false, so a first-time user gets the new-user label.
        val regularUser = sharedPreferences.getBoolean("wallet_bills_regular_user_key", false)

        val contentLabel = findViewById<TextView>(R.id.bills_entrypoint_label)

        contentLabel.text = resources.getString(
            if (regularUser) {
                R.string.bills_entrypoint_regular_user_label
            } else {
                R.string.bills_entrypoint_new_user_label
            }
        )

        val newLabel = findViewById<TextView>(R.id.bills_entrypoint_new_label)
        // The "new" label is shown only while the user is not yet regular.
        newLabel.setVisible(!regularUser)


        setOnClickListener{
            onWidgetClick()
        }
    }

    private fun trackWalletServicePayClicked() {
        TrackingManager.createEvent(
            type = "services_pay_clicked"
        ).send()
    }

    companion object {
        const val BILLS_DEEP_LINK_URL = "renretix://bills/home"
    }
}
