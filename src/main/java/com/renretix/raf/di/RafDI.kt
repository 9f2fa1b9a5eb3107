package com.renretix.raf.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import com.renretix.raf.delivery.referafriend.ReferAFriendViewModel
import com.renretix.raf.domain.actions.GetAdvocateForUser
import com.renretix.raf.domain.entities.RafService
import com.renretix.raf.domain.tracking.ReferAFriendTracking
import com.renretix.raf.infrastructure.repositories.NetworkRafRetriever
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Refer-a-friend's Koin object, started by PeyaDI with the other feature objects: the advocate's
 * service and use case, the tracking and the landing's view model.
 */
object RafDI : PeyaKoinComponent {

    val rafModule: Module = module {
        factory<RafService> { NetworkRafRetriever(get()) }
        factory { GetAdvocateForUser(get(), get()) }
        factory { ReferAFriendTracking() }
        viewModel { ReferAFriendViewModel(get(), get()) }
    }

    @JvmStatic
    fun init(application: Application) {
        startKoinPeya {
            androidContext(application.applicationContext)
            modules(listOf(rafModule))
        }
    }
}
