/*
 * A billing-form button whose label comes from the component's value. A click closes the keyboard
 * and asks CheckoutBillingViewModel to check mandatory fields, passing the first action's url. Its
 * enabled state follows the view model's fieldsCheckedStatus, so it reacts to that status only
 * after initChildView has run. initForm does nothing for this view.
 */
package com.renretix.checkout.view.customviews.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.checkout.databinding.CheckoutDynamicButtonBinding
import com.renretix.checkout.databinding.CheckoutDynamicFormBinding
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.view.customviews.BaseDynamicComponent
import com.renretix.checkout.viewmodels.CheckoutBillingViewModel
import com.renretix.models.extensions.empty

internal class ButtonDynamicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DynamicView {

    private val binding = CheckoutDynamicButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private fun initButtonObservers(viewModel: CheckoutBillingViewModel, lifecycleOwner: LifecycleOwner) {
        // A null status is ignored and leaves the button's enabled state unchanged.
        viewModel.fieldsCheckedStatus.observe(lifecycleOwner, Observer {
            it?.let {
                binding.dynamicButtonAccept.isEnabled = it
            }
        })
    }

    override fun initChildView(dynamicComponent: BaseDynamicComponent, viewModel: CheckoutBillingViewModel) {
        // The context must be a LifecycleOwner, or this cast throws ClassCastException.
        val lifecycleOwner: LifecycleOwner = context as LifecycleOwner
        binding.lifecycleOwner = lifecycleOwner
        // A missing or non-String value gives a label of String.empty().
        val labelValue: String = (dynamicComponent.viewContent.value as? String) ?: String.empty()
        binding.dynamicButtonAccept.text = labelValue
        // Only the first action is used; with no actions, the url passed on click is null.
        val action = dynamicComponent.actions?.firstOrNull()
        binding.dynamicButtonAccept.setOnClickListener {
            KeyboardUtils.closeKeyboard(context)
            viewModel.checkMandatoryFields(action?.url)
        }
        initButtonObservers(viewModel, lifecycleOwner)
    }

    override fun initForm(
        dynamicComponent: DynamicComponent,
        binding: CheckoutDynamicFormBinding,
        viewModel: CheckoutBillingViewModel,
        isBaseForm: Boolean
    ) {}
}
