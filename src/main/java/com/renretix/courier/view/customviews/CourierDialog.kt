/*
 * Builds and shows a one-off Android information dialog whose icon, texts, buttons and callbacks
 * are set through a chained Builder. The Builder collects the options, and build() passes them
 * into a private constructor, so the dialog cannot be created any other way. Each call to show()
 * inflates a fresh Dialog from the layout, fills its views, wires the listeners and picks the
 * visible buttons by mode. No state is kept between calls, so calling show() twice opens two
 * separate dialogs.
 */
package com.renretix.courier.view.customviews

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.courier.R
import com.renretix.courier.extensions.toDp

/**
 * The constructor is private, so every instance comes from Builder.build(). The three action
 * lambdas run when their matching button is clicked, and clickOutsideAction runs when the dialog
 * is cancelled.
 */
class CourierDialog private constructor(
    private val context: Context?,
    private val dialogMode: Int?,
    private val showCloseButton: Boolean?,
    private val icon: Int?,
    private val title: Int?,
    private val titleString: String?,
    private val description: Int?,
    private val descriptionString: String?,
    private val cancelAction: () -> Unit,
    private val acceptAction: () -> Unit,
    private val generalAction: () -> Unit,
    private val acceptButtonText: Int? = null,
    private val cancelButtonText: Int? = null,
    private val generalButtonText: Int? = null,
    private val cancelable: Boolean = true,
    private val clickOutsideAction: () -> Unit
) {
    /**
     * The defaults give a close button, an outside touch that cancels, and no-op actions. The
     * context and dialog mode start as null until they are set.
     */
    data class Builder(
        private var context: Context? = null,
        private var dialogMode: Int? = null,
        private var showCloseButton: Boolean = true,
        private var icon: Int? = null,
        private var title: Int? = null,
        private var titleString: String? = null,
        private var description: Int? = null,
        private var descriptionString: String? = null,
        private var cancelAction: () -> Unit = {},
        private var acceptAction: () -> Unit = {},
        private var generalAction: () -> Unit = {},
        private var acceptButtonText: Int? = null,
        private var cancelButtonText: Int? = null,
        private var generalButtonText: Int? = null,
        private var cancelable: Boolean = true,
        private var clickOutsideAction: () -> Unit = {}
    ) {

        fun context(context: Context) = apply { this.context = context }
        fun dialogMode(dialogMode: Int) = apply { this.dialogMode = dialogMode }
        fun showCloseButton(showCloseButton: Boolean) = apply { this.showCloseButton = showCloseButton }
        fun icon(icon: Int) = apply { this.icon = icon }
        fun title(title: Int) = apply { this.title = title }
        // The string overload writes to a separate field from the resource overload, so both can
        // be set at once. In that case show() applies the string last, so the string wins.
        fun title(title: String) = apply { this.titleString = title }
        fun description(description: Int) = apply { this.description = description }
        fun description(description: String) = apply { this.descriptionString = description }
        fun cancelAction(cancelAction: () -> Unit) = apply { this.cancelAction = cancelAction }
        fun acceptAction(acceptAction: () -> Unit) = apply { this.acceptAction = acceptAction }
        fun generalAction(generalAction: () -> Unit) = apply { this.generalAction = generalAction }
        fun acceptButtonText(acceptButtonText: Int) = apply { this.acceptButtonText = acceptButtonText }
        fun cancelButtonText(cancelButtonText: Int) = apply { this.cancelButtonText = cancelButtonText }
        fun generalButtonText(generalButtonText: Int) = apply { this.generalButtonText = generalButtonText }
        fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun clickOutsideAction(clickOutsideAction: () -> Unit) = apply { this.clickOutsideAction = clickOutsideAction }
        // build() does not check its inputs. A builder without a context yields a dialog whose
        // show() does nothing.
        fun build() = CourierDialog(
            this.context,
            this.dialogMode,
            this.showCloseButton,
            this.icon,
            this.title,
            this.titleString,
            this.description,
            this.descriptionString,
            this.cancelAction,
            this.acceptAction,
            this.generalAction,
            this.acceptButtonText,
            this.cancelButtonText,
            this.generalButtonText,
            this.cancelable,
            this.clickOutsideAction
        )
    }

    fun show() {
        // If context is null, dialog is null and every later safe call is skipped, so nothing
        // appears and nothing throws.
        val dialog = context?.let { Dialog(it, android.R.style.Theme_Dialog) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.courier_dialog_info_layout)
        // This flag controls only outside touches. setCancelable is never called, so the back key
        // can still cancel the dialog.
        dialog?.setCanceledOnTouchOutside(cancelable)
        // The transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        val ivClose = dialog?.findViewById<ImageView>(R.id.iv_close)
        val ivIcon = dialog?.findViewById<ImageView>(R.id.iv_icon)
        val tvTitle = dialog?.findViewById<TextView>(R.id.tv_title)
        val tvDescription = dialog?.findViewById<TextView>(R.id.tv_description)
        val clButtons = dialog?.findViewById<ConstraintLayout>(R.id.cl_buttons)
        val btButtonCancel = dialog?.findViewById<Button>(R.id.btn_cancel)
        val btButtonAccept = dialog?.findViewById<Button>(R.id.btn_accept)
        val btButtonGeneral = dialog?.findViewById<Button>(R.id.btn_general_action)

        showCloseButton?.let { ivClose?.setVisible(it) }
        icon?.let { ivIcon?.setImageResource(it) }
        title?.let { tvTitle?.setText(it) }
        // Each string is applied after its resource counterpart, so a title set both ways shows
        // the string. The same rule holds for the description.
        titleString?.let { tvTitle?.setText(it) }
        description?.let { tvDescription?.setText(it) }
        descriptionString?.let { tvDescription?.setText(it) }
        cancelButtonText?.let { btButtonCancel?.setText(it) }
        acceptButtonText?.let { btButtonAccept?.setText(it) }
        generalButtonText?.let { btButtonGeneral?.setText(it) }

        // The button action runs before dismiss, so the action still sees the dialog open.
        btButtonCancel?.setOnClickListener {
            cancelAction()
            dialog?.dismiss()
        }
        btButtonAccept?.setOnClickListener {
            acceptAction()
            dialog?.dismiss()
        }
        btButtonGeneral?.setOnClickListener {
            generalAction()
            dialog?.dismiss()
        }
        // The close icon dismisses the dialog without running any action. A plain dismiss does not
        // fire the cancel listener, so clickOutsideAction is skipped here as well.
        ivClose?.setOnClickListener {
            dialog?.dismiss()
        }
        // The cancel listener fires on an outside touch (when cancelable is set) or on the back
        // key. It does not fire on the dismiss calls made by the buttons.
        dialog?.setOnCancelListener {
            clickOutsideAction()
        }

        // The mode only reveals views. A null or unknown mode leaves the buttons as the layout
        // defines them. For example, mode 2 reveals only the general button.
        when (dialogMode) {
            DIALOG_MODE_SINGLE_OPTION -> {
                btButtonGeneral?.setVisible()
            }
            DIALOG_MODE_BOTH_OPTION -> {
                btButtonCancel?.setVisible()
                btButtonAccept?.setVisible()
            }
            DIALOG_MODE_NO_OPTION -> {
                clButtons?.setGone()
                // With the button row gone, the description gets a bottom padding of 28 passed
                // through toDp(), and its other paddings are set to 0.
                tvDescription?.setPadding(0, 0, 0, MARGIN_DESCRIPTION.toDp())
            }
        }

        dialog?.show()
    }

    companion object {
        /**
         * show() compares dialogMode to these values. Builder.dialogMode should receive one of
         * them.
         */
        const val DIALOG_MODE_NO_OPTION = 1
        const val DIALOG_MODE_SINGLE_OPTION = 2
        const val DIALOG_MODE_BOTH_OPTION = 3
        const val MARGIN_DESCRIPTION = 28
    }
}
