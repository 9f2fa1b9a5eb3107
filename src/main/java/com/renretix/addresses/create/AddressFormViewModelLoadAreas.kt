/*
 * Loads the areas for the selected city and shows a loading indicator while the call runs. The
 * result is handled on the main dispatcher: a success goes to onAreasSuccess, and a failure posts
 * a failure result.
 */
package com.renretix.addresses.create

import android.view.View
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.location_core.utils.wrappers.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddressFormViewModel.loadAreasFromSelectedCity(showDialog: Boolean) {
    loadingVisibility.postValue(View.VISIBLE)
    // If no city is selected, the areas request is made with id 0.
    val cityId = selectedCity?.id ?: 0L
    val result = getAreas.invoke(cityId, false)
    withContext(Dispatchers.Main) {
        when (result) {
            is Result.Success -> onAreasSuccess(result.value, showDialog)
            is Result.Failure -> errorVisibility.postValue(BaseViewModel.ServiceResult.FAIL(null))
        }
    }
    // Hiding the indicator after withContext means it stays visible until the result has been
    // handled.
    loadingVisibility.postValue(View.GONE)
}
