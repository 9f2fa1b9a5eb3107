/*
 * Adds two deep link loaders to the shared list named "deeplinkHandlers", then starts Koin with
 * this feature's module set.
 */
package com.renretix.fintech_payments.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.fintech_payments.completechallenge.presentation.deeplink.FintechPaymentsChallengesWebDeeplinkModuleLoader
import com.renretix.fintech_payments.selectinstruments.presentation.deeplink.FintechInstrumentScreenDeeplinkModuleLoader
import org.koin.core.qualifier.named

public class FintechPaymentsDI {

    public companion object : PeyaKoinComponent {

        public fun init(app: Application) {

            // Add the deep link handlers here
            app.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
                .add(FintechInstrumentScreenDeeplinkModuleLoader())
            // The list is looked up again here, so both loaders share one list only if Koin
            // returns the same instance.
            app.getKoin().get<MutableList<Any>>(named("deeplinkHandlers"))
                .add(FintechPaymentsChallengesWebDeeplinkModuleLoader())

            // Runs after the additions, so the handler list must already be resolvable before
            // these modules load.
            startKoinPeya {
                androidContext(app)
                modules(FintechPaymentsModule.all)
            }
        }
    }
}
