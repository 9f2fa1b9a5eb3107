/*
 * Loads stamps for the screen: getStamps shows the loading view and asks the manager, and
 * onGetStampList then hides loading and either publishes the empty flag and converted list or
 * posts an error.
 */
package com.renretix.stamps.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.stamps.businesslogic.entities.Stamp
import com.renretix.stamps.businesslogic.handlers.StampsUiCreator
import com.renretix.stamps.businesslogic.managers.StampManager
import com.renretix.stamps.view.uimodels.StampUi

class StampsViewModelImpl(
    private val stampManager: StampManager,
    private val stampsUiCreator: StampsUiCreator
) : StampsViewModel() {

    override val showEmptyView = MutableLiveData<Boolean>()
    override val stampsList = MutableLiveData<List<StampUi>>()

    /**
     * postValue lets this run on whatever thread the manager's callback uses.
     */
    private fun onGetStampList(stampList: List<Stamp>?) {
        // 4 hides the loading view (View.INVISIBLE)
        if (stampList != null) {
            loadingVisibility.postValue(4)
            // An empty list still gets posted below, while this flag tells the view to show the
            // empty state.
            showEmptyView.postValue(stampList.isEmpty())
            stampsList.postValue(stampsUiCreator.processStamps(stampList.toMutableList()))
        } else {
            loadingVisibility.postValue(4)
            // A null list counts as a failure, not as no stamps, so showEmptyView and stampsList
            // keep their previous values.
            errorVisibility.postValue(BaseViewModel.ServiceResult.EMPTY())
        }
    }

    override fun getStamps() {
        // 0 shows the loading view (View.VISIBLE)
        loadingVisibility.postValue(0)
        stampManager.getStamps { stampList -> onGetStampList(stampList) }
    }


}
