package com.renretix.shoplist.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.shoplist.businesslogic.usecases.CleanPickUpDataUseCase
import kotlinx.coroutines.launch
import mt1.PickUpMapModel
import com.renretix.shoplist.view.uimodels.PickUpMapUiEvent
import mt1.PickUpPoint
import mt1.SelectedPickUpPoint
import ps1.PickUpResult
import ps1.PickUpSearchLocation
import com.renretix.shoplist.view.utils.resource.PickUpTextProvider
import com.renretix.shoplist.businesslogic.handlers.PickUpTrackingHandler
import com.renretix.shoplist.businesslogic.managers.PickUpPointManager

class PickUpMapViewModel(private val pickUpPointManager: PickUpPointManager,
                         private val pickUpTrackingHandler: PickUpTrackingHandler,
                         private val cleanPickUpData: CleanPickUpDataUseCase,
                         private val pickUpTextProvider: PickUpTextProvider
) : ViewModel() {
    private val _pickUpMapUiEvent = MutableLiveData<PickUpMapUiEvent>()
    private val _pickUpPointSelected = MutableLiveData<SelectedPickUpPoint>()
    val pointSelected: MutableLiveData<SelectedPickUpPoint> get() = _pickUpPointSelected
    val mapUiEvent: MutableLiveData<PickUpMapUiEvent> get() = _pickUpMapUiEvent

    private var model: PickUpMapModel? = null
    private var currentPointSelected: SelectedPickUpPoint? = null

    fun init(pickUpMapModel: PickUpMapModel) {
        model = pickUpMapModel
        viewModelScope.launch {
            // setValue requires the main thread. viewModelScope runs on the main dispatcher, which
            // keeps these calls valid.
            _pickUpMapUiEvent.setValue(PickUpMapUiEvent.Loading(true))
            val result = pickUpPointManager.getPickUpPoints(
                vendorId = pickUpMapModel.vendorId,
                isFirstInitialization = pickUpMapModel.isFirstInitialization,
                pickUpSearchLocation = PickUpSearchLocation(
                    deliveryLatitude = pickUpMapModel.deliveryLatitude,
                    deliveryLongitude = pickUpMapModel.deliveryLongitude
                )
            )
            // Loading is cleared before branching, so both Success and Failure end with the
            // spinner hidden.
            _pickUpMapUiEvent.setValue(PickUpMapUiEvent.Loading(false))

            when(result) {
                is PickUpResult.Success -> {
                    pickUpTrackingHandler.trackPointsLoaded(pickUpMapModel = result.searchLocation, points = result.points)
                    _pickUpMapUiEvent.setValue(PickUpMapUiEvent.PointsFound(listOfPickUpPoint = result.pickUpPoints))
                }
                // Failure emits None rather than an error state, so the map shows no points.
                PickUpResult.Failure -> _pickUpMapUiEvent.setValue(PickUpMapUiEvent.None)
            }
        }
    }

    fun onClosePickUpMap() {
        viewModelScope.launch {
            cleanPickUpData.invoke()
            // hideButton is true whenever a model was set, whatever isFirstInitialization holds.
            // The map closes only after cleanPickUpData finishes.
            _pickUpMapUiEvent.setValue(PickUpMapUiEvent.CloseMap(hideButton = model?.isFirstInitialization.isNotNull()))
        }
        // This runs immediately and does not wait for the cleanup coroutine launched above.
        pickUpTrackingHandler.trackMapClosed()
    }

    fun onPointClicked(point: PickUpPoint) {
        // Re-clicking the selected point, or clicking a point that is not a SelectedPickUpPoint,
        // emits SameSelection. Confirm visibility is true only for the re-click case.
        if (point.id == currentPointSelected?.id || point !is SelectedPickUpPoint) {
            _pickUpMapUiEvent.setValue(PickUpMapUiEvent.SameSelection(confirmPointVisibility = point.id == currentPointSelected?.id))
        } else {
            // This updates the current selection, so a second click on the same point becomes
            // SameSelection.
            currentPointSelected = point
            pickUpTrackingHandler.trackPointClicked(pickUpPointId = point.id, pickUpPointType = point.type)
            _pickUpMapUiEvent.setValue(PickUpMapUiEvent.PointSelected(pickUpPoint = point))
        }
    }

    fun selectPoint(selectedPoint: SelectedPickUpPoint) {
        // Selecting also updates currentPointSelected, so a later click on this point counts as
        // the same selection.
        currentPointSelected = selectedPoint
        pickUpTrackingHandler.trackPointSelected(selectedPoint)
        _pickUpPointSelected.setValue(selectedPoint)
    }

    fun showAddressText() {
        _pickUpMapUiEvent.setValue(
            PickUpMapUiEvent.AddressText(
                text = pickUpTextProvider.getAddressText()
            )
        )
    }

    fun showHelpText() {
        _pickUpMapUiEvent.setValue(
            PickUpMapUiEvent.HelpText(
                text = pickUpTextProvider.getHelpText()
            )
        )
    }
}
