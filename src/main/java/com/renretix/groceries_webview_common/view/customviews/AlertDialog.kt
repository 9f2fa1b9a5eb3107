/*
 * A base full-screen dialog fragment that shows a title, a subtitle and up to two buttons from a
 * DialogUiModel read out of the arguments in onCreate. Callers supply button models through
 * setButtonsList and a click callback through setOnClickCallback before the view is created.
 * onViewCreated then wires each button to the matching model: a tap passes that model to the
 * callback and dismisses the dialog. Subclasses call bind to fill the layout. Button visibility
 * and labels come from the model's action texts, while primary or secondary styling comes from the
 * type of the button model at the same index.
 */
package com.renretix.groceries_webview_common.view.customviews

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.renretix.alchemist.core.root.DataBindingDialogFragment
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaButton
import com.renretix.groceries_webview_common.R
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewDialogBinding
import com.renretix.groceries_webview_common.utils.PRIMARY_TYPE
import com.renretix.groceries_webview_common.utils.getFirstButton
import com.renretix.groceries_webview_common.utils.getSecondButton
import com.renretix.groceries_webview_common.view.uimodels.DialogUiModel
import com.renretix.groceries_webview_common.view.uimodels.ModalButtonUiModel
import com.renretix.models.extensions.notNull
import com.renretix.models.extensions.toUpperDefault

internal abstract class AlertDialog :
    DataBindingDialogFragment<GroceriesWebviewDialogBinding>(R.layout.groceries_webview_dialog) {
    /**
     * This list is kept outside the arguments bundle. While it is null, onViewCreated attaches no
     * click listeners and bind skips button styling.
     */
    private var buttons: MutableList<ModalButtonUiModel>? = null

    private var data: DialogUiModel? = null

    /**
     * The default is a no-op, so without a registered callback a tap only dismisses the dialog.
     */
    private var onButtonClickModalListener: (ModalButtonUiModel) -> Unit = {}

    protected val title: String?
        get() = data?.title
    protected val subtitle: String?
        get() = data?.subtitle

    private val firstButtonTitle: String?
        get() = data?.primaryActionText
    private val secondButtonTitle: String?
        get() = data?.secondaryActionText

    /**
     * Any type other than PRIMARY_TYPE falls back to secondary styling with harmonization on. That
     * includes a null model when the list is shorter than the button index.
     */
    private fun setButtonType(button: PeyaButton, buttonToShow: ModalButtonUiModel?) {
        if (buttonToShow?.type == PRIMARY_TYPE) {
            button.setHarmonization(false)
            button.buttonType = PeyaButton.ButtonType.PRIMARY
        } else {
            button.setHarmonization(true)
            button.buttonType = PeyaButton.ButtonType.SECONDARY
        }
    }

    fun setButtonsList(buttons: MutableList<ModalButtonUiModel>) {
        this.buttons = buttons
    }

    /**
     * Button visibility depends only on the action texts, not on the buttons list. For example,
     * primaryActionText "OK" with no list shows the first button with the default styling.
     */
    protected fun bind(title: String, subtitle: String) = with(viewDataBinding) {
        this.groceriesWebviewDialogTitle.setTextOrHide(title)
        this.groceriesWebviewDialogSubtitle.setTextOrHide(subtitle)
        this.groceriesWebviewFirstButton.setVisible(!firstButtonTitle.isNullOrEmpty())
        this.groceriesWebviewSecondButton.setVisible(!secondButtonTitle.isNullOrEmpty())

        // An empty title hides the button above but still enters this block and sets its text.
        firstButtonTitle?.let { button ->
            this@AlertDialog.buttons?.let {
                setButtonType(
                    button = this.groceriesWebviewFirstButton,
                    buttonToShow = it.toMutableList().getFirstButton()
                )
            }
            this.groceriesWebviewFirstButton.text = button.toUpperDefault()
        }
        secondButtonTitle?.let { button ->
            this@AlertDialog.buttons?.let {
                setButtonType(
                    button = this.groceriesWebviewSecondButton,
                    buttonToShow = it.toMutableList().getSecondButton()
                )
            }
            this.groceriesWebviewSecondButton.text = button.toUpperDefault()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments are missing, data stays null, and title, subtitle and both button texts
        // read as null.
        data = arguments?.getParcelable(DATA)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The style is set before super builds the dialog so that the dialog picks up the
        // frameless theme.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        if (dialog.notNull()) {
            // Filling the screen with a transparent window background leaves all drawing to the
            // layout.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewDataBinding) {
            // The listeners index the stored list the same way bind does, first and second. The
            // callback runs before dismiss.
            buttons?.let { buttonList ->
                this.groceriesWebviewFirstButton.setOnClickListener {
                    buttonList.firstOrNull()?.let(onButtonClickModalListener)
                    dismiss()
                }
                this.groceriesWebviewSecondButton.setOnClickListener {
                    buttonList.getOrNull(1)?.let(onButtonClickModalListener)
                    dismiss()
                }
            }
        }
    }

    /**
     * The callback property is read at click time, so setting it any time before a tap takes
     * effect.
     */
    fun setOnClickCallback(onClick: (ModalButtonUiModel) -> Unit) {
        onButtonClickModalListener = onClick
    }

    companion object {
        /**
         * onCreate reads the DialogUiModel under this key, and GroceriesWarningDialog.create
         * writes the same literal.
         */
        const val DATA = "arg_data"
    }
}
