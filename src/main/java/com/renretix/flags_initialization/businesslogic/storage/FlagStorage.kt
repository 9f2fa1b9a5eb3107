package com.renretix.flags_initialization.businesslogic.storage

import android.content.SharedPreferences

/**
 * Gives the preferences file of the given name, where flags are kept between launches.
 */
fun interface FlagStorage {
    fun getPreferences(name: String): SharedPreferences
}
