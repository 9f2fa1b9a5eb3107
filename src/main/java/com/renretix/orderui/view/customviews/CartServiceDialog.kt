/*
 * Shows a non-cancelable dialog with a title, description and accept and cancel buttons, all texts
 * given as string resource ids. Each showDialog overload builds a fresh instance, calls setData
 * and shows it under one fixed tag, so setData must run before show for the texts and callbacks to
 * reach onCreateDialog. onCreateDialog inflates the layout, fills the texts and wires both buttons
 * to run their callback and then dismiss. The three text ids are saved as an int array and
 * restored in onCreate, which runs before onCreateDialog, while the callbacks are lost on
 * recreation.
 */
package com.renretix.orderui.view.customviews

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.baseui.views.PeyaButton
import com.renretix.orderui.R

@Instrumented
internal class CartServiceDialog : DialogFragment() {

    /**
     * Optional; when null the cancel button only dismisses.
     */
    private var onCancel: (() -> Unit)? = null
    /**
     * Set through setData; a dialog the system recreates has no callbacks, so its buttons only dismiss.
     */
    private var onClickRetry: (() -> Unit)? = null
    /**
     * Title and description are string resource ids and are passed to setText unchecked; they are kept in the saved
     * state for a dialog the system recreates.
     */
    var title: Int = 0
    var description: Int = 0
    /**
     * 0 keeps the accept button's text from the layout.
     */
    var positiveText: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        // Inflated with no root because the AlertDialog owns the view.
        @SuppressLint("InflateParams") val dialogView = inflater.inflate(R.layout.order_dialog, null)
        dialogView.run {
            dialogView.findViewById<TextView>(R.id.textViewTitle).setText(title)
            dialogView.findViewById<TextView>(R.id.textViewDescription).setText(description)
            // Only a non-zero id replaces the accept label.
            if (positiveText != 0)
                dialogView.findViewById<PeyaButton>(R.id.buttonAccept).setText(positiveText)
            dialogView.findViewById<PeyaButton>(R.id.buttonAccept).run {
                // The callback runs before dismiss, so it still sees the dialog attached.
                setOnClickListener {
                    onClickRetry?.invoke()
                    dismiss()
                }
            }
            dialogView.findViewById<PeyaButton>(R.id.buttonCancel).run {
                setOnClickListener {
                    onCancel?.invoke()
                    dismiss()
                }
            }
        }
        val builder = AlertDialog.Builder(activity, R.style.WrapEverythingDialog)
        builder.setView(dialogView)
        // Back presses and outside taps cannot close it; only the two buttons can.
        isCancelable = false
        return builder.create()
    }

    /**
     * Stores texts and callbacks to be read when the dialog view is created; positiveText 0 and
     * onCancel null are the defaults.
     */
    fun setData(
        title: Int,
        description: Int,
        positiveText: Int = 0,
        onClickRetry: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        this.title = title
        this.description = description
        this.onClickRetry = onClickRetry
        this.onCancel = onCancel
        this.positiveText = positiveText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Indices 0, 1 and 2 follow the order written in onSaveInstanceState; no saved array
        // leaves the values from setData.
        savedInstanceState?.getIntArray(DIALOG_TEXTS)?.let {
            title = it[0]
            description = it[1]
            positiveText = it[2]
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written in title, description, positiveText order, which onCreate relies on.
        outState.putIntArray(DIALOG_TEXTS, intArrayOf(title, description, positiveText))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {

        /**
         * Shared by every overload as the fragment tag.
         */
        private const val CART_SERVICE_DIALOG = "CART_SERVICE_DIALOG"
        private const val DIALOG_TEXTS = "dialog_texts"

        @JvmStatic
        fun showDialog(
            supportFragmentManager: FragmentManager?,
            title: Int,
            description: Int,
            onClickRetry: () -> Unit
        ) {
            // A null manager shows nothing and drops the callback.
            supportFragmentManager?.run {
                CartServiceDialog().apply {
                    setData(title, description, onClickRetry = onClickRetry)
                    this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show(this@run, CART_SERVICE_DIALOG)
                }
            }
        }

        @JvmStatic
        fun showDialog(
            supportFragmentManager: FragmentManager?,
            title: Int,
            description: Int,
            onClickRetry: () -> Unit,
            onCancel: (() -> Unit)?
        ) {
            // Same as the overload above but with a cancel callback.
            supportFragmentManager?.run {
                CartServiceDialog().apply {
                    setData(title, description, onClickRetry = onClickRetry, onCancel = onCancel)
                    show(this@run, CART_SERVICE_DIALOG)
                }
            }
        }

        /**
         * The only overload that sets a custom accept label.
         */
        @JvmStatic
        fun showDialog(
            supportFragmentManager: FragmentManager?,
            title: Int,
            description: Int,
            positiveText: Int,
            onClickRetry: () -> Unit,
            onCancel: (() -> Unit)?
        ) {
            supportFragmentManager?.run {
                CartServiceDialog().apply {
                    setData(title, description, positiveText, onClickRetry, onCancel)
                    show(this@run, CART_SERVICE_DIALOG)
                }
            }
        }
    }
}
