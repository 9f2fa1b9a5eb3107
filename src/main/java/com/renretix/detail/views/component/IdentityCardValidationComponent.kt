/*
 * Hosts a modal dialog where the user enters an identity number and a masked date. It sends both
 * to IdentityCardValidationViewModel for checking and reports the outcome through the
 * listenOnValidation callback. At construction the binding's inflated root is moved out of this
 * view into an AlertDialog, so nothing shows until showModal is called. Confirm shows a blocking
 * spinner and calls validateData. Every observed action hides that spinner: end results close the
 * dialog, while format errors stay on screen beside their field. The closingDialogInside flag is
 * set before each internal dismiss, so the dismiss listener tracks only outside closes.
 */
package com.renretix.detail.views.component

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.text.Editable
import android.text.InputType.TYPE_CLASS_DATETIME
import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.components.views.edittext.mask_watcher.MaskCallback
import com.renretix.baseui.components.views.edittext.mask_watcher.MaskWatcher
import com.renretix.detail.R
import com.renretix.detail.businesslogic.viewmodel.IdentityCardValidationViewModel
import com.renretix.detail.databinding.DniValidationComponentBinding
import com.renretix.detail.entities.ui.DNIValidationUiModel
import com.renretix.di.core.PeyaKoinComponent
import org.koin.androidx.viewmodel.ext.android.getViewModel

class IdentityCardValidationComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseMVVMComponent<DNIValidationUiModel?, DniValidationComponentBinding>(context, attrs, defStyleAttr), PeyaKoinComponent, MaskCallback {
    private var spinner: ProgressDialog? = null
    /**
     * Resolved on first access, which happens in initObservers during init; it throws if
     * lifecycleOwner cannot hold view models.
     */
    private val viewModel: IdentityCardValidationViewModel by lazy {
        if (lifecycleOwner is ViewModelStoreOwner) (lifecycleOwner as ViewModelStoreOwner).getViewModel(clazz = IdentityCardValidationViewModel::class) else throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")
    }
    private lateinit var dialog: AlertDialog
    /**
     * Defaults to a no-op, so results that arrive before listenOnValidation is called are dropped.
     */
    private var _onValidation: ((action: IdentityCardValidationViewModel.ValidationActions) -> Unit) = { }
    /**
     * Set before every dismiss done by the component itself, so the dismiss listener can tell those
     * apart from a tap outside.
     */
    private var closingDialogInside = false

    /**
     * Any edit to the number clears its message and checks again whether confirm can be pressed.
     */
    private val identityCardTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.DNIEditText.setNeutralMessage(null)
            enableConfirmButton()
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    init {
        this.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        defaultConfiguration()
        // Must run before any action is observed, because the observer dismisses dialog, which is
        // lateinit and assigned here.
        initView()
        initObservers()
    }

    private fun initObservers() {
        viewModel.onValidation.observe(
            lifecycleOwner
        ) { action: IdentityCardValidationViewModel.ValidationActions ->
            hideProgressDialog()
            // CanContinue, CannotContinue and ServiceError end the flow; the three format errors
            // leave the dialog open with a message under the relevant field.
            when (action) {
                IdentityCardValidationViewModel.ValidationActions.CanContinue, IdentityCardValidationViewModel.ValidationActions.CannotContinue, IdentityCardValidationViewModel.ValidationActions.ServiceError -> onActionResult(
                    action
                )

                IdentityCardValidationViewModel.ValidationActions.InvalidDNIFormat -> binding.DNIEditText.setErrorMessage(
                    context.getString(R.string.wrong_dni)
                )

                IdentityCardValidationViewModel.ValidationActions.InvalidDNIAndDate -> binding.dateEditText.setErrorMessage(
                    context.getString(R.string.wrong_dni_and_date)
                )

                IdentityCardValidationViewModel.ValidationActions.InvalidDateFormat -> binding.dateEditText.setErrorMessage(
                    context.getString(R.string.wrong_date)
                )
            }
        }
    }

    private fun hideKeyBoard() {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Both fields are handled because either one may hold focus when confirm is pressed.
        imm.hideSoftInputFromWindow(binding.DNIEditText.windowToken, 0)
        imm.hideSoftInputFromWindow(binding.dateEditText.windowToken, 0)
    }

