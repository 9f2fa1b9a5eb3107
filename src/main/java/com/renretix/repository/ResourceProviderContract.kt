/*
 * Declares access to Android resources, localized strings with optional string format arguments,
 * and a device identifier.
 */
package com.renretix.repository

import android.content.res.Resources
import androidx.annotation.StringRes

interface ResourceProviderContract {

    val resource: Resources
    val deviceId: String
    fun getString(@StringRes resId: Int): String
    fun getString(@StringRes resId: Int, vararg args: String): String
}
