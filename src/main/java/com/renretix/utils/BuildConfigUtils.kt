package com.renretix.utils

import com.renretix.BuildConfig
import kotlin.DeprecationLevel
import kotlin.jvm.JvmStatic

@Deprecated("use the corresponding interface", level = DeprecationLevel.WARNING)
object BuildConfigUtils {

    private val NIGHT = "night"
    private val STAGING = "staging"

    /**
     * True only when the environment flavor is exactly "staging".
     */
    @JvmStatic
    val isDemoFlavor: Boolean
        get() = BuildConfig.FLAVOR_environment == STAGING

    @JvmStatic
    val isNightFlavor: Boolean
        get() = BuildConfig.FLAVOR_environment == NIGHT

    /**
     * Compares against PEYA_APP ignoring case, so "PEYA" also matches.
     */
    @JvmStatic
    fun isThisPlatform(appId: String): Boolean {
        return PEYA_APP.equals(appId, ignoreCase = true)
    }

    const val PEYA_APP: String = "peya"

    /** The other brands' app ids (AppPlatform's DOMI and APP24 platforms). */
    const val DOMI_APP: String = "domi"

    const val APP24_APP: String = "app24"
}
