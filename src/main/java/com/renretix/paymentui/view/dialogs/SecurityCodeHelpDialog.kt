/*
 * Shows a dialog explaining where a card's security code is, with content chosen by card type.
 * newInstance packs the card type and a dialog type into the fragment arguments, and onCreate
 * reads them back. onCreateView picks the layout from the card type, and onViewCreated fills in
 * the message, image and title, then wires the button to dismiss the dialog. An "UNKNOWN" card
 * gets the generic layout and no image set. "AMERICAN_EXPRESS" gets its own message and image, and
 * any other value, empty included, gets the default ones.
 */
package com.renretix.paymentui.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.baseui.views.PeyaButton
import com.renretix.paymentui.R

class SecurityCodeHelpDialog : BaseDialogFragment() {

	private var dialogType = 0
	private var cardType: String? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A missing card type reads as an empty string, so it matches neither special case and
		// takes the default branches.
		cardType = arguments?.getString(CARD_TYPE_KEY, "")
		// Needs the arguments set by newInstance; getInt gives 0 for an absent key, which equals
		// DIALOG_TYPE_ERROR.
		dialogType = arguments!!.getInt(DIALOG_TYPE_KEY)
	}

	private fun cardTypeIsAmex() = cardType == "AMERICAN_EXPRESS"

	private fun cardTypeIsUnknown() = cardType == "UNKNOWN"

	private fun getHelpMessageResource() = when {
		cardTypeIsAmex() -> R.string.security_code_help_amex
		cardTypeIsUnknown() -> R.string.security_code_help_generic
		else -> R.string.security_code_help
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val layoutResId = if (cardTypeIsUnknown()) {
			R.layout.dialog_security_code_help_generic
		} else {
			R.layout.dialog_security_code_help
		}
		return inflater.inflate(layoutResId, container)
	}

	override fun onStart() {
		super.onStart()
		if (dialog != null) {
			// Stretches the dialog to full screen width while its height follows the content.
			dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val helpMessageRes = getHelpMessageResource()
		view.findViewById<TextView>(R.id.security_code_help_text_view).setText(helpMessageRes)
		if (!cardTypeIsUnknown()) {
			val securityCodeMessageResId = if (cardTypeIsAmex()) {
				R.drawable.ic_card_cvv_info
			} else {
				R.drawable.ic_cvv_info
			}
			view.findViewById<ImageView>(R.id.security_code_image_view)
				.setImageDrawable(
					ContextCompat.getDrawable(
						view.context,
						securityCodeMessageResId,
					),
				)
		}

		val securityCodeTitleTextView = view.findViewById<TextView>(R.id.security_code_title_text_view)
		// The help type keeps the title the layout provides; only the error type replaces it with
		// the incorrect-code text.
		if (dialogType == DIALOG_TYPE_ERROR) {
			securityCodeTitleTextView.setText(R.string.online_payment_method_security_code_incorrect)
		}
		(view.findViewById<View>(R.id.understood_button) as PeyaButton).setOnClickListener { dismiss() }
	}

	companion object {

		private const val CARD_TYPE_KEY = "card_type"
		private const val DIALOG_TYPE_KEY = "dialog_type"
		const val DIALOG_TYPE_ERROR = 0
		const val DIALOG_TYPE_HELP = 1
		val TAG: String = SecurityCodeHelpDialog::class.java.simpleName

		fun newInstance(cardType: String?, dialogType: Int): SecurityCodeHelpDialog {
			val fragment = SecurityCodeHelpDialog()
			val args = Bundle()
			args.putString(CARD_TYPE_KEY, cardType)
			args.putInt(DIALOG_TYPE_KEY, dialogType)
			fragment.arguments = args
			return fragment
		}
	}
}
