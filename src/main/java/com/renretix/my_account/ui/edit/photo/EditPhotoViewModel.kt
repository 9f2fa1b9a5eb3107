/*
 * Holds the edit-photo sheet's state as one LiveData that the fragment observes. Each public
 * method replaces the value with a single EditPhotoState, and start supplies the camera button
 * text read from resourceWrapper.
 */
package com.renretix.my_account.ui.edit.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.my_account.common.resources.ResourceWrapper
import com.renretix.my_account.ui.edit.photo.model.EditPhotoState

internal class EditPhotoViewModel(
    private val resourceWrapper: ResourceWrapper
) : BaseViewModel() {

    /**
     * Setting value directly means these methods must run on the main thread, and LiveData keeps
     * only the latest state.
     */
    private val _state = MutableLiveData<EditPhotoState>()
    val state: LiveData<EditPhotoState>
        get() = _state

    fun start() {
        _state.value = EditPhotoState.Initialized(resourceWrapper.editPhotoCamera)
    }

    fun requestCameraPermission() {
        _state.value = EditPhotoState.ReviewCameraPermission
    }

    fun launchCamera() {
        _state.value = EditPhotoState.LaunchCamera
    }

    fun launchLibrary() {
        _state.value = EditPhotoState.LaunchLibrary
    }

    fun cameraPermissionDenied() {
        _state.value = EditPhotoState.CameraPermissionDenied
    }

    fun closeSheet() {
        _state.value = EditPhotoState.FinishFlow
    }
}
