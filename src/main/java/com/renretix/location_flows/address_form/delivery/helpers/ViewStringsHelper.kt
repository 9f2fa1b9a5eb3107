/*
 * Contract for building the additional-info form texts, with one variant that picks the location
 * button label from the user's address state.
 */
package com.renretix.location_flows.address_form.delivery.helpers

import com.renretix.location_flows.address_form.delivery.models.UIAdditionalInfoFormModel
import com.renretix.models.enums.UserAddressState

interface ViewStringsHelper {
    suspend fun getValuesAdditionalInfo(userAddressState: UserAddressState): UIAdditionalInfoFormModel
    suspend fun getValuesAdditionalInfo(): UIAdditionalInfoFormModel
}
