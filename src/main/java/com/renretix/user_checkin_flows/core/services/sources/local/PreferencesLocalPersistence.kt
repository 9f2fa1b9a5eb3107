package com.renretix.user_checkin_flows.core.services.sources.local

import android.content.Context
import android.content.SharedPreferences

/** The check-in flows' local preferences, one file a name. */
fun interface PreferencesLocalPersistence {
    fun getPreferences(name: String): SharedPreferences
}

class PreferencesLocalPersistenceImpl(private val context: Context) : PreferencesLocalPersistence {
    override fun getPreferences(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
