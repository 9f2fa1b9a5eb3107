/*
 * Provides the lazily built shared preferences store named "instabug" and helpers that turn a key
 * and a value into a PrefProperty.
 */
package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.util.LazyFactory
import core.AppContextHolder
import prefs.PrefProperty

internal val sharedPreferencesLazy = LazyFactory.create {
    AppContextHolder.getContext()?.let {
        CoreServiceLocator.getSharedPreferences(
            it,
            "instabug"
        )
    }
}

/**
 * The pair's first element must be a String, or the cast throws; its second element becomes the
 * property's value argument.
 */
internal fun createPref(keyValue: Pair<*, *>): PrefProperty<Any?> {
    return (keyValue.second).createPref(keyValue.first as String)
}

internal fun Any?.createPref(
    key: String
): PrefProperty<Any?> {
    return PrefProperty(key, this)
}


internal val sharedPreferences: SharedPreferences?
    get() = sharedPreferencesLazy.value
