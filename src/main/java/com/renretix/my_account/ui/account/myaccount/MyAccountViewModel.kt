package com.renretix.my_account.ui.account.myaccount

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.commons.properties.AppProperties
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.my_account.common.interfaces.DispatcherProvider
import com.renretix.my_account.common.resources.ResourceWrapper
import com.renretix.my_account.repositories.EditPhotoResult
import com.renretix.my_account.repositories.LogoutAllSessionsResult
import com.renretix.my_account.repositories.PasswordStateResult
import com.renretix.my_account.services.error.exceptions.UserDataNotFoundException
import com.renretix.my_account.services.model.Item
import com.renretix.my_account.services.model.ItemId
import com.renretix.my_account.services.model.Photo
import com.renretix.my_account.services.model.UserInformation
import com.renretix.my_account.ui.account.common.publisher.EditedNamePublisher
import com.renretix.my_account.ui.account.myaccount.model.MyAccountState
import com.renretix.my_account.ui.account.usecases.LogoutAllSessionsUseCase
import com.renretix.my_account.ui.account.usecases.LogoutUseCase
import com.renretix.my_account.ui.common.tracking.MyAccountTracking
import com.renretix.my_account.ui.edit.usecases.EditPhotoUseCase
import com.renretix.my_account.ui.edit.usecases.GetConfigurationUseCase
import com.renretix.my_account.ui.edit.usecases.GetUserDataUseCase
import com.renretix.my_account.ui.password.usecases.PasswordStateUseCase
import com.renretix.servicecore.repositories.AlliancesRepository
import com.renretix.servicecore.services.TokenApiClient
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The account screen (MyAccountFragment): the signed-in user's name, e-mail and photo with the
 * configured groups of items; each item leads to its screen, dialog or link, the photo is cropped
 * and uploaded, and the logouts end this device's session or the other devices' ones.
 */
