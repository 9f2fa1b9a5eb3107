package com.renretix.user_intel.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.user_intel.domain.food_preferences.repositories.FoodPreferencesRepository
import com.renretix.user_intel.domain.food_preferences.usecases.GetFoodPreferencesUseCaseImpl
import com.renretix.user_intel.domain.food_preferences.usecases.SaveFoodPreferencesUseCaseImpl
import com.renretix.user_intel.repositories.FoodPreferencesRepositoryImpl
import com.renretix.user_intel.services.apiclient.FoodPreferencesApiClient
import com.renretix.user_intel.services.datasources.FoodPreferencesDataSource
import com.renretix.user_intel.ui.common.DispatcherProviderImpl
import com.renretix.user_intel.ui.common.resources.ResourceWrapperImpl
import com.renretix.user_intel.ui.survey.food_preferences.FoodPreferencesViewModel
import com.renretix.user_intel.ui.survey.food_preferences.tracking.FoodPreferencesTrackingImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin bootstrap of user_intel's food-preferences survey: its client, data source, repository, use cases and view
 * model.
 */
object UserIntelDI {

    private val foodPreferencesModule = module {
        factory { get<ApiClient>().create(FoodPreferencesApiClient::class, FoodPreferencesApiClient::getPreferences) }
        factory { FoodPreferencesDataSource(get()) }
        factory<FoodPreferencesRepository> { FoodPreferencesRepositoryImpl(get()) }
        factory { GetFoodPreferencesUseCaseImpl(get()) }
        factory { SaveFoodPreferencesUseCaseImpl(get()) }
        factory {
            FoodPreferencesViewModel(get(), get(), FoodPreferencesTrackingImpl(), ResourceWrapperImpl(androidContext()), DispatcherProviderImpl())
        }
    }

    @JvmStatic
    fun init(app: Application) {
        startKoinPeya {
            androidContext(app)
            modules(listOf(foodPreferencesModule))
        }
    }
}
