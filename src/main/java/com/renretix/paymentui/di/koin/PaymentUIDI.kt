/*
 * Sets up the payment UI's deep links and dependency injection: init adds a
 * PaymentDeeplinkModuleLoader to a shared handler list obtained from Koin, then starts Koin with
 * the application context and paymentUIModule.
 */
package com.renretix.paymentui.di.koin

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import com.renretix.paymentui.deeplinks.PaymentDeeplinkModuleLoader
import kotlin.LazyThreadSafetyMode
import org.koin.core.qualifier.named

class PaymentUIDI {

    companion object : PeyaKoinComponent {

        /**
         * Resolved on first access without synchronization, so that first access must not race
         * across threads.
         */
        private val deeplinkHandlers: MutableList<Any> by lazy(LazyThreadSafetyMode.NONE) { getKoin().get(named("deeplinkHandlers")) }

        fun init(app: Application) {
            // Each call to init appends another loader, so calling it twice leaves duplicates.
            deeplinkHandlers.add(PaymentDeeplinkModuleLoader())
            startKoinPeya {
                androidContext(app)
                modules(listOf(paymentUIModule))
            }
        }
    }
}
