/*
 * Fetches cities, then on the main thread either passes them to onCitiesSuccess or posts a FAIL
 * error, and hides the loader afterwards in both cases.
 */
package com.renretix.addresses.create

import android.view.View
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.location_core.utils.wrappers.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddressFormViewModel.loadCities(showDialog: Boolean) {
    val result = getCities.invoke()
    withContext(Dispatchers.Main) {
        when (result) {
            is Result.Success -> onCitiesSuccess(result.value, showDialog)
            is Result.Failure -> {
                errorVisibility.postValue(BaseViewModel.ServiceResult.FAIL(null))
            }
        }
    }
    // This function never makes the loader visible itself.
    loadingVisibility.postValue(View.GONE)
}
