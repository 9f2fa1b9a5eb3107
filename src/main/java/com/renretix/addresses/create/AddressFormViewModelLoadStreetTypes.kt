/*
 * Shows the loader, fetches street types for the repository's country id, then on the main thread
 * passes them to onStreetTypesSuccess or posts a FAIL error, and finally hides the loader.
 */
package com.renretix.addresses.create

import android.view.View
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.location_core.utils.wrappers.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddressFormViewModel.loadStreetTypes(showDialog: Boolean) {
    loadingVisibility.postValue(View.VISIBLE)
    val result = getStreetType.invoke(locationDataRepository.getCountryId())
    withContext(Dispatchers.Main) {
        when (result) {
            is Result.Success -> onStreetTypesSuccess(
                result.value,
                showDialog
            )
            is Result.Failure -> {
                // The posted error carries null, not the failure's details.
                errorVisibility.postValue(BaseViewModel.ServiceResult.FAIL(null))
            }
        }
    }
    loadingVisibility.postValue(View.GONE)
}
