/*
 * Backs a notification settings screen. loadInitialUi asks the device whether notifications are
 * allowed and, if so, loads settings from the repository on the IO dispatcher. The result is kept
 * in modelNotifications, and each section's enabled flags are copied into a map of switch lists
 * keyed by section name. editNotificationSettings changes both copies before calling the
 * repository and reverts them if the call fails. Screen state is posted through LiveData, while
 * snackbars and modals go out as shared flows. modelNotifications is lateinit, so the edit, limit,
 * modal and status methods need a successful load first.
 */
package com.renretix.notification_settings.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.commons.util.functions.launchIOAndCatching
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.notification_settings.services.dtos.AlertButtonType
import com.renretix.notification_settings.services.dtos.NSData
import com.renretix.notification_settings.services.repositories.NSRepositoryResult
import com.renretix.notification_settings.services.repositories.NotificationSettingsRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

import com.renretix.notification_settings.businesslogic.tracking.NotificationSettingsTracking
import com.renretix.my_account.common.interfaces.DispatcherProvider
import com.renretix.notification_center.commons.NotificationNativeManager
import com.renretix.notification_settings.commons.resources.ResourceWrapper
import com.renretix.notification_settings.businesslogic.events.NotificationModalEvent
import com.renretix.notification_settings.businesslogic.events.NotificationSnackBarEvent
import com.renretix.notification_settings.businesslogic.states.InitialUiLoadState
import com.renretix.notification_settings.businesslogic.states.NotificationsUiContentState

