/*
 * Registers repository bindings in a Koin module so that code resolved through Koin can receive
 * objects built by Hilt. Most entries resolve lazily: on each Koin lookup they fetch the
 * HiltProviderToKoin entry point from the Android context and read one property, so Hilt's own
 * scoping decides whether callers share an instance. Only the event log repository is built by
 * Koin itself, from other Koin definitions. The module must be loaded into a Koin application that
 * has an Android context, and the Hilt application component must exist before the first lookup,
 * or EntryPoints.get fails.
 */
package com.renretix.servicecore.koin

import com.renretix.di.ext.androidContext
import com.renretix.models.log.EventLogRepository
import com.renretix.servicecore.di.HiltProviderToKoin
import com.renretix.servicecore.repositories.AddressSearchRepository
import com.renretix.servicecore.repositories.AlliancesRepository
import com.renretix.servicecore.repositories.AppRatingRepository
import com.renretix.servicecore.repositories.BannersRepository
import com.renretix.servicecore.repositories.ChannelsRepository
import com.renretix.servicecore.repositories.ChatMessagesRepository
import com.renretix.servicecore.repositories.ConfigurationRepository
import com.renretix.servicecore.repositories.EventLogRepositoryImpl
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
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Exposes the Hilt-provided repositories to Koin through the HiltProviderToKoin entry point.
val repositoryModule = module {
    // Because this is a factory, Koin keeps nothing: every get repeats the entry point lookup
    // instead of holding a reference, and the instance returned is whatever the Hilt binding
    // yields at that moment.
    factory<AddressSearchRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).addressSearchRepository
    }
    factory<AlliancesRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).alliancesRepository
    }
    factory<AppRatingRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).appRatingRepository
    }
    factory<BannersRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).bannersRepository
    }
    factory<ChannelsRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).channelsRepository
    }
    factory<ConfigurationRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).configurationRepository
    }
    factory<LocationRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).locationRepository
    }
    factory<MeasurementUnitsRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).measurementUnitsRepository
    }
    factory<OrderStatusRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).orderStatusRepository
    }
    factory<PersonalizationRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).personalizationRepository
    }
    factory<PlusRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).plusRepository
    }
    factory<ProfileRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).profileRepository
    }
    factory<RecentlySearchRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).recentlySearchRepository
    }
    factory<ReferralsRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).referralsRepository
    }
    factory<ReminderRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).reminderRepository
    }
    factory<VerticalTextRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).verticalTextRepository
    }
    // Koin keys each definition by its declared type, so the order of these declarations does not
    // affect resolution.
    factory<ChatMessagesRepository> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).chatMessagesRepository
    }
    // The event log is built here on the database, task scheduler, error handler and schedulers.
    factory<EventLogRepository> {
        // The three unqualified get() calls resolve by the constructor's parameter types in order.
        // The last two need definitions registered under the NetworkModule names. If any of these
        // is missing from the loaded modules, resolution throws when this factory first runs
        // rather than at startup.
        EventLogRepositoryImpl(get(), get(), get(), get(named(NetworkModule.NAMED_IO)), get(named(NetworkModule.NAMED_THREAD)))
    }
}
