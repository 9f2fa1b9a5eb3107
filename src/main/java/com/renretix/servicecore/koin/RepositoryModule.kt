package com.renretix.servicecore.koin

import com.renretix.di.ext.androidContext
import com.renretix.servicecore.di.HiltProviderToKoin
import com.renretix.servicecore.repositories.AddressSearchRepository
import com.renretix.servicecore.repositories.AlliancesRepository
import com.renretix.servicecore.repositories.AppRatingRepository
import com.renretix.servicecore.repositories.BannersRepository
import com.renretix.servicecore.repositories.ChannelsRepository
import com.renretix.servicecore.repositories.ChatMessagesRepository
import com.renretix.servicecore.repositories.ConfigurationRepository
import com.renretix.servicecore.repositories.LocationRepository
import com.renretix.servicecore.repositories.MeasurementUnitsRepository
import com.renretix.servicecore.repositories.OrderStatusRepository
import com.renretix.servicecore.repositories.PersonalizationRepository
import com.renretix.servicecore.repositories.PlusRepository
import com.renretix.servicecore.repositories.ProfileRepository
import com.renretix.servicecore.repositories.RecentlySearchRepository
import com.renretix.servicecore.repositories.ReferralsRepository
import com.renretix.servicecore.repositories.ReminderRepository
import com.renretix.servicecore.repositories.VerticalTextRepository
import dagger.hilt.EntryPoints
import org.koin.dsl.module

// Exposes the Hilt-provided repositories to Koin through the HiltProviderToKoin entry point.
val repositoryModule = module {
    // Koin's factory runs this lambda on every lookup, so each injection asks the Hilt entry point
    // again. Whether the caller gets a fresh or shared instance depends on how Hilt scopes that
    // binding, not on Koin.
    factory<AddressSearchRepository> {
        // androidContext() must be the application context, since EntryPoints.get resolves the
        // component that Hilt attaches to it. Looking this up before Koin is started with
        // androidContext, or before the Hilt application exists, fails here.
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getAddressSearchRepository()
    }
    // Every factory below follows the same pattern: the Koin type on the left must match the
    // getter's return type on HiltProviderToKoin. A new repository needs both a getter there and
    // an entry here.
    factory<AlliancesRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getAlliancesRepository()
    }
    factory<AppRatingRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getAppRatingRepository()
    }
    factory<BannersRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getBannersRepository()
    }
    factory<ChannelsRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getChannelsRepository()
    }
    factory<ConfigurationRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getConfigurationRepository()
    }
    factory<LocationRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getLocationRepository()
    }
    factory<MeasurementUnitsRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getMeasurementUnitsRepository()
    }
    factory<OrderStatusRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getOrderStatusRepository()
    }
    factory<PersonalizationRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getPersonalizationRepository()
    }
    factory<PlusRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getPlusRepository()
    }
    factory<ProfileRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getProfileRepository()
    }
    factory<RecentlySearchRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getRecentlySearchRepository()
    }
    factory<ReferralsRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getReferralsRepository()
    }
    factory<ReminderRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getReminderRepository()
    }
    factory<VerticalTextRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getVerticalTextRepository()
    }
    // ChatMessagesRepository sits at the end instead of in alphabetical order. Koin keys each
    // definition by type, so the order of entries here has no effect on resolution.
    factory<ChatMessagesRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getChatMessagesRepository()
    }
}
