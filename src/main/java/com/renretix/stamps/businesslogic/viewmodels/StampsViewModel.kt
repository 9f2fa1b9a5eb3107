/*
 * Declares the stamps screen state a view observes, an empty-list flag and UI stamp rows, both
 * filled after getStamps.
 */
package com.renretix.stamps.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.stamps.view.uimodels.StampUi

abstract class StampsViewModel : BaseViewModel() {
    abstract val showEmptyView: LiveData<Boolean>
    abstract val stampsList: LiveData<List<StampUi>>

    abstract fun getStamps()
}
