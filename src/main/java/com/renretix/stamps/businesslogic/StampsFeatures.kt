package com.renretix.stamps.businesslogic

/**
 * Feature flag keys controlling feature availability in the module.
 */
object StampsFeatures {
    /**
     * Internal, so only this module can read the flag key; the string must match the remote flag
     * name.
     */
    internal const val AVAILABILITY_FLAG = "android-menu-stamps"
}
