package com.renretix.access.initialization.managers

import android.content.Context
import com.renretix.access.deeplink.MigrationHelper
import com.renretix.models.models.Session
import com.renretix.servicecore.internal.localstorage.Preferences
import javax.inject.Inject

/**
 * Signs in the user a migration link names (by their user hash), once per hash: the first time a
 * hash is seen it counts as not migrated yet, and is then remembered.
 */
class DynamicLinkMigrationHelper @Inject constructor(
    private val context: Context,
    private val session: Session,
    private val preferences: Preferences,
) {

    fun hasAlreadyMigrated(userHash: String): Boolean = MigrationHelper(context).hasAlreadyBeenMigrated(userHash)

    /** The link's user becomes the session's user; the app's next start signs them in. */
    fun migrate(userHash: String) {
        session.userHash = userHash
        preferences.userHash = userHash
    }
}
