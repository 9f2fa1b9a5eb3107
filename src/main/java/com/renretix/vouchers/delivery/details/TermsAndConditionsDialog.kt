package com.renretix.vouchers.delivery.details

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renretix.R

/**
 * Shows a coupon's terms and conditions text, as the coupon details screen opens it from its
 * terms link.
 */
class TermsAndConditionsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.vouchers_terms_and_conditions_title)
            .setMessage(arguments?.getString(TERMS_AND_CONDITIONS).orEmpty())
            .setPositiveButton(R.string.vouchers_dialog_ok) { _, _ -> dismiss() }
            .create()

    companion object {
        private const val TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS"

        /**
         * No dialog for empty terms.
         */
        fun newInstance(termsAndConditions: String): TermsAndConditionsDialog? {
            if (termsAndConditions.isEmpty()) return null
            return TermsAndConditionsDialog().apply {
                arguments = Bundle().apply { putString(TERMS_AND_CONDITIONS, termsAndConditions) }
            }
        }
    }
}
