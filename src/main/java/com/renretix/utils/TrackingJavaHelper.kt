package com.renretix.utils

import com.renretix.commons.util.functions.launchTask
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.ExternalProperty
import kotlin.jvm.JvmStatic

object TrackingJavaHelper {

    /**
     * Helper method to set external properties from Java code.
     * Internally, it launches a coroutine that sets the external
     * property using [TrackingManager].
     *
     * @param externalProperty [ExternalProperty] to be set.
     * @param value            Value to be sent under the property key.
     * @param owner            Owner identifier associated with the property.
     */
    @JvmStatic
    fun setExternalPropertyFromJava(externalProperty: ExternalProperty , value: Any?, owner: String) {
        // Returns before the property is set, because the work runs inside the launched task.
        launchTask {
            TrackingManager.setExternalProperty(externalProperty, value, owner)
        }
    }

}
