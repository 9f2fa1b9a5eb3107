/*
 * Shows the first rating prompt, with positive, negative and close buttons and a title built from
 * the app name. It relays the last choice to an AppRatingDialogListener. Each button stores its
 * choice in action before calling dismiss. onDestroyView turns that stored action into at most one
 * callback, and into none while the activity is changing configuration.
 */
package com.renretix.app.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.renretix.R
import com.renretix.baseui.dialogs.BaseDialogFragment

/**
 * Like the feedback dialog, it reports the user's choice only once, when the view is destroyed
 * for good (not for a configuration change). A dialog the system recreates has no listener.
 */
open class AppRatingFirstDialog(var listener: AppRatingDialogListener? = null) : BaseDialogFragment() {

    /**
     * Defaults to DISMISS, so every way of closing without a button tap ends in onDismiss.
     */
    private var action = DialogActions.DISMISS
    @BindView(R.id.buttonPositive)
    lateinit var buttonPositive: TextView
    @BindView(R.id.buttonNegative)
    lateinit var buttonNegative: TextView
    @BindView(R.id.title)
    lateinit var title: TextView

    @BindView(R.id.action_close)
    lateinit var buttonClose: View

    internal enum class DialogActions {
        DISMISS, POSITIVE_ACTION, NEGATIVE_ACTION, CLOSE_ACTION
    }

    /**
     * A subclass may return another layout, which must still hold the four bound view ids.
     */
    internal open fun getLayoutId(): Int {
        return R.layout.dialog_five_star_init
    }

    /**
     * Fills the app label into the five_star_init_title format string; a subclass may override it.
     * It needs an attached context, since getString does.
     */
    internal open fun generateTitle(): String {
        val app = getString(R.string.app_label)
        return getString(R.string.five_star_init_title, app)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)

        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_white_background)

        ButterKnife.bind(this, view)

        buttonPositive.setOnClickListener {
            action = DialogActions.POSITIVE_ACTION
            dismiss()
        }
        buttonNegative.setOnClickListener {
            action = DialogActions.NEGATIVE_ACTION
            dismiss()
        }

        buttonClose.setOnClickListener {
            action = DialogActions.CLOSE_ACTION
            dismiss()
        }

        // This must run after ButterKnife.bind, because title is only assigned there.
        title.text = generateTitle()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (activity?.isChangingConfigurations == true) return
        when(action) {
            DialogActions.POSITIVE_ACTION -> listener?.onPositiveClick()
            DialogActions.NEGATIVE_ACTION -> listener?.onNegativeClick()
            DialogActions.DISMISS -> listener?.onDismiss()
            DialogActions.CLOSE_ACTION -> listener?.onCloseButtonClick()
        }
    }

}
