/*
 * Defines the two setup entry points each dynamic billing view implements. initChildView
 * configures the view from a BaseDynamicComponent and a CheckoutBillingViewModel, and initForm
 * takes a DynamicComponent together with a form binding.
 */
package com.renretix.checkout.view.customviews.dynamic

import com.renretix.checkout.databinding.CheckoutDynamicFormBinding
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.view.customviews.BaseDynamicComponent
import com.renretix.checkout.viewmodels.CheckoutBillingViewModel

internal interface DynamicView {

    fun initChildView(dynamicComponent: BaseDynamicComponent, viewModel: CheckoutBillingViewModel)

    fun initForm(
        dynamicComponent: DynamicComponent,
        binding: CheckoutDynamicFormBinding,
        viewModel: CheckoutBillingViewModel,
        isBaseForm: Boolean
    )
}
