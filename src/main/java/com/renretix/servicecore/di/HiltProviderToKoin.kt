/*
 * Exposes objects from the Hilt singleton graph to code that cannot receive them by constructor or
 * field injection. Such code gets an instance of this interface from Hilt's entry-point accessor
 * for the application and reads the property, or calls the function, that it needs. Hilt generates
 * each getter, and the getter returns the binding it holds for that type and qualifier. Every
 * listed type needs a binding in SingletonComponent, or the build fails.
 */
package com.renretix.servicecore.di

import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.interceptors.CustomInterceptorProvider
import com.renretix.servicecore.internal.interceptors.HeaderInterceptor
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.internal.providers.MWebUrlProvider
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.generic.GenericUrlProvider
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
import com.renretix.servicecore.services.AppInitClient
import com.renretix.servicecore.services.TokenApiClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import javax.inject.Named
import retrofit2.Retrofit

/**
 * Because the entry point is installed in SingletonComponent, it must be looked up from the
 * application-level component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltProviderToKoin {
    /**
     * Each property becomes a generated getter that asks the component on every read, so an
     * unscoped binding gives a new instance each time.
     */
    val appInitClient: AppInitClient
    val apiClient: ApiClient
    /**
     * BindsModule maps ApiManager to ApiManagerImpl.
     */
    val apiManager: ApiManager
    val tokenApiClient: TokenApiClient
    val configurationRepository: ConfigurationRepository
    val channelsRepository: ChannelsRepository
    val customCache: CustomCache
    val customInterceptorProvider: CustomInterceptorProvider
    val locationRepository: LocationRepository
    val appRatingRepository: AppRatingRepository
    /**
     * The get: target puts the qualifier on the getter, where Dagger looks for it. Without that
     * target, the annotation would sit on the Kotlin property, Dagger would not see it, and the
     * lookup would ask for an unqualified Scheduler.
     */
    @get:Named("ioScheduler")
    val schedulerIO: Scheduler
    /**
     * Both getters return the same Scheduler type, so only the names ioScheduler and
     * threadScheduler decide which binding each one returns.
     */
    @get:Named("threadScheduler")
    val schedulerMain: Scheduler
    val errorHandler: ErrorHandler
    val preferences: Preferences
    val genericUrlProvider: GenericUrlProvider
    val retrofitBuilder: Retrofit.Builder
    /**
     * On a function, the qualifier already sits on the method Dagger reads, so no get: target is
     * needed.
     */
    @Named("ApiClientRetrofitGenerator")
    fun getRetrofitGenerator(): RetrofitGenerator
    val measurementUnitsRepository: MeasurementUnitsRepository
    val urlBuilder: UrlBuilder
    val appDatabase: AppDatabase
    val headerInterceptor: HeaderInterceptor
    val taskScheduler: TaskScheduler
    val serviceErrorManager: ServiceErrorManager
    val webHeaderAttaching: WebHeaderAttaching
    val plusRepository: PlusRepository
    val referralsRepository: ReferralsRepository
    val reminderRepository: ReminderRepository
    val bannersRepository: BannersRepository
    val imageUrlProvider: ImageUrlProvider
    val chatMessagesRepository: ChatMessagesRepository
    val addressSearchRepository: AddressSearchRepository
    val mWebUrlProvider: MWebUrlProvider
    val recentlySearchRepository: RecentlySearchRepository
    val orderStatusRepository: OrderStatusRepository
    val profileRepository: ProfileRepository
    val alliancesRepository: AlliancesRepository
    val verticalTextRepository: VerticalTextRepository
    /**
     * Members may appear in any order; a new one only needs a binding for its type, and its
     * qualifier if it has one, in SingletonComponent.
     */
    val personalizationRepository: PersonalizationRepository
}
