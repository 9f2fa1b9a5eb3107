/*
 * Registers the app's converters with Koin so callers can get them by type. Every definition is a
 * factory, so each request builds a fresh instance and resolves its constructor arguments at that
 * moment. The shop list and favorites converters both depend on ShopConverter, but each gets its
 * own copy.
 */
package com.renretix.di.koin.modules

import com.renretix.converters.favorites.FavoritesConverter
import com.renretix.converters.favorites.FavoritesExtrasConverter
import com.renretix.converters.search.AreasConverter
import com.renretix.converters.search.CitiesConverter
import com.renretix.di.ext.androidContext
import com.renretix.home.helper.SwimLaneDataManager
import com.renretix.launcher.businesslogic.managers.LauncherSupportFlagManager
import com.renretix.launcher.view.support.SwimLaneUiMapper
import com.renretix.models.models.Session
import com.renretix.paymentmethods.requiredfieldsscreen.PaymentMethodRequiredFieldStateConverter
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shoplist.converter.BusinessCategoriesConverter
import com.renretix.shoplist.converter.ShopConverter
import com.renretix.shoplist.converter.ShopListConverter
import com.renretix.shoplist.converter.ShopListExtrasConverter
import com.renretix.shoplist.utils.SwimlanePartnerConverter
import com.renretix.userorders.oldversion.adapter.OrdersConverter
import com.renretix.userorders.oldversion.adapter.OrdersExtrasConverter
import com.renretix.utils.ShopUtils
import org.koin.dsl.module

val convertersModule = module {

    // Requesting ShopListConverter also builds new ShopConverter, ShopListExtrasConverter and
    // BusinessCategoriesConverter instances through their factories in this module.
    factory {
        ShopListConverter(
            shopConverter = get<ShopConverter>(),
            shopListExtrasConverter = get<ShopListExtrasConverter>(),
            businessCategoriesConverter = get<BusinessCategoriesConverter>()
        )
    }

    factory {
        ShopListExtrasConverter(
            context = androidContext(),
            swimLaneDataManager = get<SwimLaneDataManager>(),
            swimLaneUiMapper = get<SwimLaneUiMapper>(),
            launcherSupportFlagManager = get<LauncherSupportFlagManager>()
        )
    }
    factory {
        // Session is resolved when each converter is created, so each one holds whatever Session
        // the graph provides at that point.
        ShopConverter(
            shopUtils = get<ShopUtils>(),
            session = get<Session>()
        )
    }
    factory { FavoritesExtrasConverter() }
    factory {
        // The arguments are positional, so their order must match FavoritesConverter's
        // constructor.
        FavoritesConverter(
            get<ShopConverter>(),
            get<FavoritesExtrasConverter>()
        )
    }
    factory { BusinessCategoriesConverter(imageUrlProvider = get<ImageUrlProvider>()) }
    factory { AreasConverter() }
    factory { CitiesConverter() }
    factory { SwimlanePartnerConverter() }
    // Koin resolves definitions lazily, so this can reference OrdersExtrasConverter even though
    // its factory is declared on the next line.
    factory { OrdersConverter(get<OrdersExtrasConverter>()) }
    factory { OrdersExtrasConverter() }
    factory { PaymentMethodRequiredFieldStateConverter(androidContext()) }
}
