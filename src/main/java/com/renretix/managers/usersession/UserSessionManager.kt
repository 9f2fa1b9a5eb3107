/*
 * Keeps the app-wide login state. Login pushes a user and access token into the legacy session,
 * Preferences, crash reporting, personalization, feature-flag context and tracking, and logout
 * tears those down again. Observers follow the user through the sessionUser LiveData. Login posts
 * to it asynchronously, while logout assigns it directly, so logout has to run on the main thread.
 * sessionInfo starts out holding the injected session.
 */
package com.renretix.managers.usersession

import androidx.lifecycle.MutableLiveData

import com.facebook.login.LoginManager
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.global.PersonalizationManagerI
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.Session as SessionV2
import com.renretix.models.models.profile.User
import com.renretix.models.models.shopping.CurrentState
import com.renretix.tracking.TrackingManager
import com.renretix.utils.Preferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserSessionManager @Inject constructor(
    private val oldSession: Session,
    private val personalizationManager: PersonalizationManagerI,
    private val fwfManager: FwfManagerInterface,
    private val session: SessionV2,
    private val currentState: CurrentState,
    private val locationDataRepository: LocationDataRepository,
    private val reportHandler: ReportHandlerInterface,
) {
    var sessionUser: MutableLiveData<User> = MutableLiveData()
    var sessionInfo: MutableLiveData<SessionV2> = MutableLiveData(session)

    fun isUserLogged(): Boolean {
        return oldSession.isLogged
    }

    /**
     * user may be null. In that case the legacy session, token, personalization and a feature-flag
     * context of null values are still updated, but the reporting identity and the user
     * Preferences are left as they were.
     */
    fun login(user: User?, accessToken: String) {
        oldSession.setUpSessionFromUserInformation(user)
        locationDataRepository.clean()
        sessionUser.postValue(user)
        Preferences.apiToken = accessToken
        user?.apply {
            Preferences.userHash = hash
            Preferences.isNewUser = newUserCreated
            // A null id is stored as 0L.
            Preferences.userId = id ?: 0L
            // A null id becomes the text null here, not 0.
            reportHandler.setUserId(id.toString())
            reportHandler.setUserEmail(email)
            // A missing part prints as null, for example "null Smith".
            reportHandler.setUserName("$name $lastName")
        }
        personalizationManager.setupPersonalization()
        setFwfUserData(user)
        TrackingManager.updatePerseusUserId()
    }

    /**
     * reinitialize reaches only the first Preferences.logout call.
     */
    fun logout(reinitialize: Boolean = false) {
        oldSession.logout()
        sessionInfo.value?.logout()
        currentState.clear()
        Preferences.logout(reinitialize)
        reportHandler.clearAllData()
        currentState.clear()
        Preferences.logout()
        clearUserData()
        LoginManager.getInstance().logOut()
        // Direct assignment needs the main thread, unlike postValue in login.
        sessionUser.value = null
        personalizationManager.clearData()
    }

    /**
     * Resets the same five feature-flag fields that setFwfUserData fills.
     */
    private fun clearUserData() {
        fwfManager.setUserId(null)
        fwfManager.setUserEmail(null)
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_USER_NAME.value, null)
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_USER_FIRST_NAME.value, null)
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_USER_LAST_NAME.value, null)
    }

    /**
     * Both the user-name and first-name attributes receive name. A null user sets every value to
     * null.
     */
    private fun setFwfUserData(user: User?) {
        fwfManager.setUserId(user?.id)
        fwfManager.setUserEmail(user?.email)
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_USER_NAME.value, user?.name)
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_USER_FIRST_NAME.value, user?.name)
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_USER_LAST_NAME.value, user?.lastName)
    }
}
