/*
 * Binds the checkout details widget in a RecyclerView row to a CheckOutLauncherEvents receiver.
 * bind stores the receiver, shows the widget with the delivery-type flag, then registers one click
 * callback for each widget area (address, phone, shipping, delivery type, document, drop-off
 * notes). Each callback forwards to the matching receiver method. The callbacks read the stored
 * field when tapped, so a later bind sends taps to the newer receiver.
 */
package com.renretix.presenters.checkout.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.fintech_checkout.summary.presentation.checkout.CheckoutDetails
import com.renretix.presenters.checkout.CheckOutLauncherEvents

class CheckoutDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val checkoutDetailsWidget: CheckoutDetails = itemView.findViewById<CheckoutDetails>(R.id.checkout_revamp_details_cell)
    /**
     * Only bind assigns this, and bind assigns it before it registers any listener, so no callback
     * can reach it uninitialized.
     */
    private lateinit var checkoutLauncherEvents: CheckOutLauncherEvents

    private fun setOnAddressClick() {
        checkoutDetailsWidget.setOnAddressClick {
            checkoutLauncherEvents.onAddressTap()
        }
    }

    private fun setOnDeliveryContactPhoneClick() {
        checkoutDetailsWidget.setOnDeliveryContactPhoneClick {
            checkoutLauncherEvents.onPhoneTap()
        }
    }

    private fun setOnDeliveryShippingClick() {
        checkoutDetailsWidget.setOnShippingConfigClick {
            checkoutLauncherEvents.onTimeSelectorTap()
        }
    }

    private fun setOnDeliveryTypeClick() {
        checkoutDetailsWidget.setOnDeliveryTypeClick {
            checkoutLauncherEvents.onDeliveryTypeTap()
        }
    }


    private fun setOnDocumentNumberClick() {
        checkoutDetailsWidget.setOnDocumentNumberClick {
            checkoutLauncherEvents.onDocumentTap()
        }
    }

    private fun setOnDropOffNotesClick() {
        checkoutDetailsWidget.setOnDropOffNotesClick {
            checkoutLauncherEvents.onDropOffNotesTap()
        }
    }

    fun bind(launcherEvents: CheckOutLauncherEvents, isDeliveryTypeCellEnabled: Boolean) {
        checkoutLauncherEvents = launcherEvents
        // The flag goes straight to the widget's show call on every bind.
        checkoutDetailsWidget.show(isDeliveryTypeCellEnabled)
        setOnAddressClick()
        setOnDeliveryContactPhoneClick()
        setOnDeliveryShippingClick()
        setOnDeliveryTypeClick()
        setOnDocumentNumberClick()
        setOnDropOffNotesClick()
    }
}
