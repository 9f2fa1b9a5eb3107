package com.renretix.donation.di

import android.app.Application

import com.renretix.di.startKoinPeya
import com.renretix.donation.di.koin.donationsModule

class DonationsDI {

    companion object {
        fun init(app: Application) {
            // Koin starts here with only the donations module, so call this once per process
            // before any injection from that module.
            startKoinPeya {
                androidContext(app)
                modules(listOf(donationsModule))
            }
        }
    }
}