    private fun initView() {
        spinner = ProgressDialog(context, R.style.ProgressDialogTheme)
        binding.apply {
            dateEditText.inputType = TYPE_CLASS_DATETIME
            DNIEditText.inputType = TYPE_CLASS_NUMBER

            dateEditText.addTextChangedListener(MaskWatcher(DATE_MASK, this@IdentityCardValidationComponent))
            DNIEditText.addTextChangedListener(identityCardTextWatcher)
            // Caps the number at 8 digits.
            DNIEditText.setMaxLength(MAX_DNI_LENGTH)
            confirmButton.setOnClickListener {
                showProgressDialog()
                val model =
                    DNIValidationUiModel(
                        DNIEditText.text,
                        dateEditText.text
                    )
                // The spinner stays up until the view model emits an action, which the observer in
                // initObservers handles by hiding it.
                viewModel.validateData(model)
            }
            leaveButton.setOnClickListener {
                // Marks this as an internal close, so the dismiss listener skips
                // trackModalClosedOutside.
                closingDialogInside = true
                viewModel.trackModalClosedLeave()
                dialog.dismiss()
            }
        }
        // The binding was inflated attached to this component, and a view that still has a parent
        // cannot be set as a dialog's content, so it is detached first.
        if (binding.root.parent != null) (binding.root.parent as ViewGroup).removeView(binding.root)
        dialog = AlertDialog.Builder(context).setView(binding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setOnDismissListener {
            // Runs for every dismiss. Resetting the flag afterwards lets the next outside tap be
            // tracked, and clearing field errors means a reopened modal starts without messages.
            if (!closingDialogInside) viewModel.trackModalClosedOutside()
            closingDialogInside = false
            binding.apply {
                dateEditText.clearErrorAndSetNormal()
                DNIEditText.clearErrorAndSetNormal()
            }
        }
        // Replaces the plain transparent background with one inset by 80 pixels on every side,
        // which leaves a margin around the modal content.
        dialog.window!!.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                INSET_MODAL_MARGIN
            )
        )
    }

    private fun onActionResult(action: IdentityCardValidationViewModel.ValidationActions) {
        // The callback runs before the dismiss, so it receives the action while the dialog is
        // still showing.
        _onValidation(action)
        closingDialogInside = true
        dialog.dismiss()
    }

    private fun enableConfirmButton() {
        binding.apply {
            // Needs the full masked date plus at least one number digit; "12/05/199" has length 9,
            // so confirm stays disabled until the last digit is typed.
            confirmButton.isEnabled =
                dateEditText.text.length == MAX_DATE_LENGTH && DNIEditText.text.isNotEmpty()
        }
    }

    private fun hideProgressDialog() {
        if (spinner != null) {
            spinner!!.dismiss()
        }
    }

    private fun showProgressDialog() {
        if (spinner != null) {
            spinner!!.isIndeterminate = true
            spinner!!.setCancelable(false)
            // Prevents a second show on repeated taps. setContentView is called after show so it
            // replaces the layout ProgressDialog builds when first shown.
            if (!spinner!!.isShowing) {
                spinner!!.show()
                spinner!!.setContentView(com.renretix.detail.R.layout.common_progressdialog)
            }
        }
        hideKeyBoard()
    }

    fun listenOnValidation(onValidation: (action: IdentityCardValidationViewModel.ValidationActions) -> Unit) {
        _onValidation = onValidation
    }

    /**
     * MaskCallback hook for the date field, mirroring identityCardTextWatcher for the number.
     */
    override fun onTextChanged() {
        binding.dateEditText.setNeutralMessage(null)
        enableConfirmButton()
    }

    fun showModal() {
        // Cleared in case an earlier dismiss left it set; the load is tracked only after the
        // dialog is shown.
        closingDialogInside = false
        dialog.show()
        viewModel.trackModalLoaded()
    }

    override fun inflateLayout(from: LayoutInflater) = DniValidationComponentBinding.inflate(from, this, true)

    companion object {
        // Ten characters once filled, matching MAX_DATE_LENGTH.
        const val DATE_MASK = "##/##/####"
        private const val INSET_MODAL_MARGIN = 80
        private const val MAX_DNI_LENGTH = 8
        private const val MAX_DATE_LENGTH = 10
    }
}
