/*
 * Modal warning about a recently placed order that lets the user continue or cancel. onCreateView
 * inflates the layout, hides the header, sets the warning text and margins, wires both buttons to
 * onClick and records the modal as shown. Each button dismisses, records the choice and forwards
 * it to the optional listener.
 */
package com.renretix.checkout.view.customviews.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.baseui.views.PeyaButton
import com.renretix.checkout.R
import com.renretix.checkout.businesslogic.handlers.RecentlyOrderedDialogListener
import com.renretix.checkout.businesslogic.tracking.CheckoutDialogTracking

/**
 * The listener is null when the dialog is built with no arguments; clicks then only dismiss and
 * track.
 */
class RecentlyOrderedDialog(private val recentlyOrderedListener: RecentlyOrderedDialogListener? = null) : BaseDialogFragment(), View.OnClickListener {

    private fun buttonAcceptClicked() {
        // Dismissal comes first; tracking and the callback still run afterwards.
        dialog?.dismiss()
        // The arguments are the modal name, the user's choice and the control that closed the
        // modal.
        CheckoutDialogTracking.repeatOrderCloseAcceptModal("duplicated_order", "continue", "button")
        recentlyOrderedListener?.onRecentOrderAccept()
    }

    private fun buttonCancelClicked() {
        dialog?.dismiss()
        CheckoutDialogTracking.repeatOrderCloseAcceptModal("duplicated_order", "cancel", "button")
        recentlyOrderedListener?.onRecentOrderCancel()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // These ids are the two buttons wired in onCreateView; any other id is ignored.
            R.id.buttonAceptarCartDeleting ->
                buttonAcceptClicked()
            R.id.buttonCancelarCartDeleting ->
                buttonCancelClicked()
            else -> {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.checkout_dialog_recently_order, container, false)

        val text = rootView.findViewById<TextView>(R.id.textViewCartDeletingWarning)
        val textViewHeader = rootView.findViewById<TextView>(R.id.textView_CartDeleting_Header)
        val buttonAccept = rootView.findViewById<PeyaButton>(R.id.buttonAceptarCartDeleting)
        val buttonCancel = rootView.findViewById<PeyaButton>(R.id.buttonCancelarCartDeleting)
        // Only outside taps are blocked; this leaves the back button alone. dialog is null when
        // the fragment does not show as a dialog.
        dialog?.setCanceledOnTouchOutside(false)
        textViewHeader.visibility = View.GONE
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // These values are raw pixels, not dp, so the spacing varies with screen density.
        params.setMargins(10, 70, 10, 30)
        text.layoutParams = params
        text.text = getString(R.string.checkout_duplicate_order)
        // Recorded on each view creation, so recreating the view logs another show.
        CheckoutDialogTracking.repeatOrderShowModal("duplicated_order")
        buttonAccept.setOnClickListener(this)
        buttonCancel.setOnClickListener(this)
        // Done before the view is placed into the dialog, since requestFeature must come before
        // content is set.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return rootView
    }

    companion object {

        fun newInstance(recentlyOrderedDialogListener: RecentlyOrderedDialogListener): RecentlyOrderedDialog {
            // Unlike the constructor, this factory requires a listener.
            return RecentlyOrderedDialog(recentlyOrderedDialogListener)
        }
    }
}
