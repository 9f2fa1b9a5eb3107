package com.renretix.app_versioning.businesslogic

/**
 * Process-wide versioning settings read by [UpdateHandler]: whether updates go through Play's
 * in-app flow (the "and-in-app-update" flag sets it at start-up; off until then, so the store link
 * opens) and whether the message's version type chooses the flow.
 */
object AppVersioning {

    @Volatile
    private var inAppUpdateEnabled = false

    fun setInAppUpdateEnabled(enabled: Boolean) {
        inAppUpdateEnabled = enabled
    }

    fun isInAppUpdateEnabled(): Boolean = inAppUpdateEnabled

    /** Nothing in the app turns the version type off: a SHOULDUPDATE message gets the flexible flow. */
    fun shouldUseVersionType(): Boolean = true
}
