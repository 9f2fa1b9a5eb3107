/*
 * Drives a pickup card. init stores the card model and publishes a Title state at once, then posts
 * whether pickup is enabled from a coroutine. Card states and the enabled flag reach observers
 * through two separate LiveData. trackCardClick relies on init having stored the model first.
 */
package com.renretix.shoplist.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.launch
import mt1.PickUpCardModel
import mt1.PickUpCardState
import com.renretix.shoplist.view.utils.resource.PickUpTextProvider
import com.renretix.shoplist.businesslogic.managers.PickupManager
import com.renretix.shoplist.businesslogic.tracking.PickUpTrackingManager
import ws1.PickUpCardClickEvent

class PickUpCardViewModel(private val pickUpTrackingManager: PickUpTrackingManager,
                          private val pickUpTextProvider: PickUpTextProvider,
                          private val pickupManager: PickupManager
) : ViewModel() {
    private val _pickUpCardEvent = MutableLiveData<PickUpCardState>()
    private val _featureEnabled = MutableLiveData<Boolean>()
    val pickUpCardEvent: MutableLiveData<PickUpCardState> get() = _pickUpCardEvent
    val featureEnabled: MutableLiveData<Boolean> get() = _featureEnabled

    private var model: PickUpCardModel? = null

    fun init(model: PickUpCardModel) {
        this.model = model

        // setValue delivers right away and must run on the main thread, so init must be called
        // there. Observers therefore see the title before the enabled flag.
        _pickUpCardEvent.setValue(PickUpCardState.Title(pickUpTextProvider.getTitle()))
        
        // postValue hands the result to the main thread, so it works whichever thread this
        // coroutine runs on.
        launch {
            val isEnabled = pickupManager.isPickUpEnabled()
            _featureEnabled.postValue(isEnabled)
        }
    }

    fun trackCardClick() {
        // Until init runs, model is null and clicks are ignored. When it is set, tracking fires
        // before Clicked is emitted.
        model?.let {
            pickUpTrackingManager.trackCardClick(
                PickUpCardClickEvent(it.pageName)
            )
            _pickUpCardEvent.setValue(PickUpCardState.Clicked(it))
        }
    }
}
