/*
 * Starts dependency injection for the vouchers module through startKoinPeya, adding its deep link
 * loaders to the deeplinkHandlers list and loading its Koin modules, and routes this object's own
 * Koin lookups to the PeyaGlobalContext container.
 */
package com.renretix.vouchers.infrastructure.di

import android.app.Application
import com.renretix.di.startKoinPeya
import org.koin.core.component.KoinComponent
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.getKoin
import com.renretix.vouchers.delivery.deeplinks.VoucherDetailsDeepLinkModuleLoader
import com.renretix.vouchers.delivery.deeplinks.VouchersDeepLinkModuleLoader
import org.koin.core.Koin
import org.koin.core.qualifier.named

object VouchersDI : KoinComponent {
    const val MODULE_VERSION: String = "vouchers module version: "

    @JvmStatic
    fun init(application: Application) {
        startKoinPeya {
            // The shared handler list is resolved from the application's container and extended
            // before androidContext and modules are set in the same block.
            application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
                .addAll(listOf(VouchersDeepLinkModuleLoader(), VoucherDetailsDeepLinkModuleLoader()))
            androidContext(application.applicationContext)
            modules(VouchersModule.getModules())
        }
    }

    override fun getKoin(): Koin = PeyaGlobalContext.get().koin
}
