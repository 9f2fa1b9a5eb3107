package com.renretix.detail.businesslogic.manager.interfaces

import com.renretix.models.fwf.FwfResult

interface GenericFwfManager {
    fun cleanFlags()
    suspend fun getFlagValue(flag: String, refreshValue: Boolean): Boolean
    fun isEnabled(flagName: String): Boolean
    fun addFlagResult(result: FwfResult)
}

