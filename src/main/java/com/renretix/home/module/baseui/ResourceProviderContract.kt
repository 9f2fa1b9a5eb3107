/*
 * Lets callers look up strings by resource id, with or without string arguments, and exposes the
 * Resources behind them, all marked non-null.
 */
package com.renretix.home.module.baseui

import android.content.res.Resources
import androidx.annotation.NonNull
import androidx.annotation.StringRes

interface ResourceProviderContract {
    @NonNull
    fun getString(@StringRes resId: Int): String

    @NonNull
    fun getString(@StringRes resId: Int, vararg args: String): String

    @get:NonNull
    val resource: Resources
}
