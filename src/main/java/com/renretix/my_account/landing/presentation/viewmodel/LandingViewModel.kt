/*
 * Backs the landing screen. It loads configuration and user info into LiveData, forwards edited
 * names from a publisher, and turns clicks into navigation events. The view calls onViewStarted to
 * begin loading. Observers then receive configuration first, then user data, then each edited name
 * as it arrives. Item clicks are tracked and emit an external Link, while photo and name clicks
 * emit an internal Navigation value.
 */
package com.renretix.my_account.landing.presentation.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.my_account.info.name.presentation.publisher.EditedNamePublisher
import com.renretix.my_account.landing.domain.actions.GetUserInfo
import com.renretix.my_account.landing.domain.model.Configuration
import com.renretix.my_account.landing.domain.model.Item
import com.renretix.my_account.landing.domain.model.Link
import com.renretix.my_account.landing.domain.model.Name
import com.renretix.my_account.landing.domain.model.UserData
import com.renretix.my_account.landing.domain.service.ConfigurationService
import com.renretix.my_account.landing.presentation.service.EventTracker

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LandingViewModel(
    internal val configurationService: ConfigurationService,
    internal val getUserInfo: GetUserInfo,
    private val tracker: EventTracker,
    internal val editedNamePublisher: EditedNamePublisher,
) : ViewModel() {

    /**
     * The mutable holders are internal, so code in this module can set them directly, while the
     * public LiveData views stay read-only.
     */
    internal val mutableConfiguration = MutableLiveData<Configuration>()
    val configuration: LiveData<Configuration> = mutableConfiguration

    internal val mutableUserData = MutableLiveData<UserData>()
    val userData: LiveData<UserData> = mutableUserData

    private val mutableExternalNavigation = MutableLiveData<Link>()
    val externalNavigation: LiveData<Link> = mutableExternalNavigation

    private val mutableInternalNavigation = MutableLiveData<Navigation>()
    val internalNavigation: LiveData<Navigation> = mutableInternalNavigation

    private val mutableEditedName = MutableLiveData<Name>()
    val editedName: LiveData<Name> = mutableEditedName

    /**
     * Items without a link emit nothing, so observers see no event for them.
     */
    private fun navigateTo(link: Link?) {
        if (link != null) {
            mutableExternalNavigation.value = link
        }
    }

    internal fun onNameEdited(name: Name) {
        mutableEditedName.value = name
    }

    /**
     * Logs at info level and falls back to an empty message when the throwable has none.
     */
    internal fun reportError(throwable: Throwable) {
        Log.i("error", throwable.message ?: "")
    }

    private fun trackItem(item: Item) {
        tracker.trackItemClicked(item)
    }

    fun onEditNameClicked() {
        mutableInternalNavigation.value = Navigation.GO_TO_EDIT_NAMES
    }

    /**
     * A null item does nothing. Otherwise tracking runs before the navigation event is emitted.
     */
    fun onItemCLicked(item: Item?) {
        item?.let { openItem ->
            trackItem(item = openItem)
            navigateTo(link = openItem.link)
        }
    }

    fun onPhotoClicked() {
        mutableInternalNavigation.value = Navigation.GO_TO_CHANGE_PROFILE_PHOTO
    }

    /**
     * Each call launches another coroutine in viewModelScope, and that scope is cancelled when the
     * ViewModel is cleared.
     */
    fun onViewStarted() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            reportError(throwable)
        }

        // The handler receives any failure. If configurationService.get() throws, user data is not
        // loaded and the name subscription never starts.
        viewModelScope.launch(exceptionHandler) {
            mutableConfiguration.value = configurationService.get()

            mutableUserData.value = getUserInfo()

            // collect suspends while the flow stays open, so it has to be the last step. Any code
            // placed after it would wait until the flow completes.
            editedNamePublisher.subscribe().collect { editedName ->
                onNameEdited(editedName)
            }
        }
    }

    enum class Navigation {
        GO_TO_CHANGE_PROFILE_PHOTO,
        GO_TO_EDIT_NAMES
    }
}
