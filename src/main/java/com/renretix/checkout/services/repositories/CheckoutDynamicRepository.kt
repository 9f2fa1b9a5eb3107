/*
 * Declares callback-based billing operations: each reports success through its own callback with a
 * possibly null result, and failure through a separate error callback carrying a ServiceResult.
 */
package com.renretix.checkout.services.repositories

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.checkout.services.dtos.BillingFieldValidation
import com.renretix.checkout.services.dtos.DynamicComponent

interface CheckoutDynamicRepository {
    fun checkBillingInfo(fieldsToCheck: Map<String, String?>, validateUrl: String, checkBillingFieldsResponse: (List<BillingFieldValidation>?) -> Unit, error: (BaseViewModel.ServiceResult) -> Unit)
    fun getBillingConfiguration(countryId: Long, partnerId: Long, dynamicComponent: (DynamicComponent?) -> Unit, error: (BaseViewModel.ServiceResult) -> Unit)
}
