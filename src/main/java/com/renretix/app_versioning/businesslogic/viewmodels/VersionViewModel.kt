package com.renretix.app_versioning.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.app_versioning.businesslogic.entities.VersionButton
import com.renretix.app_versioning.businesslogic.entities.Versioning
import com.renretix.app_versioning.businesslogic.tracking.VersioningTracking

internal class VersionViewModel(private var contextWrapper: VersioningTracking) : ViewModel() {

    private val _state = MutableLiveData<Any>()
    private val _title = MutableLiveData<String>()
    private val _message = MutableLiveData<String>()
    private val _button = MutableLiveData<String>()
    private val _navigateUri = MutableLiveData<String>()
    /**
     * Stays null until a versioning configuration is assigned.
     */
    private var version: Versioning? = null
    private var actionButton: VersionButton? = null
    /**
     * Action names accepted for the button; anything else is outside this set.
     */
    private var actions: Set<String> = setOf("closeApp", "closeDialogue", "reinitialize")
}
