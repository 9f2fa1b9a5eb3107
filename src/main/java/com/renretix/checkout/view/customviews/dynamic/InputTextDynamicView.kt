/*
 * Implements a single text field of the dynamic billing form. initChildView fills the hint and
 * text, clears the error on every edit, and follows the view model's fieldsCheckedStatus to enable
 * or disable editing. It also registers the field name as mandatory when a "mandatory" action is
 * present. getEditTextName and showInputTextError read inputTextComponent, so they must not run
 * before initChildView has set it. initForm does nothing in this view.
 */
package com.renretix.checkout.view.customviews.dynamic

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.renretix.checkout.databinding.CheckoutDynamicEditTextBinding
import com.renretix.checkout.databinding.CheckoutDynamicFormBinding
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.view.customviews.BaseDynamicComponent
import com.renretix.checkout.viewmodels.CheckoutBillingViewModel
import com.renretix.models.extensions.empty

internal class InputTextDynamicView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), DynamicView {

    /**
     * Set only by initChildView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var inputTextComponent: BaseDynamicComponent

    private val binding: CheckoutDynamicEditTextBinding = CheckoutDynamicEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initForm(dynamicComponent: DynamicComponent, binding: CheckoutDynamicFormBinding, viewModel: CheckoutBillingViewModel, isBaseForm: Boolean) {
    }

    override fun initChildView(dynamicComponent: BaseDynamicComponent, viewModel: CheckoutBillingViewModel) {
        this.inputTextComponent = dynamicComponent
        val owner: LifecycleOwner = context as LifecycleOwner
        binding.lifecycleOwner = owner
        // A null value becomes the empty string.
        var textValue: Any = dynamicComponent.viewContent.value ?: String.empty()
        binding.billingTextInput.hint = dynamicComponent.viewContent.placeholder
        // Only String values are shown. A non-String value, such as the number 42, yields empty
        // text rather than "42".
        binding.billingEditText.setText("${if (textValue is String) textValue else String.empty()}")
        // The watcher is attached after the initial setText, so that first fill does not trigger
        // it, but later edits and setEditTextValue calls do.
        binding.billingEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(notesEnteredByUser: CharSequence, start: Int, before: Int, count: Int) {
                clearInputTextError()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        initInputTextObservers(viewModel, owner)
        addMandatoryField(dynamicComponent, viewModel)
    }

    private fun initInputTextObservers(viewModel: CheckoutBillingViewModel, lifecycleOwner: LifecycleOwner) {
        // A null status is ignored. False disables the field and hides its error area. True
        // re-enables the field and leaves the error state as it was.
        viewModel.fieldsCheckedStatus.observe(lifecycleOwner) {
            it?.let {
                binding.billingEditText.isEnabled = it
                if (!it) {
                    binding.billingTextInput.isErrorEnabled = false
                }
            }
        }
    }

    private fun addMandatoryField(dynamicComponent: BaseDynamicComponent, viewModel: CheckoutBillingViewModel) {
        val inputTextId: String? = dynamicComponent.viewContent.name
        // A mandatory field without a name is never registered with the view model.
        if (isEditTextMandatory() && inputTextId != null) {
            viewModel.addMandatoryFieldToList(inputTextId)
        }
    }

    fun clearInputTextError() {
        binding.billingTextInput.setError(null)
    }

    /**
     * Text is written only into an empty field, so existing text is kept. For example, with "abc"
     * already present the call does nothing. A null Editable also makes the call return early.
     */
    fun setEditTextValue(textValue: String) {
        val text: Editable = binding.billingEditText.getText() ?: return
        if (text.length == 0) {
            this.binding.billingEditText.setText(textValue)
        }
    }

    fun getEditTextName(): String {
        return this.inputTextComponent.viewContent.name ?: String.empty()
    }

    fun getEditTextValue(): String {
        return "${this.binding.billingEditText.getText()}"
    }

    /**
     * A non-empty message is shown as given. An empty message falls back to the error of the first
     * "mandatory" action, which is shown only if it is not blank. Otherwise the current error
     * display is left untouched.
     */
    fun showInputTextError(validationError: String) {
        if (validationError.isNotEmpty()) {
            this.binding.billingTextInput.isErrorEnabled = true
            this.binding.billingTextInput.setError(validationError)
        } else {
            val mandatoryAction = this.inputTextComponent.actions?.firstOrNull { it.type == "mandatory" }
            val errorMessage = mandatoryAction?.error
            errorMessage?.let {
                if (errorMessage.isNotBlank()) {
                    this.binding.billingTextInput.isErrorEnabled = true
                    this.binding.billingTextInput.setError(errorMessage)
                }
            }
        }
    }

    private fun isEditTextMandatory(): Boolean {
        // The field counts as mandatory when any action has type "mandatory". A null actions list
        // gives false.
        val mandatoryAction: String? = this.inputTextComponent.actions?.firstOrNull { it.type == "mandatory" }?.type
        return mandatoryAction != null
    }
}
