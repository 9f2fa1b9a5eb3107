/*
 * Holds the checkout donation widget, which is initialised once when the holder is created, so
 * bind has no per-item work.
 */
package com.renretix.presenters.checkout.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renretix.R
import com.renretix.donation.view.customviews.DonationActionView

class CheckOutDonationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.findViewById<DonationActionView>(R.id.checkoutDonationWidget).init()
    }

    fun bind() {
        //Action not required.
    }
}
