/*
 * Sets up the donations feature's dependency container from the application: inside startKoinPeya
 * it binds the app as Android context and loads donationsModule.
 */
package com.renretix.donation.di

import android.app.Application

import com.renretix.di.startKoinPeya
import com.renretix.donation.di.koin.donationsModule
import com.renretix.di.ext.getKoin
import com.renretix.donation.commons.DonationDeeplinkModuleLoader
import org.koin.core.qualifier.named

class DonationsDI {

    companion object {
        fun init(app: Application) {
            startKoinPeya {
                // The donation checkout landing's link (its loader) joins the app's deeplink list.
                app.getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).add(DonationDeeplinkModuleLoader())
                androidContext(app)
                // Only donationsModule is loaded here, so the deeplinkHandlers list must already
                // be resolvable when the lookup above runs.
                modules(listOf(donationsModule))
            }
        }
    }
}
