/*
 * Shows a dialog with accept and cancel buttons that the user cannot dismiss any other way. Each
 * button reports to a listener taken from the host context and then closes the dialog. onAttach
 * must run before onCreateDialog, because the click handlers use the listener stored during
 * attach. The layout comes from view binding and is placed into an AlertDialog built with the
 * CartErrorDialog style. A public trace field and its setter let an instrumentation agent attach a
 * trace object.
 */
package com.renretix.shopdetailweb.view.customviews

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.renretix.shopdetailweb.R
import com.renretix.shopdetailweb.databinding.CartErrorDialogBinding

@Instrumented
internal class CartErrorDialog : DialogFragment(), TraceFieldInterface {

    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Set in onCreateDialog, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CartErrorDialogBinding
    /**
     * Set in onAttach; the click handlers read it later.
     */
    private lateinit var listener: CartErrorDialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast targets the attaching context, so the host activity must implement the
            // listener. A parent fragment that implements it is not enough.
            listener = context as CartErrorDialogListener
        } catch (e: ClassCastException) {
            Log.e(TAG, e.message ?: "")
            // Rethrows with a message naming the context, so a host that does not implement the
            // listener fails as soon as it attaches.
            throw ClassCastException("$context must implement CartErrorDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        // No parent and no attach, because the root view is handed to the AlertDialog through
        // setView below.
        binding = CartErrorDialogBinding.inflate(inflater, null, false)

        with(binding) {
            buttonAccept.setOnClickListener {
                // Accept maps to onClickRetry. The listener is called first, then dismiss closes
                // the dialog.
                listener.onClickRetry()
                dismiss()
            }
            buttonCancel.setOnClickListener {
                listener.onCancel()
                dismiss()
            }
        }

        val builder: AlertDialog.Builder =
            AlertDialog.Builder(activity, R.style.CartErrorDialog)
        builder.setView(binding.root)

        // Turning off cancel blocks back-press and outside-touch dismissal, so the user can close
        // the dialog only through the two buttons, and each of them calls the listener.
        this.isCancelable = false

        return builder.create()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun _nr_setTrace(trace: Trace?) {
        // Stores the trace passed in by the instrumentation hook in the public field.
        _nr_trace = trace
    }

    companion object {
        val TAG: String = CartErrorDialog::class.java.simpleName
        /**
         * Its value is "CART_ERROR_DIALOG", which differs from TAG (the class's simple name).
         */
        const val CART_SERVICE_DIALOG = "CART_ERROR_DIALOG"

        fun newInstance(): CartErrorDialog {
            val cartErrorDialog = CartErrorDialog()
            cartErrorDialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return cartErrorDialog
        }
    }
}
