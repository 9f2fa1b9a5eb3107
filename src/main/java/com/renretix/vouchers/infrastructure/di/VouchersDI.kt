package com.renretix.vouchers.infrastructure.di

import android.app.Application
import com.renretix.di.startKoinPeya
import koincomponent.KoinAware
import koincontext.KoinContextHolder
import org.koin.core.Koin

/**
 * Starts Koin once with the vouchers modules, and resolves dependencies from whatever Koin
 * instance the shared context holder currently holds.
 */
object VouchersDI : KoinAware {
    const val MODULE_VERSION: String = "vouchers module version: "

    @JvmStatic
    fun init(application: Application) {
        startKoinPeya {
            androidContext(application.applicationContext)
            modules(VouchersModule.getModules())
        }
    }

    /**
     * Reads the holder on every call, so lookups follow the shared Koin instance rather than a
     * copy captured at init.
     */
    override fun getKoin(): Koin = KoinContextHolder.get().koin
}
