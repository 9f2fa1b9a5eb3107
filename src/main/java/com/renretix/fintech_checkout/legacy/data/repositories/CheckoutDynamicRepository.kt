package com.renretix.fintech_checkout.legacy.data.repositories

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.fintech_checkout.legacy.data.dto.DynamicComponent
import com.renretix.fintech_checkout.legacy.data.dto.FieldError

/**
 * The billing form's data, as [CheckoutDynamicRepositoryImpl] serves it: results and failures
 * arrive through callbacks.
 */
interface CheckoutDynamicRepository {
    fun getBillingConfiguration(
        countryId: Long,
        partnerId: Long,
        onSuccess: (DynamicComponent?) -> Unit,
        onError: (BaseViewModel.ServiceResult) -> Unit
    )

    fun getBillingCheckoutConfiguration(
        countryId: Long,
        partnerId: Long,
        checkoutId: String,
        onSuccess: (DynamicComponent?) -> Unit,
        onError: (BaseViewModel.ServiceResult) -> Unit
    )

    fun checkBillingInfo(
        filledFields: Map<String, String>,
        path: String,
        onSuccess: (List<FieldError>?) -> Unit,
        onError: (BaseViewModel.ServiceResult) -> Unit
    )
}
