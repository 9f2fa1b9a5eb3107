/*
 * Turns camera, gallery and close clicks into navigation events that a screen observes through a
 * read-only LiveData; each click overwrites the previous value.
 */
package com.renretix.my_account.info.photo.presentation.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PhotoSourceViewModel: ViewModel() {

    /**
     * Setting value needs the main thread, and a new observer receives the last value again.
     */
    private val mutableNavigation = MutableLiveData<Navigation>()
    val navigation: LiveData<Navigation> = mutableNavigation

    fun onOpenCameraClicked(){
        mutableNavigation.value = Navigation.OPEN_CAMERA
    }

    fun onOpenGalleryClicked(){
        mutableNavigation.value = Navigation.OPEN_GALLERY
    }

    fun onCloseSelection(){
        mutableNavigation.value = Navigation.CLOSE
    }

    enum class Navigation{
        OPEN_CAMERA,
        OPEN_GALLERY,
        CLOSE
    }
}
