/*
 * Holds the user id, hash and mobile given by setUserData, and saveUserData writes them to the
 * user properties and the session. The getters read those stores, not these fields.
 */
package com.renretix.fintech_challenges.webchallenge.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.renretix.models.models.Session
import com.renretix.commons.properties.UserProperties
class FintechChallengesWebChallengeViewModel(
    private val userProperties: UserProperties,
    private val session: Session
) : ViewModel() {
    private var userId: Long? = null
    private var userHash: String? = ""
    private var userMobile: String? = null

    fun getUserData(): Long {
        return userProperties.userId() ?: 0
    }

    fun getUserMobile(): String {
        return session.userMobile ?: ""
    }

    fun getUserHash(): String? {
        return userProperties.userHash()
    }

    fun setUserData(
        userId: Long?,
        userHash: String?,
        userMobile: String?
    ) {
        this.userId = userId
        this.userHash = userHash
        this.userMobile = userMobile
    }

    /**
     * Nothing is written once a hash is already stored. If this runs before setUserData, it saves
     * an empty hash, an id of 0 and an empty mobile.
     */
    fun saveUserData() {
        if(userProperties.hasUserHash().not()) {
            userProperties.setUserHash(userHash.orEmpty())
            session.userId = userId ?: 0L
            session.userMobile = userMobile ?: ""
        }
    }
}
