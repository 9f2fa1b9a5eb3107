package com.renretix.checkout.cardform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.R
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.databinding.DialogErrorCardNotAllowedBinding

/**
 * The card form's "card not allowed" dialog (the card service answered OPERATION_NOT_ALLOWED): the
 * user adds another card, which closes the dialog and leaves the form open, or goes back to the
 * payment methods to pay with WebPay, which closes the card form.
 */
class ErrorCardFormDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogErrorCardNotAllowedBinding.inflate(inflater, container, false)
        binding.tvTitle.setText(R.string.card_form_card_not_allowed_title)
        binding.tvSubTitle.setText(R.string.card_form_card_not_allowed_subtitle)
        binding.btAddOtherCards.text = getString(R.string.card_form_card_not_allowed_other_card)
        binding.btWebPay.text = getString(R.string.card_form_card_not_allowed_webpay)
        binding.btAddOtherCards.setOnClickListener { dismiss() }
        binding.btWebPay.setOnClickListener {
            dismiss()
            activity?.finish()
        }
        return binding.root
    }
}
