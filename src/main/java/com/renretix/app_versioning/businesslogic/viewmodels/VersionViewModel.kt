package com.renretix.app_versioning.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.app_versioning.businesslogic.entities.VersionButton
import com.renretix.app_versioning.businesslogic.entities.Versioning
import com.renretix.app_versioning.businesslogic.entities.VersioningEnums
import com.renretix.app_versioning.businesslogic.tracking.VersioningTracking
import com.renretix.servicecore.internal.providers.ImageUrlProvider

internal class VersionViewModel(
    private var contextWrapper: VersioningTracking,
    private val imageUrlProvider: ImageUrlProvider,
) : ViewModel() {

    private val _state = MutableLiveData<Any>()
    private val _title = MutableLiveData<String>()
    private val _message = MutableLiveData<String>()
    private val _button = MutableLiveData<String>()
    private val _navigateUri = MutableLiveData<String>()
    private val _image = MutableLiveData<String>()
    /**
     * Stays null until a versioning configuration is assigned.
     */
    private var version: Versioning? = null
    private var actionButton: VersionButton? = null
    /**
     * Action names accepted for the button; anything else is outside this set.
     */
    private var actions: Set<String> = setOf("closeApp", "closeDialogue", "reinitialize")

    fun state(): LiveData<Any> = _state

    fun title(): LiveData<String> = _title

    fun image(): LiveData<String> = _image

    fun message(): LiveData<String> = _message

    fun buttonText(): LiveData<String> = _button

    /** The store link of the update button, each time the user asks for the update. */
    fun updateLink(): LiveData<String> = _navigateUri

    /**
     * Shows [version]: its texts and image, and its update button (the first button whose action
     * is a link rather than one of [actions]). Only a SHOULDUPDATE message may be skipped, so only
     * it shows the close icon.
     */
    fun load(version: Versioning) {
        this.version = version
        actionButton = version.buttons.firstOrNull { it.action !in actions }
        version.title?.let { _title.value = it }
        version.message?.let { _message.value = it }
        // A bare file name is one of the app's S3 images; a full address is used as it is.
        version.image?.takeIf { it.isNotBlank() }?.let {
            _image.value = if (it.contains("://")) it else imageUrlProvider.getS3Image() + it
        }
        actionButton?.let { _button.value = it.label }
        _state.value = if (canClose()) State.SHOW_CLOSE_ICON else State.HIDE_CLOSE_ICON
        contextWrapper.trackLoaded(version.type)
    }

    fun onExternalButtonClicked() {
        val button = actionButton ?: return
        contextWrapper.trackAction(ACTION_UPDATE, CLICK_LOCATION_BUTTON, version?.type.orEmpty())
        _navigateUri.value = button.action
    }

    /**
     * Leaves the screen when the message may be skipped; [closeIconClicked] tells the close icon
     * (shown only then) from the back key, which is ignored for messages that must be followed.
     */
    fun close(clickLocation: String, closeIconClicked: Boolean) {
        if (!closeIconClicked && !canClose()) return
        contextWrapper.trackAction(ACTION_CLOSE, clickLocation, version?.type.orEmpty())
        _state.value = State.CLOSE
    }

    private fun canClose(): Boolean =
        version?.versionType() == VersioningEnums.VersionMessageType.SHOULDUPDATE

    enum class State {
        SHOW_CLOSE_ICON,
        HIDE_CLOSE_ICON,
        CLOSE,
    }

    private companion object {
        const val ACTION_UPDATE = "update"
        const val ACTION_CLOSE = "close"
        const val CLICK_LOCATION_BUTTON = "button"
    }
}
