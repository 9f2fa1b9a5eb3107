/*
 * Shows a feedback text field in the rating flow and passes the user's final choice to an
 * AppRatingFeedbackDialogListener. onCreateView inflates the layout, binds the views and wires
 * both buttons. Each tap sets action and calls dismiss, and onDestroyView later maps action to one
 * listener call. action is the only state shared between the click handlers and that call.
 */
package com.renretix.app.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.renretix.R
import com.renretix.baseui.dialogs.BaseDialogFragment

/**
 * Reports the outcome once, from onDestroyView, based on the last button tapped (not for a
 * configuration change). A dialog the system recreates has no listener.
 */
open class AppRatingFeedbackDialog(var listener: AppRatingFeedbackDialogListener? = null) : BaseDialogFragment() {

    /**
     * Stays DISMISS unless a button sets it, so any other way of closing reports onDismiss.
     */
    private var action = DialogActions.DISMISS
    @BindView(R.id.buttonPositive)
    lateinit var buttonPositive: TextView
    @BindView(R.id.feedback)
    lateinit var feedback: EditText

    @BindView(R.id.action_close)
    lateinit var buttonClose: View

    internal enum class DialogActions {
        DISMISS, POSITIVE_ACTION, CLOSE_ACTION
    }

    /**
     * A subclass may return another layout, which must still hold the three bound view ids.
     */
    internal open fun getLayoutId(): Int {
        return R.layout.dialog_five_star_negative
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)

        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_white_background)

        ButterKnife.bind(this, view)

        buttonPositive.setOnClickListener {
            // With empty text the tap is ignored and the dialog stays open; whitespace alone
            // counts as text.
            if(feedback.text.toString().isNotEmpty()) {
                action = DialogActions.POSITIVE_ACTION
                dismiss()
            }
        }

        buttonClose.setOnClickListener {
            action = DialogActions.CLOSE_ACTION
            dismiss()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (activity?.isChangingConfigurations == true) return
        when(action) {
            DialogActions.POSITIVE_ACTION -> listener?.onPositiveClick(feedback.text.toString())
            DialogActions.DISMISS -> listener?.onDismiss()
            DialogActions.CLOSE_ACTION -> listener?.onCloseButtonClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedback.requestFocus()
    }

}
