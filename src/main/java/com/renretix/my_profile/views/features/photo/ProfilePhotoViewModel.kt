/*
 * Drives the profile photo screen: user actions become states on a shared flow, cropper-loading
 * flags, tracker calls and success or error events published through the photo publisher. Every
 * action except the two tracking helpers and title launches a coroutine in viewModelScope on the
 * provider's dispatcher. callCropping raises the loading flag and emits the cropping state, and
 * update clears it once the update use case has returned. delete and update send an analytics
 * event, publish a result event, then emit ErrorState whatever the outcome.
 */
package com.renretix.my_profile.views.features.photo

import analytics.Analytics
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.my_profile.commons.extensions.RequestResult
import com.renretix.my_profile.domain.useCases.images.DeletePhotoUseCase
import com.renretix.my_profile.domain.useCases.images.UpdatePhotoUseCase
import com.renretix.my_profile.views.features.photo.tracker.models.ProfilePhotoClickLocation
import com.renretix.my_profile.views.features.photo.ui.state.ProfilePhotoState
import dispatchers.CoroutineDispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import photoevents.ProfilePhotoEvent
import photomodel.ProfilePhoto
import photopublisher.ProfilePhotoPublisher
import phototracker.PhotoTracker
import resources.ResourceWrapper
import stringextensions.toTrackingValue

class ProfilePhotoViewModel(
    private val updatePhoto: UpdatePhotoUseCase,
    private val deletePhoto: DeletePhotoUseCase,
    private val editedPhotoPublisher: ProfilePhotoPublisher,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: PhotoTracker,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * No replay and no buffer: emit suspends until current collectors take the value, and a state
     * emitted while nothing collects is lost.
     */
    private val _state = MutableSharedFlow<ProfilePhotoState>()
    val state: SharedFlow<ProfilePhotoState> = _state

    /**
     * Set to true in callCropping and back to false only at the end of update; no other method
     * here resets it.
     */
    private val _loadingCropper = MutableSharedFlow<Boolean>()
    val loadingCropper: SharedFlow<Boolean> = _loadingCropper

    private suspend fun setLoadingCropper(isLoading: Boolean) {
        _loadingCropper.emit(isLoading)
    }

    fun callCropping(uri: Uri) {
        viewModelScope.launch(dispatcher.getDispatcher()) {
            setLoadingCropper(true)
            _state.emit(ProfilePhotoState.CroppingState(uri))
        }
    }

    /**
     * Publishes a generic error message before emitting ErrorState, so listeners of the publisher
     * see the event first.
     */
    fun callError() {
        viewModelScope.launch(dispatcher.getDispatcher()) {
            val stringRes = resourceWrapper.getErrorMessage()
            editedPhotoPublisher.publish(ProfilePhotoEvent.ErrorEvent(stringRes))
            _state.emit(ProfilePhotoState.ErrorState)
        }
    }

    /**
     * Unlike callError, nothing is published and the cropper loading flag is left unchanged.
     */
    fun cancel() {
        viewModelScope.launch(dispatcher.getDispatcher()) {
            tracker.track(ProfilePhotoClickLocation.CLICK_CANCEL)
            _state.emit(ProfilePhotoState.ErrorState)
        }
    }

    fun delete() {
        viewModelScope.launch(dispatcher.getDispatcher()) {
            tracker.track(ProfilePhotoClickLocation.CLICK_DELETE_PICTURE)
            deletePhoto.execute().also { result ->
                when (result) {
                    is RequestResult.Success -> {
                        val stringRes = resourceWrapper.getDeleteSuccessMessage()
                        Analytics.createEvent("my_account.updated", "my_profile").send(true)

                        editedPhotoPublisher.publish(ProfilePhotoEvent.SuccessEvent(stringRes, result.value))
                    }
                    is RequestResult.Failure -> {
                        val errorMessage = resourceWrapper.getDeleteErrorMessage()
                        // Throwable.message is nullable, so toTrackingValue may be called with
                        // null here.
                        val throwErrorMessage = result.throwable.message
                        val failedEvent = Analytics.createEvent("my_account_update.failed", "my_profile")
                        failedEvent.putAttribute(throwErrorMessage.toTrackingValue(), "errorMessage")
                        failedEvent.send(true)
                        editedPhotoPublisher.publish(ProfilePhotoEvent.ErrorEvent(errorMessage))
                    }
                }
            }
            // Reached after both Success and Failure, so collectors get ErrorState as the closing
            // state of every delete, after the result event is published.
            _state.emit(ProfilePhotoState.ErrorState)
        }
    }



    fun update(photo: ProfilePhoto) {
        viewModelScope.launch(dispatcher.getDispatcher()) {
            // An unchanged photo exits before any call or emission, so a loading flag set by
            // callCropping stays true.
            if (!photo.hasChanged()) return@launch
            updatePhoto.execute(photo).also { result ->
                when (result) {
                    is RequestResult.Success -> {
                        val stringRes = resourceWrapper.getUpdateSuccessMessage()
                        Analytics.createEvent("my_account.updated", "my_profile").send(true)
                        editedPhotoPublisher.publish(ProfilePhotoEvent.SuccessEvent(stringRes, result.value))
                    }
                    is RequestResult.Failure -> {
                        val errorMessage = resourceWrapper.getErrorMessage()
                        val throwErrorMessage = result.throwable.message
                        val failedEvent = Analytics.createEvent("my_account_update.failed", "my_profile")
                        failedEvent.putAttribute(throwErrorMessage.toTrackingValue(), "errorMessage")
                        failedEvent.send(true)
                        editedPhotoPublisher.publish(ProfilePhotoEvent.ErrorEvent(errorMessage))
                    }
                }
            }
            // Same closing state as delete. The loading flag is cleared only after it, so a
            // collector waiting on the flag sees the state first.
            _state.emit(ProfilePhotoState.ErrorState)
            setLoadingCropper(false)
        }
    }



    fun title() = resourceWrapper.getTitle()

    /**
     * These run synchronously on the caller's thread, not in a launched coroutine.
     */
    fun trackSelectPicture() = tracker.track(ProfilePhotoClickLocation.CLICK_SELECT_PICTURE)
    fun trackTakePicture() = tracker.track(ProfilePhotoClickLocation.CLICK_TAKE_PICTURE)
}
