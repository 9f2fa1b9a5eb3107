/*
 * Inflates an ID-number and birth-date form, moves that view into an AlertDialog and shows it when
 * showModal is called. Typing in either field clears that field's message and re-checks whether
 * the confirm button is enabled. Confirming shows a blocking spinner and hands a
 * DNIValidationUiModel to the view model, which answers on its onValidation LiveData. Format
 * errors keep the dialog open and show field errors; CanContinue, CannotContinue and ServiceError
 * go to the listenOnValidation callback and close the dialog. The closingDialogInside flag is
 * shared by the buttons, the result path and the dismiss listener, and decides whether a dismiss
 * counts as an outside close.
 */
package com.renretix.groceries_shops_cart.businesslogic.customviews

import android.app.AlertDialog
import android.app.AlertDialog.Builder
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.text.Editable
import android.text.InputType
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
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_shops_cart.R
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.IdentityCardValidationViewModel
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.IdentityCardValidationViewModel.ValidationActions
import com.renretix.groceries_shops_cart.databinding.DniValidationComponentBinding
import com.renretix.groceries_shops_cart.view.uimodels.DNIValidationUiModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class IdentityCardValidationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMVVMComponent<DNIValidationUiModel, DniValidationComponentBinding>(context, attrs, defStyleAttr), PeyaKoinComponent,
    MaskCallback {
    /**
     * Assigned in initView during construction, so it is already set before showModal or the leave
     * button can use it.
     */
    private lateinit var dialog: AlertDialog

    private var spinner: ProgressDialog? = null

    /**
     * Set true when the dialog is closed from inside (leave button or a validation result), so the
     * dismiss listener does not also track an outside close.
     */
    private var closingDialogInside = false

    /**
     * The first read happens in initObservers during init, so construction throws
     * IllegalArgumentException if lifecycleOwner is not a ViewModelStoreOwner.
     */
    private val viewModel: IdentityCardValidationViewModel by lazy {
        require(lifecycleOwner is ViewModelStoreOwner) { "This LifeCycleOwner is not a ViewModelStoreOwner" }
        (lifecycleOwner as ViewModelStoreOwner).getViewModel<IdentityCardValidationViewModel>()
    }

    /**
     * Starts as a no-op, so results that arrive before listenOnValidation is called are dropped.
     */
    private var _onValidation: (action: ValidationActions) -> Unit = { _ ->}

    private val identityCardTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            binding.DNIEditText.setNeutralMessage(null)
            enableConfirmButton()
        }
        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * initView must run before initObservers, because results coming from the observer dismiss the
     * dialog that initView creates.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
        initView()
        initObservers()
    }

    private fun enableConfirmButton() {
        // Ten characters is the full length of DATE_MASK; for example "01/02/1990" enables the
        // button and "01/02/199" does not. The date's value is left to the view model to check.
        binding.confirmButton.isEnabled = binding.dateEditText.text.length == 10 && binding.DNIEditText.text.isNotEmpty()
    }

    private fun hideKeyBoard() {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard for both fields, since either one may have focus when confirm is
        // tapped.
        imm.hideSoftInputFromWindow(binding.DNIEditText.windowToken, 0)
        imm.hideSoftInputFromWindow(binding.dateEditText.windowToken, 0)
    }

    private fun hideProgressDialog() {
        spinner?.dismiss()
    }

    private fun initObservers() {
        viewModel.onValidation.observe(lifecycleOwner) {
            // The spinner shown by the confirm button stays up until the view model emits a
            // result.
            hideProgressDialog()
            when (it) {
                ValidationActions.CanContinue,
                ValidationActions.CannotContinue,
                ValidationActions.ServiceError -> onActionResult(it)
                ValidationActions.InvalidDNIFormat -> binding.DNIEditText.setErrorMessage(context.getString(R.string.wrong_dni))
                // The combined ID-and-date error is shown under the date field only.
                ValidationActions.InvalidDNIAndDate -> binding.dateEditText.setErrorMessage(context.getString(R.string.wrong_dni_and_date))
                ValidationActions.InvalidDateFormat -> binding.dateEditText.setErrorMessage(context.getString(R.string.wrong_date))
            }
        }
    }

    private fun initView() {
        spinner = ProgressDialog(context, R.style.ProgressDialogTheme)
        binding.dateEditText.setInputType(InputType.TYPE_CLASS_DATETIME)
        binding.DNIEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The mask watcher calls back into onTextChanged below, which gives the date field the
        // same clear-and-recheck step as the ID field.
        binding.dateEditText.addTextChangedListener(MaskWatcher(DATE_MASK, this))
        binding.DNIEditText.addTextChangedListener(identityCardTextWatcher)
        binding.DNIEditText.setMaxLength(8)
        binding.confirmButton.setOnClickListener {
            showProgressDialog()
            viewModel.validateData(
                DNIValidationUiModel(
                    identityCard = binding.DNIEditText.text.toString(),
                    birthday = binding.dateEditText.text.toString()
                )
            )
        }
        binding.leaveButton.setOnClickListener {
            // The flag is set before dismiss() so that the dismiss listener skips outside-close
            // tracking.
            closingDialogInside = true
            viewModel.trackModalClosedLeave()
            dialog.dismiss()
        }

        // The root view was inflated attached to this component, so it must be removed from that
        // parent before the dialog can take it as its content view.
        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }

        val builder: Builder = Builder(context).setView(binding.root)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.dialog = alertDialog
        // This runs on every dismiss, whatever the cause: it resets the flag and clears both
        // fields' errors for the next showModal.
        dialog.setOnDismissListener {
            if(!closingDialogInside) {
                viewModel.trackModalClosedOutside()
            }
            closingDialogInside = false
            binding.dateEditText.clearErrorAndSetNormal()
            binding.DNIEditText.clearErrorAndSetNormal()
        }
        // Replaces the background set above with a transparent one inset 80 pixels on each side.
        dialog.window!!.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 80))
    }

    private fun onActionResult(action: ValidationActions) {
        // The callback runs before dismiss(), while the dialog is still on screen.
        _onValidation(action)
        closingDialogInside = true
        dialog.dismiss()
    }

    private fun showProgressDialog() {
        spinner?.apply {
            isIndeterminate = true
            // The spinner cannot be cancelled, so the user cannot close it before a result
            // arrives.
            setCancelable(false)
            // The isShowing guard keeps repeated confirm taps from showing the spinner again or
            // resetting its content.
            if (!isShowing) {
                show()
                setContentView(R.layout.common_progressdialog)
            }
        }
        hideKeyBoard()
    }

    /**
     * Each call replaces the earlier callback, so only one listener is kept.
     */
    fun listenOnValidation(onValidation: (action: ValidationActions) -> Unit) {
        _onValidation = onValidation
    }

    override fun onTextChanged() {
        binding.dateEditText.setNeutralMessage(null)
        enableConfirmButton()
    }

    fun showModal() {
        // Resets the flag so that a close from outside during this showing gets tracked.
        closingDialogInside = false
        dialog.show()
        viewModel.trackModalLoaded()
    }

    /**
     * attachToParent is true, so the layout is first added to this component and later moved into
     * the dialog by initView.
     */
    override fun inflateLayout(from: LayoutInflater): DniValidationComponentBinding =
        DniValidationComponentBinding.inflate(from, this, true)

    companion object {
        const val DATE_MASK = "##/##/####"
    }
}
