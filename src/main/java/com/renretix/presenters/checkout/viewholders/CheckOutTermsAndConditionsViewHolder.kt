/*
 * Binds the terms row to the shared checkout repository. Each checkbox click stores the box's
 * state there, and the repository's terms decide whether the box shows and what text appears. The
 * holder passes itself to the component as the click callback and forwards those clicks to the
 * injected callback.
 */
package com.renretix.presenters.checkout.viewholders

import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.renretix.R
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.payment.TermsAndConditionsModel
import com.renretix.presenters.terms.api.TermsAndConditionsCallbackClick
import com.renretix.presenters.terms.api.TermsAndConditionsComponent

class CheckOutTermsAndConditionsViewHolder(
    itemView: View, var termsAndConditionsComponent: TermsAndConditionsComponent, var checkoutStateRepository: CheckoutStateRepository, var termsAndConditionsCallbackClick: TermsAndConditionsCallbackClick
) : RecyclerView.ViewHolder(itemView), TermsAndConditionsCallbackClick {

    fun bind() {

        // isChecked is read after the click has toggled the box, so the repository gets the new
        // state.
        itemView.findViewById<CheckBox>(R.id.checkbox).setOnClickListener {
            checkoutStateRepository.isTermsAndConditionsChecked = itemView.findViewById<CheckBox>(R.id.checkbox).isChecked
        }

        val termsAndConditions = checkoutStateRepository.termsAndConditions
        // With no terms in the repository, only the click listener is set and the row stays as
        // inflated.
        if (termsAndConditions != null) {
            if (termsAndConditions.haveLatestVersionAproved) {
                itemView.findViewById<CheckBox>(R.id.checkbox).visibility = View.GONE
                // The hidden box can't be clicked, so acceptance is recorded here directly.
                checkoutStateRepository.isTermsAndConditionsChecked = true
            } else {
                itemView.findViewById<CheckBox>(R.id.checkbox).visibility = View.VISIBLE
            }
            // This holder is passed as the click callback for links in the built text.
            itemView.findViewById<TextView>(R.id.textView).text = termsAndConditionsComponent.getTextToShow(checkoutStateRepository.termsAndConditions, this)

            // Auto-size is applied only on API 26 and later, and older devices keep the fixed text
            // size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(itemView.findViewById<TextView>(R.id.textView), TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }
            itemView.findViewById<TextView>(R.id.textView).visibility = View.VISIBLE
            // Without this movement method, clickable spans in the text would not respond to taps.
            itemView.findViewById<TextView>(R.id.textView).movementMethod = LinkMovementMethod.getInstance()
        }

    }

    override fun policyClicked(termsAndConditionsModel: TermsAndConditionsModel) {
        termsAndConditionsCallbackClick.policyClicked(termsAndConditionsModel)
    }

    override fun termsAndConditionsClicked(termsAndConditionsModel: TermsAndConditionsModel) {
        termsAndConditionsCallbackClick.termsAndConditionsClicked(termsAndConditionsModel)
    }

}
