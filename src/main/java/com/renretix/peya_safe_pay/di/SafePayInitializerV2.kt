package com.renretix.peya_safe_pay.di

import android.app.Application
import com.renretix.peya_module_initializer.v2.domain.initializer.Initializer
import com.renretix.peya_module_initializer.v2.domain.initializer.InitializerStage
import com.renretix.peya_safe_pay.businesslogic.core.alvotia.AlvotiaSetup

class SafePayInitializerV2(
    private val alvotiaInitialization: c03.a_2<AlvotiaSetup>
) : Initializer {

    override val stage = InitializerStage.Standard

    /**
     * Runs in the Standard stage; any exception from AlvotiaSetup.initialize propagates to the
     * caller.
     */
    override suspend fun initialize(application: Application) {
        alvotiaInitialization.get().initialize()
    }
}
