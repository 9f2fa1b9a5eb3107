package com.taltedex.perseus

import com.taltedex.persistence.cache.LocalStorage

/**
 * The current session id. A session ends after [SESSION_TIMEOUT_MS] without activity; the next
 * read then starts a new one. Each read counts as activity.
 */
class AppSessionProvider(
    private val localStorage: LocalStorage,
    private val clock: () -> Long = System::currentTimeMillis
) {

    @Synchronized
    fun getSessionId(): String {
        val now = clock()
        val lastActivity = localStorage.getLong(LAST_ACTIVITY_KEY, 0L)
        val current = localStorage.getString(SESSION_ID_KEY)
        val sessionId = if (current.isNullOrEmpty() || now - lastActivity > SESSION_TIMEOUT_MS) {
            PerseusRandomIdGenerator.createUniqueIdentifier().also { localStorage.putString(SESSION_ID_KEY, it) }
        } else {
            current
        }
        localStorage.putLong(now, LAST_ACTIVITY_KEY)
        return sessionId
    }

    companion object {
        const val SESSION_TIMEOUT_MS = 30 * 60 * 1000L
        internal const val SESSION_ID_KEY = "perseus_session_id"
        internal const val LAST_ACTIVITY_KEY = "perseus_session_last_activity"
    }
}
