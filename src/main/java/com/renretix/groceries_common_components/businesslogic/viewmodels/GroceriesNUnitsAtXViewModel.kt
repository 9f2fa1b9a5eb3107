package com.renretix.groceries_common_components.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.groceries_common_components.businesslogic.usecases.CheckNUnitsAtXMessageShown
import com.renretix.groceries_common_components.businesslogic.usecases.SaveNUnitsAtXMessageShown

/**
 * Android ViewModel that receives the CheckNUnitsAtXMessageShown and SaveNUnitsAtXMessageShown use
 * cases as constructor dependencies.
 */
class GroceriesNUnitsAtXViewModel(
    private val checkNUnitsAtXMessageShown: CheckNUnitsAtXMessageShown,
    private val saveNUnitsAtXMessageShown: SaveNUnitsAtXMessageShown
) : ViewModel() {
    
    /**
     * Typed as Any, so it can hold values of any type; it is private to this class.
     */
    private val _viewInteraction = MutableLiveData<Any>()
    
}