internal class NotificationSettingsViewModel(
    private val notificationSettingsRepository: NotificationSettingsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val notificationNativeManager: NotificationNativeManager,
    private val resourceWrapper: ResourceWrapper,
    private val notificationSettingsTracking: NotificationSettingsTracking
) : ViewModel() {

    private val _snackBarEvent = MutableSharedFlow<NotificationSnackBarEvent>()

    private val _modalEvent = MutableSharedFlow<NotificationModalEvent>()

    private val _initialUiLoadState = MutableLiveData<InitialUiLoadState>()
    private val _notificationsUiContentState = MutableLiveData<NotificationsUiContentState>()
    /**
     * Keys are section names and each list holds one flag per setting, in section order, as built
     * by updateSwitchStates; toggles change these lists in place rather than assigning a new map.
     */
    private val _switchStates = MutableStateFlow<MutableMap<String, MutableList<Boolean>>>(mutableMapOf())

    private lateinit var modelNotifications: NSData
    /**
     * Matches the -1 that indexOfFirst returns when no section has the requested name.
     */
    private val indexModelOutRange = -1

    fun editNotificationSettings(
        switchNewStatus: Boolean,
        channel: String,
        index: Int,
        onError: () -> Unit
    ) {
        // Both copies change before the request so the switch reflects the tap at once, e.g.
        // turning on setting 2 of section "email" flips list entry 2 and sets that setting's
        // isEnabled to true; the repository then receives the whole model, not just the changed
        // setting.
        toggleSwitchState(index, channel)
        updateSettingStatus(channel, index, switchNewStatus)
        launchIOAndCatching(dispatcherType = dispatcherProvider.io()) {
            val settingsParam = modelNotifications
            when (
                val result =
                    notificationSettingsRepository.editNotificationSettings(settingsParam)
            ) {
                is NSRepositoryResult.Success<*> -> {
                    // do nothing, edit was completed
                }
                is NSRepositoryResult.Error -> {
                    // Toggling again restores the list entry, and the model gets the opposite of
                    // the requested status, so both match their state before the tap; the snackbar
                    // text is chosen by the status that was attempted.
                    toggleSwitchState(index, channel)
                    updateSettingStatus(channel, index, !switchNewStatus)
                    emitSnackBarError(switchNewStatus)
                    onError()
                }
            }
        }
    }

    fun getInitialUiLoadState(): MutableLiveData<InitialUiLoadState> = _initialUiLoadState

    fun getTitleText(): String = resourceWrapper.getTitle()

    fun getModalEvent(): MutableSharedFlow<NotificationModalEvent> = _modalEvent

    fun getNotificationsUiContentState(): MutableLiveData<NotificationsUiContentState> =
        _notificationsUiContentState

    fun getSnackBarEvent(): SharedFlow<NotificationSnackBarEvent> = _snackBarEvent

    fun getSwitchStates(): MutableStateFlow<MutableMap<String, MutableList<Boolean>>> = _switchStates

    fun getDescriptionText(): String = resourceWrapper.getDescription()

    fun loadInitialUi() {
        // When the device reports notifications off, only the Disabled state is posted and the
        // repository is never queried.
        if (notificationNativeManager.isNotificationEnabled()) {
            _initialUiLoadState.postValue(InitialUiLoadState.NotificationsEnabled)
            loadNotificationSettings()
        } else {
            _initialUiLoadState.postValue(InitialUiLoadState.NotificationsDisabled)
        }
    }

    /**
     * Counts enabled settings across every section, including one just turned on by an edit; with
     * switchLimit 5, five enabled gives true and six gives false.
     */
    fun isWithinSwitchLimit(): Boolean {
        return modelNotifications
            .sections
            .flatMap { it.settings }
            .count { it.isEnabled } <= modelNotifications.modal.switchLimit
    }

    fun loadNotificationSettings() {
        launchIOAndCatching(dispatcherType = dispatcherProvider.io()) {
            // postValue is used because this block runs on the IO dispatcher; observers see
            // Loading and then either Loaded or Error.
            _notificationsUiContentState.postValue(NotificationsUiContentState.Loading)
            when (
                val result =
                    notificationSettingsRepository.getNotificationSettings()
            ) {
                is NSRepositoryResult.Success -> {
                    // The model and switch map are filled before Loaded is posted, so the UI
                    // reacting to Loaded finds both ready.
                    modelNotifications = result.data
                    updateSwitchStates(result.data)
                    _notificationsUiContentState.postValue(
                        NotificationsUiContentState.Loaded(
                            result.data
                        )
                    )
                }

                is NSRepositoryResult.Error -> {
                    _notificationsUiContentState.postValue(NotificationsUiContentState.Error)
                }
            }
        }
    }

    /**
     * An unknown key changes nothing, while an index beyond the section's list throws; put stores
     * the same list object back under its key.
     */
    fun toggleSwitchState(index: Int, key: String) {
        val currentList = _switchStates.value[key]
        currentList?.let { list ->
            list[index] = !list[index]
            _switchStates.value.put(key, list)
        }
    }

    fun showModal(
        onAcceptClick: () -> Unit,
        onCancelClick: () -> Unit
    ) {
        launchIOAndCatching(dispatcherType = dispatcherProvider.io()) {
            // Takes the title, description and primary and secondary button texts from the loaded
            // model's modal; the callbacks go to the collector unchanged.
            with(modelNotifications) {
                val title = modal.title
                val description = modal.description
                val acceptText =
                    modal.getButton(AlertButtonType.PRIMARY).text
                val cancelText =
                    modal.getButton(AlertButtonType.SECONDARY).text
                _modalEvent.emit(
                    NotificationModalEvent(
                        title,
                        description,
                        acceptText,
                        cancelText,
                        onAcceptClick,
                        onCancelClick
                    )
                )
            }
        }
    }

    /**
     * This and the next three tracking methods pass their arguments straight to
     * NotificationSettingsTracking.
     */
    fun trackNotificationSettingsLoaded(origin: String, state: String?) {
        notificationSettingsTracking.trackNotificationSettingsLoaded(origin, state)
    }

    fun trackNotificationSettingsClicked(
        origin: String,
        status: Boolean?,
        state: String?,
        clickLocation: String
    ) {
        notificationSettingsTracking.trackNotificationSettingsClicked(
            origin,
            status,
            state,
            clickLocation
        )
    }

    fun trackModalClosed(action: String?) {
        notificationSettingsTracking.trackModalClosed(action)
    }

    fun trackModalLoaded() {
        notificationSettingsTracking.trackModalLoaded()
    }

    fun updateSettingStatus(key: String, index: Int, isEnabled: Boolean) {
        // Sections are matched by name, the same key used in the switch map; if none matches
        // nothing changes, and index must lie within that section's settings.
        val indexModel = modelNotifications.sections.indexOfFirst { it.name == key }
        if (indexModel != indexModelOutRange) {
            modelNotifications.sections[indexModel].settings[index].isEnabled = isEnabled
        }
    }

    /**
     * Replaces the whole map, so every reload discards earlier toggles and rebuilds from the
     * fetched flags.
     */
    private fun updateSwitchStates(data: NSData) {
        val initialStates = data.sections.associate { section ->
            section.name to section.settings.map { setting -> setting.isEnabled }.toMutableList()
        }.toMutableMap()
        _switchStates.value = initialStates
    }

    /**
     * A MutableSharedFlow built with no arguments has no replay or buffer, so emit waits for
     * current collectors and the event is lost if none are collecting.
     */
    private suspend fun emitSnackBarError(isEnabled: Boolean) {
        _snackBarEvent.emit(
            NotificationSnackBarEvent(
                SnackBarStyle.State.error,
                if (isEnabled) {
                    resourceWrapper.getEnableErrorMessage()
                } else {
                    resourceWrapper.getDisableErrorMessage()
                }
            )
        )
    }
}
