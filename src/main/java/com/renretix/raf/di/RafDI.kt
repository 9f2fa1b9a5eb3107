package com.renretix.raf.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import com.renretix.raf.delivery.deeplinks.RafDeepLinkHandler
import com.renretix.raf.delivery.deeplinks.RafDeepLinkModuleLoader
import com.renretix.raf.delivery.referafriend.ReferAFriendViewModel
import com.renretix.raf.domain.actions.GetAdvocateForUser
import com.renretix.raf.domain.entities.RafService
import com.renretix.raf.domain.tracking.ReferAFriendTracking
import com.renretix.raf.infrastructure.repositories.NetworkRafRetriever
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Refer-a-friend's Koin object, started by PeyaDI with the other feature objects: the advocate's
 * service and use case, the tracking, the landing's view model and its link handler.
 */
object RafDI : PeyaKoinComponent {

    val rafModule: Module = module {
        factory<RafService> { NetworkRafRetriever(get()) }
        factory { GetAdvocateForUser(get(), get()) }
        factory { ReferAFriendTracking() }
        viewModel { ReferAFriendViewModel(get(), get()) }
        factory { RafDeepLinkHandler() }
    }

    @JvmStatic
    fun init(application: Application) {
        startKoinPeya {
            // The landing's link handler joins the app's deeplink loaders, as the other features' do.
            getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).add(RafDeepLinkModuleLoader())
            androidContext(application.applicationContext)
            modules(listOf(rafModule))
        }
    }
}
