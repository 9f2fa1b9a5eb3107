/*
 * Applies the start-up answer to app-wide Preferences and to the feature-flag manager. Assigning
 * response calls applyResponse, which stores the API token and then either records the signed-in
 * user or, if there is none, sets the news and promotions opt-in. The managers are injected as
 * dagger Lazy, so each one is created only on its first get().
 */
package com.renretix.access

import com.renretix.BuildConfig
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.handlers.AppboyEventHandler
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.models.profile.User
import com.renretix.models.results.ApplicationInitResult
import com.renretix.utils.Preferences

import dagger.Lazy

import javax.inject.Inject

class AppInitSetterWrapper @Inject constructor() {

    @Inject
    lateinit var fwfManager: Lazy<FwfManagerInterface>

    @Inject
    lateinit var userSessionManager: Lazy<UserSessionManager>

    /**
     * A user without an id is stored with userId 0. Appboy login parameters are sent only when
     * Preferences.usesAppboy is set.
     */
    private fun getLoginUserResultData(userResult: User) {
        Preferences.userHash = userResult.hash
        Preferences.isNewUser = false
        Preferences.userId = userResult.id ?: 0L
        setFwfUserData(userResult)
        if (Preferences.usesAppboy) {
            AppboyEventHandler.setLoginAppboyParams(userResult, true)
        }
    }

    private fun saveAPIToken(apiToken: String?) {
        Preferences.apiToken = apiToken
    }

    private fun setAppOptinNovedadesYPromociones() {
        if (Preferences.usesAppboy) {
            AppboyEventHandler.setAppOptinNovedadesYPromociones(true)
        }
    }

    /**
     * Each call goes through get(), which gives the same lazily created manager every time.
     */
    private fun setFwfUserData(user: User) {
        fwfManager.get().setUserId(user.id)
        fwfManager.get().setUserEmail(user.email)
        fwfManager.get().setUserAttribute(FwfContextAttributes.ATTR_USER_NAME.value, user.name)
        fwfManager.get().setUserAttribute(FwfContextAttributes.ATTR_USER_FIRST_NAME.value, user.name)
        fwfManager.get().setUserAttribute(FwfContextAttributes.ATTR_USER_LAST_NAME.value, user.lastName)
    }

    fun logout() {
        userSessionManager.get().logout(true)
    }

    /** The app's version code, with which the start-up registers for push notifications. */
    val appVersionCode: Long
        get() = BuildConfig.VERSION_CODE.toLong()

    /** The start-up's answer; setting it stores its token and signed-in user. */
    var response: ApplicationInitResult? = null
        set(value) {
            // The field is set before it is applied, so assigning null clears the stored answer
            // and leaves Preferences unchanged.
            field = value
            value?.let { applyResponse(it) }
        }

    private fun applyResponse(response: ApplicationInitResult) {
        // The token is stored exactly as it arrives, including null, before any user data.
        saveAPIToken(response.apiToken)
        response.loginUserResult?.let {
            getLoginUserResultData(it)
        } ?: run {
            setAppOptinNovedadesYPromociones()
        }
    }
}
