/*
 * Shows the outcome of an areas request and a street types request. Each success is passed to its
 * own handler, and each failure posts a failure result to errorVisibility.
 */
package com.renretix.addresses.create

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.StreetType

internal fun AddressFormViewModel.showAreasAndStreetTypesResults(
    areasResult: Result<List<Area>>?,
    streetTypeResult: Result<List<StreetType>>?,
    showAreasDialog: Boolean
) {
    // A null result matches neither branch, so nothing is shown for that request.
    when (areasResult) {
        is Result.Success -> onAreasSuccess(areasResult.value, showAreasDialog)
        is Result.Failure -> errorVisibility.postValue(BaseViewModel.ServiceResult.FAIL(null))
    }
    // Street types always pass false as the second argument, while areas pass the caller's
    // showAreasDialog.
    when (streetTypeResult) {
        is Result.Success -> onStreetTypesSuccess(streetTypeResult.value, false)
        is Result.Failure -> errorVisibility.postValue(BaseViewModel.ServiceResult.FAIL(null))
    }
}
