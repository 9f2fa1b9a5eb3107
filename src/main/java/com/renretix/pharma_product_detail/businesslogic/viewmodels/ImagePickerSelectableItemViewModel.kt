/*
 * Uploads a picked image for a stored callback and reports on it through two LiveData streams: a
 * UI state and one-off screen interactions. setCallback should run before uploadImage. uploadImage
 * runs on the IO dispatcher, moves the state to Loading, calls the upload use case and branches on
 * the result. ProductConfigurationSuccess sets Success and runs tracking with the response's
 * tracking data. A Failure, any other result, or the onError path posts Close so the screen shuts.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.pharma_product_detail.businesslogic.usecases.PerformTracking
import com.renretix.pharma_product_detail.businesslogic.usecases.UploadPrescriptionImage
import logging.Logger as AppLoggerImpl
import logging.LogEvent
import network.ApiResult

class ImagePickerSelectableItemViewModel(
    private val uploadPrescriptionImage: UploadPrescriptionImage,
    private val performTracking: PerformTracking,
    private val logger: AppLoggerImpl,
) : ComponentViewModel() {

    lateinit var eventHandler: EventHandler

    /** What the picker asks its screen to do. */
    sealed class ViewInteraction {
        object Close : ViewInteraction()
    }

    /**
     * Starts at Idle, so observers receive a value before any upload begins.
     */
    private val _state = MutableLiveData<ImagePickerSelectableItemUiState>(ImagePickerSelectableItemUiState.Idle)

    private val _viewInteraction = MutableLiveData<ViewInteraction>()

    /**
     * Sent with every upload; holds whatever setCallback stored last.
     */
    private var callback: String = ""

    /**
     * Only true has an effect, setting the state to Success; false leaves it unchanged. It sets
     * the value directly, so call it on the main thread.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            _state.value = ImagePickerSelectableItemUiState.Success
        }
    }

    fun getState(): LiveData<ImagePickerSelectableItemUiState> = _state

    fun getViewInteraction(): MutableLiveData<ViewInteraction> = _viewInteraction

    fun setCallback(callback: String) {
        this.callback = callback
    }

    /**
     * Every update here uses postValue, because the block runs on the IO dispatcher, off the main
     * thread.
     */
    fun uploadImage(relativePath: String) {
        launchCoroutine(
            dispatcherType = DispatcherType.IO,
            onError = {
                _viewInteraction.postValue(ViewInteraction.Close)
            },
            block = {
                _state.postValue(ImagePickerSelectableItemUiState.Loading)
                val response = uploadPrescriptionImage(
                    callback = callback,
                    relativePath = relativePath,
                )
                when (response) {
                    is ApiResult.ProductConfigurationSuccess -> {
                        _state.postValue(ImagePickerSelectableItemUiState.Success)
                        performTracking(response.data.tracking)
                    }

                    is ApiResult.Failure -> {
                        // A Failure also logs its error code and message; Close is posted before
                        // the state drops back to Idle.
                        logger.log(LogEvent.UploadError, "${response.exception.errorCode} - ${response.exception.errorMessage}")
                        _viewInteraction.postValue(ViewInteraction.Close)
                        _state.postValue(ImagePickerSelectableItemUiState.Idle)
                    }

                    else -> {
                        _viewInteraction.postValue(ViewInteraction.Close)
                        _state.postValue(ImagePickerSelectableItemUiState.Idle)
                    }
                }
            },
        )
    }
}
