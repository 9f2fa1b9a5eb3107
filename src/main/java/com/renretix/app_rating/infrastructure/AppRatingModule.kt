/*
 * Declares the app rating Koin modules. One shared ReviewManager is built from the injected
 * context, each lookup gets a new AppRatingManagerImpl that wraps it, and a factory supplies
 * deeplink handlers.
 */
package com.renretix.app_rating.infrastructure

import com.renretix.app_rating.businesslogic.AppRatingManagerImpl
import com.renretix.app_rating.businesslogic.AppRatingManagerV2
import com.renretix.app_rating.deeplink.AppRatingDeeplinkHandler

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import org.koin.core.module.Module
import org.koin.dsl.module

object AppRatingModule {

    val appRatingNetworkModule = module {
        single<ReviewManager> {
            // get() resolves the Context that AppRatingDI supplies through androidContext.
            ReviewManagerFactory.create(get())
        }
    }

    val appRatingModelModule = module {
        factory<AppRatingManagerV2> {
            AppRatingManagerImpl(get())
        }
    }

    val navigation = module {
        factory { AppRatingDeeplinkHandler() }
    }

    /**
     * AppRatingDI passes this list to Koin so the three modules load together.
     */
    val all: List<Module> = listOf(appRatingNetworkModule, appRatingModelModule, navigation)
}
