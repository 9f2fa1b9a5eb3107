package com.renretix.my_favorites.di

import android.app.Application
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.my_favorites.domain.usecases.favorites.FavoritesByPartnerUseCase
import com.renretix.my_favorites.domain.usecases.favorites.add.AddFavoriteUseCase
import com.renretix.my_favorites.domain.usecases.favorites.delete.DeleteFavoriteUseCase
import com.renretix.my_favorites.flows.favorites.MyFavoritesDeeplinkModuleLoader
import com.renretix.my_favorites.flows.favorites.add.deeplink.addItem.AddFavoriteItemDeeplinkServiceHandler
import com.renretix.my_favorites.flows.favorites.add.deeplink.addPartner.AddFavoritePartnerDeeplinkServiceHandler
import com.renretix.my_favorites.flows.favorites.delete.deeplink.deleteItem.DeleteFavoriteItemDeeplinkServiceHandler
import com.renretix.my_favorites.flows.favorites.delete.deeplink.deletePartner.DeleteFavoritePartnerDeeplinkServiceHandler
import com.renretix.my_favorites.services.apiclient.FavoritesAPI
import com.renretix.my_favorites.services.deeplink.FavoritesByPartnerDeeplinkServiceHandler
import com.renretix.servicecore.internal.core.ApiClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin bootstrap of my_favorites' service links: their loader joins the shared "deeplinkHandlers" list, and their
 * handlers, use cases and favourites client are defined for the service router to build.
 */
object MyFavoritesDI {

    private val favoritesModule = module {
        factory { get<ApiClient>().create(FavoritesAPI::class, FavoritesAPI::addFavorite) }
        factory { AddFavoriteUseCase(get()) }
        factory { DeleteFavoriteUseCase(get()) }
        factory { FavoritesByPartnerUseCase(get()) }
        factory { AddFavoriteItemDeeplinkServiceHandler(get()) }
        factory { AddFavoritePartnerDeeplinkServiceHandler(get()) }
        factory { DeleteFavoriteItemDeeplinkServiceHandler(get()) }
        factory { DeleteFavoritePartnerDeeplinkServiceHandler(get()) }
        factory { FavoritesByPartnerDeeplinkServiceHandler(get()) }
    }

    @JvmStatic
    fun init(app: Application) {
        app.getKoin().get<MutableList<Any>>(qualifier = named("deeplinkHandlers")).add(MyFavoritesDeeplinkModuleLoader())
        startKoinPeya {
            androidContext(app)
            modules(listOf(favoritesModule))
        }
    }
}
