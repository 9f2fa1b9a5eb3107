/*
 * Static wrappers so Java callers can use the FwfUtil extensions; both return false for null
 * input.
 */
package com.renretix.models.extensions

import com.renretix.models.models.utils.FwfUtil

object FwfUtilSupport {
    @JvmStatic
    fun isEnable(fwfUtil: FwfUtil?): Boolean {
        return fwfUtil.isEnable()
    }

    @JvmStatic
    fun trackState(fwfUtil: FwfUtil?): Boolean {
        return fwfUtil.trackState()
    }
}
