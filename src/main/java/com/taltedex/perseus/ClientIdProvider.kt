package com.taltedex.perseus

import com.taltedex.persistence.cache.LocalStorage

/** The install's client id: made once and kept in [LocalStorage]. */
class ClientIdProvider(private val localStorage: LocalStorage) {

    @Synchronized
    fun getClientId(): String =
        localStorage.getString(CLIENT_ID_KEY)?.takeIf { it.isNotEmpty() }
            ?: PerseusRandomIdGenerator.createUniqueIdentifier().also { localStorage.putString(CLIENT_ID_KEY, it) }

    companion object {
        internal const val CLIENT_ID_KEY = "perseus_client_id"
    }
}
