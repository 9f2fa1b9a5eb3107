/*
 * Shows promotion terms in a dialog: newInstance stores the text in the fragment arguments and
 * textTerms reads it back, so the text survives fragment recreation. onCreateView inflates the
 * layout, then onViewCreated runs initUI to fill the scrollable text and make the accept button
 * dismiss the dialog.
 */
package com.renretix.notification_center.promotions.termsconditions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.baseui.views.PeyaButton
import com.renretix.notification_center.R

class PromotionsTermsAndCondDialog : BaseDialogFragment() {
    companion object {
        private const val NEWSFEED_TERMS = "terms_and_conditions"
        fun newInstance(
            terms: String?
        ): PromotionsTermsAndCondDialog {
            val bundle = Bundle().apply {
                putString(NEWSFEED_TERMS, terms)
            }
            val dialog = PromotionsTermsAndCondDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * requireArguments throws if no arguments were ever set; a null terms value leaves the text
     * view empty.
     */
    private val textTerms: String?
        get() = requireArguments().getString(NEWSFEED_TERMS)

    private fun initUI() {
        this.requireView().findViewById<TextView>(R.id.textViewDescription).setText(textTerms)
        // Lets long terms scroll inside the TextView itself.
        this.requireView().findViewById<TextView>(R.id.textViewDescription).setMovementMethod(ScrollingMovementMethod())
        this.requireView().findViewById<PeyaButton>(R.id.btnAccept).setOnClickListener {
            onClickAccept()
        }
    }

    fun onClickAccept() {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background means no default dialog frame is drawn behind the
        // layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(
            R.layout.dialog_terms_conditions,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI must run after the view exists because it looks views up through requireView.
        initUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