internal class MyAccountViewModel(
    private val resourceWrapper: ResourceWrapper,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getConfigurationUseCase: GetConfigurationUseCase,
    private val passwordStateUseCase: PasswordStateUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val logoutAllSessionsUseCase: LogoutAllSessionsUseCase,
    private val editPhotoUseCase: EditPhotoUseCase,
    private val editedNamePublisher: EditedNamePublisher,
    private val alliancesRepository: AlliancesRepository,
    private val locationDataRepository: LocationDataRepository,
    private val tokenApiClient: TokenApiClient,
    private val appProperties: AppProperties,
    private val myAccountTracking: MyAccountTracking,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {

    private val _state = MutableLiveData<MyAccountState>()
    val state: LiveData<MyAccountState> get() = _state

    private var isPushed: Boolean = false

    /**
     * Set once start has loaded the user; items, the photo and the logouts read it.
     */
    private lateinit var userInformation: UserInformation

    /**
     * Without stored user data the screen can't be shown, and the flow ends.
     */
    fun start(isPushed: Boolean, origin: String) {
        this.isPushed = isPushed
        _state.value = MyAccountState.ShowProgress
        viewModelScope.launch(dispatcherProvider.io()) {
            _state.postValue(
                try {
                    userInformation = getUserDataUseCase()
                    MyAccountState.Initialized(userInformation, getConfigurationUseCase().orEmpty())
                } catch (_: UserDataNotFoundException) {
                    MyAccountState.FinishFlow(isPushed)
                }
            )
        }
    }

    private var publishersJob: Job? = null

    /**
     * Names saved in the edit-name screen update the one shown here; a screen shown again keeps
     * the one subscription.
     */
    fun setPublishers() {
        if (publishersJob?.isActive == true) return
        publishersJob = viewModelScope.launch {
            editedNamePublisher.subscribe().collect { name ->
                userInformation.name = name
                _state.value = MyAccountState.UpdatedName(name)
            }
        }
    }

    fun finishFlow() {
        _state.value = MyAccountState.FinishFlow(isPushed)
    }

    fun editName() {
        myAccountTracking.myAccountClicked(MyAccountTracking.KEY_CLICK_LOCATION_USER_NAME)
        _state.value = MyAccountState.NavigateToEditName
    }

    fun editPhoto() {
        myAccountTracking.myAccountClicked(MyAccountTracking.KEY_CLICK_LOCATION_PROFILE_PICTURE)
        _state.value = MyAccountState.NavigateToEditPhoto
    }

    fun cropPhoto(photo: Photo) {
        _state.value = MyAccountState.CropPhoto(photo)
    }

    /**
     * The cropped photo (a file the cropper wrote) is uploaded as a jpg; an empty url is a cancelled
     * crop and changes nothing.
     */
    fun updatePhoto(photo: Photo) {
        if (photo.url.isEmpty()) return
        _state.value = MyAccountState.ShowProgress
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = try {
                val bytes = File(Uri.parse(photo.url).path.orEmpty()).readBytes()
                editPhotoUseCase(Base64.encodeToString(bytes, Base64.NO_WRAP), PHOTO_EXTENSION)
            } catch (exception: IOException) {
                null
            }
            _state.postValue(
                if (result is EditPhotoResult.Success) {
                    userInformation.photo = Photo(result.url)
                    myAccountTracking.myAccountUpdated(MyAccountTracking.KEY_ACTION_CHANGE_PROFILE_PICTURE)
                    MyAccountState.UpdatedPhoto(result.url)
                } else {
                    myAccountTracking.myAccountUpdateFailed(
                        MyAccountTracking.KEY_ACTION_CHANGE_PROFILE_PICTURE,
                        (result as? EditPhotoResult.Failed)?.error?.messages?.firstOrNull().orEmpty(),
                    )
                    MyAccountState.ShowError(resourceWrapper.commonTextErrorRetryMinutes)
                }
            )
        }
    }

    /**
     * A null item is ignored.
     */
    fun onItemCLicked(item: Item?) {
        when (item?.id) {
            ItemId.PERSONAL_INFO -> {
                myAccountTracking.myAccountClicked(MyAccountTracking.KEY_CLICK_LOCATION_PERSONAL_INFORMATION)
                navigateToPersonalInfo()
            }
            ItemId.NOTIFICATIONS -> {
                myAccountTracking.myAccountClicked(MyAccountTracking.KEY_CLICK_LOCATION_NOTIFICATIONS)
                _state.value = MyAccountState.NavigateToNotifications
            }
            ItemId.SUBSCRIPTIONS -> {
                myAccountTracking.myAccountClicked(MyAccountTracking.KEY_CLICK_LOCATION_SUBSCRIPTIONS)
                navigateToSubscriptions()
            }
            ItemId.TERMS_AND_CONDITIONS -> {
                myAccountTracking.myAccountClicked(MyAccountTracking.KEY_CLICK_LOCATION_TERMS_AND_CONDITIONS)
                item.link?.let { _state.value = MyAccountState.NavigateToDeeplink(it) }
            }
            ItemId.PRIVACY_POLICY -> {
                myAccountTracking.myAccountClicked(MyAccountTracking.KEY_CLICK_LOCATION_PRIVACY)
                item.link?.let { _state.value = MyAccountState.NavigateToDeeplink(it) }
            }
            ItemId.LOGOUT_ALL_DEVICES -> {
                myAccountTracking.myAccountClicked(MyAccountTracking.KEY_CLICK_LOCATION_LOGOUT_ALL)
                _state.value = MyAccountState.NavigateToLogoutAllDevices
            }
            ItemId.LOGOUT -> {
                myAccountTracking.myAccountClicked(MyAccountTracking.KEY_CLICK_LOCATION_LOGOUT)
                _state.value = MyAccountState.NavigateToLogout
            }
            null -> Unit
        }
    }

    private fun navigateToPersonalInfo() {
        _state.value = MyAccountState.ShowProgress
        viewModelScope.launch(dispatcherProvider.io()) {
            _state.postValue(
                when (val result = passwordStateUseCase()) {
                    is PasswordStateResult.Success ->
                        MyAccountState.NavigateToPersonalInfo(userInformation, result.hasPassword)
                    is PasswordStateResult.Failed ->
                        MyAccountState.ShowError(resourceWrapper.commonTextErrorRetryLater)
                }
            )
        }
    }

    private fun navigateToSubscriptions() {
        _state.value = MyAccountState.ShowProgress
        alliancesRepository.getSubscriptions(
            locationDataRepository.getCountryId(),
            success = { _state.postValue(MyAccountState.NavigateToSubscriptions(it.subscriptions)) },
            error = { _, _, _ -> _state.postValue(MyAccountState.ShowError(resourceWrapper.commonTextErrorRetryLater)) },
        )
    }

    /**
     * The server is asked to end this device's session; the local logout follows whether it
     * answered or not.
     */
    fun logout() {
        _state.value = MyAccountState.ShowProgress
        viewModelScope.launch(dispatcherProvider.io()) {
            logoutUseCase(userInformation.identifier.userId, userInformation.identifier.userHash)
            _state.postValue(MyAccountState.LogoutLocally)
        }
    }

    /**
     * After the local logout the app asks for a new application token; the screen closes whatever
     * the answer.
     */
    fun launchTokenDeferred() {
        viewModelScope.launch(dispatcherProvider.io()) {
            tokenApiClient.getTokenDeferred(appProperties.appParamId())
            _state.postValue(MyAccountState.ClosedSession(isPushed))
        }
    }

    fun logoutAllSessions() {
        _state.value = MyAccountState.ShowProgress
        viewModelScope.launch(dispatcherProvider.io()) {
            _state.postValue(
                when (logoutAllSessionsUseCase(userInformation.identifier.userId, userInformation.identifier.userHash)) {
                    is LogoutAllSessionsResult.Success -> MyAccountState.ClosedAllSessions
                    is LogoutAllSessionsResult.Failed -> MyAccountState.ShowError(resourceWrapper.commonTextErrorRetryLater)
                }
            )
        }
    }

    companion object {
        private const val PHOTO_EXTENSION = "jpg"
    }
}
