package com.renretix.location_flows.businesslogic.usecases.address_form

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.bdui.core.FormContent

/***
 * This use case is responsible for getting the components of the address form.
 */
interface GetComponents {

    /***
     * Gets the components of the address form.
     * @return The [Result] of a [List] of [FormContent].
     */
    suspend fun invoke(): Result<List<FormContent>>
}
