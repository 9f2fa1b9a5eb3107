/*
 * Binds a recycler row with no data by finding its contactless widget and calling init on it each
 * time the row is bound.
 */
package com.renretix.presenters.checkout.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renretix.R
import com.renretix.checkout.view.customviews.ContactLessCheckoutWidget

class CheckOutContactLessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind() {
        val contactLess: ContactLessCheckoutWidget = itemView.findViewById(R.id.contact_less_widget)
        contactLess.init()
    }

}
