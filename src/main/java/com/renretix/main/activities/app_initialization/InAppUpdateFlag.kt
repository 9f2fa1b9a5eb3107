/*
 * Reads the remote feature "and-in-app-update" through the executor and copies its enabled state
 * into AppVersioning once the callback receives it.
 */
package com.renretix.main.activities.app_initialization

import com.renretix.app_versioning.businesslogic.AppVersioning
import com.renretix.fwf.businesslogic.executor.FwfExecutor

class InAppUpdateFlag(private val fwfExecutor: FwfExecutor){

        fun updateFlag(){
            fwfExecutor.getFeature("and-in-app-update") {
                val enabled = it.isEnabled
                AppVersioning.setInAppUpdateEnabled(enabled)
            }
        }
}
