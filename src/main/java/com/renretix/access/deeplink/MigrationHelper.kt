package com.renretix.access.deeplink

import android.content.Context

class MigrationHelper(private val context: Context) {

    fun hasAlreadyBeenMigrated(hash: String): Boolean {
        val sharedPreferences = context.getSharedPreferences(hash, Context.MODE_PRIVATE)
        var hasAlreadyBeenMigrated = false

        // The first check for a hash marks it as migrated but still reports false
        if (!sharedPreferences.contains(MIGRATED)) {
            sharedPreferences.edit().putBoolean(MIGRATED, true).apply()
        } else {
            hasAlreadyBeenMigrated = sharedPreferences.getBoolean(MIGRATED, hasAlreadyBeenMigrated)
        }

        return hasAlreadyBeenMigrated
    }

    companion object {
        private const val MIGRATED = "migrated"
    }
}
