/*
 * Sets up this module's dependency injection for an Application by adding a deep link loader to a
 * shared list, then starting its own container with the combined modules.
 */
package com.renretix.wallet_npo.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.wallet_npo.deeplinks.WalletNpoDeepLinkModuleLoader
import org.koin.core.qualifier.named

class WalletNpoDI {

    companion object : PeyaKoinComponent {

        /**
         * Expects the container reached by getKoin to already hold the deeplinkHandlers list; each
         * call appends one more loader.
         */
        fun init(app: Application) {
            // Register this module's deep link handler with the shared handler list
            app.getKoin()
                .get<MutableList<Any>>(
                    qualifier = named("deeplinkHandlers"),
                )
                .add(element = WalletNpoDeepLinkModuleLoader())

            startKoinPeya {
                androidContext(app)
                modules(WalletNpoModules.all)
            }
        }
    }
}
