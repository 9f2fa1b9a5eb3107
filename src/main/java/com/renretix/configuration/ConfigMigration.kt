/*
 * Answers whether to hide the reset password option by calling the given callback, which always
 * receives false.
 */
package com.renretix.configuration

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.LazyThreadSafetyMode

class ConfigMigration : PeyaKoinComponent {

    /**
     * Resolved from Koin on first access, without synchronization.
     */
    private val fwfExecutor: FwfExecutor by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    fun hideResetPasswordOption(success: (isFlagEnabled: Boolean) -> Unit) {
        success(false)
    }
}
