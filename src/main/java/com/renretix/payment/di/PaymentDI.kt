/*
 * Calls startKoinPeya with the app as Android context and paymentModule as the only module.
 */
package com.renretix.payment.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.payment.di.koin.paymentModule

object PaymentDI {
    fun init(app: Application) {
        startKoinPeya {
            androidContext(app)
            modules(listOf(paymentModule))
        }
    }
}
