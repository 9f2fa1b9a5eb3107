/*
 * A checkbox that decides whether the billing fields are enabled through
 * CheckoutBillingViewModel.setEnableOrDisableFields, and mirrors the view model's
 * fieldsCheckedStatus back onto itself. It shares dynamicUserBilling in the injected
 * CheckoutStateRepository. Saved entries force the fields enabled on setup, and a false status
 * clears them. initForm does nothing for this view.
 */
package com.renretix.checkout.view.customviews.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renretix.checkout.databinding.CheckoutDynamicCheckboxBinding
import com.renretix.checkout.databinding.CheckoutDynamicFormBinding
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.view.customviews.BaseDynamicComponent
import com.renretix.checkout.viewmodels.CheckoutBillingViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.checkout.CheckoutStateRepository
import org.koin.core.component.inject

internal class CheckboxDynamicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DynamicView, PeyaKoinComponent {

    private val binding = CheckoutDynamicCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved lazily through Koin on first access.
     */
    private val checkoutStateRepository: CheckoutStateRepository by inject()

    private fun initCheckboxObservers(viewModel: CheckoutBillingViewModel, lifecycleOwner: LifecycleOwner) {
        viewModel.fieldsCheckedStatus.observe(lifecycleOwner, Observer {
            it?.let {
                binding.checkboxBillingDynamic.isChecked = it
                // An unchecked status discards any stored billing data by replacing the map with a
                // new empty one.
                if (!it) checkoutStateRepository.dynamicUserBilling = mutableMapOf()
            }
        })
    }

    override fun initChildView(dynamicComponent: BaseDynamicComponent, viewModel: CheckoutBillingViewModel) {
        val lifecycleOwner: LifecycleOwner = context as LifecycleOwner
        binding.lifecycleOwner = lifecycleOwner

        // Any value other than a Boolean, including null, starts the box unchecked.
        val initialState = (dynamicComponent.viewContent.value as? Boolean) ?: false
        binding.checkboxBillingDynamic.isChecked = initialState
        binding.checkboxBillingDynamic.text = dynamicComponent.viewContent.label

        // Stored billing data enables the fields even when the component starts unchecked, while
        // the checkbox itself keeps its initial state.
        if (checkoutStateRepository.dynamicUserBilling.isNotEmpty()) {
            viewModel.setEnableOrDisableFields(true)
        } else {
            viewModel.setEnableOrDisableFields(initialState)
        }

        // The listener is attached after the initial isChecked assignment, so that assignment does
        // not call setEnableOrDisableFields.
        binding.checkboxBillingDynamic.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            viewModel.setEnableOrDisableFields(isChecked)
        }
        initCheckboxObservers(viewModel, lifecycleOwner)
    }

    override fun initForm(
        dynamicComponent: DynamicComponent,
        binding: CheckoutDynamicFormBinding,
        viewModel: CheckoutBillingViewModel,
        isBaseForm: Boolean
    ) {}
}
