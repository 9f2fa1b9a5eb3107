/*
 * Receives the activity pause and resume notifications forwarded by
 * ActivityShakeLifeCycleObserver.
 */
package com.renretix.logger.businesslogic.components.shake.lifecycle

interface ShakeLifeCycleListener {
    fun onActivityResume()
    fun onActivityPause()
}
