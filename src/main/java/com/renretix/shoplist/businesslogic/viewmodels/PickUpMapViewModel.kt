/*
 * Backs the pickup point map. init loads points for the given model and emits Loading, then Points
 * or Error, on mapUiEvent. Marker clicks emit PointClicked or Hide, while selectPoint publishes a
 * chosen shop on pointSelected. currentPointSelected is shared by onPointClicked and selectPoint,
 * so a shop chosen either way counts as selected for the next marker click. The model stored by
 * init decides whether closing navigates as from a deep link.
 */
package com.renretix.shoplist.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.shoplist.businesslogic.entities.pickup.PickUpPointResult
import com.renretix.shoplist.businesslogic.usecases.CleanPickUpData
import com.renretix.shoplist.extensions.getCoordinate
import kotlinx.coroutines.launch
import com.renretix.shoplist.view.uimodels.PickUpMapUiModel
import com.renretix.shoplist.view.uimodels.PickUpMapUiEvent
import com.renretix.shoplist.view.uimodels.PickUpPointUiModel
import com.renretix.shoplist.view.uimodels.PickUpShopUiModel
import com.renretix.shoplist.view.utils.resource.PickUpTextProvider
import com.renretix.shoplist.businesslogic.handlers.PickUpTrackingHandler
import com.renretix.shoplist.businesslogic.managers.PickUpPointManager

class PickUpMapViewModel(private val pickUpPointManager: PickUpPointManager,
                         private val pickUpTrackingHandler: PickUpTrackingHandler,
                         private val cleanPickUpData: CleanPickUpData,
                         private val pickUpTextProvider: PickUpTextProvider
) : ViewModel() {
    private val _pickUpMapUiEvent = MutableLiveData<PickUpMapUiEvent>()
    private val _pickUpPointSelected = MutableLiveData<PickUpShopUiModel>()
    val pointSelected: MutableLiveData<PickUpShopUiModel> get() = _pickUpPointSelected
    val mapUiEvent: MutableLiveData<PickUpMapUiEvent> get() = _pickUpMapUiEvent

    /**
     * Null until init, in which case closing navigates with fromDeepLink false.
     */
    private var model: PickUpMapUiModel? = null
    /**
     * Never reset in this class, so the last selected shop stays selected for later clicks.
     */
    private var currentPointSelected: PickUpShopUiModel? = null

    fun init(pickUpMapModel: PickUpMapUiModel) {
        model = pickUpMapModel
        // viewModelScope runs on the main thread, so setValue is allowed here. The work is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _pickUpMapUiEvent.setValue(PickUpMapUiEvent.Loading(true))
            val result = pickUpPointManager.getPoints(
                businessType = pickUpMapModel.businessType,
                fromDeepLink = pickUpMapModel.getFromDeepLink(),
                coordinate = pickUpMapModel.getCoordinate()
            )
            // Loading is cleared before branching, so both Success and Error end with the
            // spinner hidden.
            _pickUpMapUiEvent.setValue(PickUpMapUiEvent.Loading(false))

            when(result) {
                is PickUpPointResult.Success -> {
                    pickUpTrackingHandler.trackMapLoaded(currentPoint = result.currentPoint, pickUpShopsUiModel = result.pickUpShopsUiModel)
                    _pickUpMapUiEvent.setValue(PickUpMapUiEvent.Points(data = result.points))
                }
                // An error or no result emits Error, so the map shows no points.
                else -> _pickUpMapUiEvent.setValue(PickUpMapUiEvent.Error)
            }
        }
    }

    fun onClosePickUpMap() {
        viewModelScope.launch {
            cleanPickUpData.invoke()
            // The map closes only after cleanPickUpData finishes.
            _pickUpMapUiEvent.setValue(PickUpMapUiEvent.Navigate(fromDeepLink = model?.getFromDeepLink() == true))
        }
        // This call does not wait for the launched cleanup and navigation.
        pickUpTrackingHandler.trackMapClosed()
    }

    fun onPointClicked(point: PickUpPointUiModel) {
        // Re-clicking the selected point, or clicking a point that is not a shop, emits Hide.
        // The card stays visible only for the re-click case.
        if (point.id == currentPointSelected?.id || point !is PickUpShopUiModel) {
            // Example: with shop A selected, clicking A again emits Hide(visible = true). Clicking
            // a non-shop point B emits Hide(visible = false) and leaves A selected.
            _pickUpMapUiEvent.setValue(PickUpMapUiEvent.Hide(visible = point.id == currentPointSelected?.id))
        } else {
            // Only shops reach this branch, which is why point.isOpen is available below.
            currentPointSelected = point
            pickUpTrackingHandler.trackMapShopClicked(shopId = point.id, isOpen = point.isOpen)
            _pickUpMapUiEvent.setValue(PickUpMapUiEvent.PointClicked(point = point))
        }
    }

    /**
     * Unlike onPointClicked, this has no repeat check and emits on pointSelected, not mapUiEvent.
     */
    fun selectPoint(selectedPoint: PickUpShopUiModel) {
        currentPointSelected = selectedPoint
        pickUpTrackingHandler.trackShopClicked(selectedPoint)
        _pickUpPointSelected.setValue(selectedPoint)
    }

    /**
     * Text is fetched on each call. Since mapUiEvent keeps only its latest value, this replaces
     * any earlier event for observers that attach later.
     */
    fun showAddressText() {
        _pickUpMapUiEvent.setValue(
            PickUpMapUiEvent.Title(
                titleMap = pickUpTextProvider.getTitleMap()
            )
        )
    }

    fun showHelpText() {
        _pickUpMapUiEvent.setValue(
            PickUpMapUiEvent.OnlinePayment(
                message = pickUpTextProvider.getMessageOnlinePaymentMap()
            )
        )
    }
}
