/*
 * Answers user-identity queries from a Session resolved through Koin and from the Preferences
 * object, and writes a new hash only into the Session. The Session is fetched lazily on first use,
 * without locking.
 */
package com.renretix.global.properties

import com.renretix.commons.properties.UserProperties
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.models.models.Session
import com.renretix.utils.Preferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserPropertiesImpl @Inject constructor() : UserProperties, PeyaKoinComponent {
    private val session : Session by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<Session>()
    }

    override fun hasUserHash(): Boolean = session.hasUserHash()

    override fun isNew(): Boolean = Preferences.isNewUser

    override fun savePersonalizationData(data: Map<String, Any>) = Preferences.savePersonalizationData(data)

    override fun setUserHash(userHash: String) {
        session.userHash = userHash
    }

    /**
     * Falls back from the session hash to the hash stored in Preferences, then to String.empty().
     */
    override fun userHash(): String? = session.userHash ?: Preferences.userHash ?: String.empty()

    override fun userId(): Long? = session.userId
}
