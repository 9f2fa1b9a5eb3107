package com.renretix.detail.di

import com.renretix.detail.businesslogic.apiclient.MissingProductService
import com.renretix.detail.businesslogic.apiclient.MissingProductServiceImpl
import com.renretix.detail.businesslogic.datasource.DemandCapacityDataSource
import com.renretix.detail.businesslogic.datasource.ProductRemoteDataSource
import com.renretix.detail.businesslogic.datasource.ProductTrackingDataSource
import com.renretix.detail.businesslogic.datasource.SaveCartDataSource
import com.renretix.detail.businesslogic.datasource.SuggestionsDataSource
import com.renretix.detail.businesslogic.datasource.impl.DemandCapacityDataSourceImp
import com.renretix.detail.businesslogic.datasource.impl.ProductRemoteDataSourceImpl
import com.renretix.detail.businesslogic.datasource.impl.ProductTrackingDataSourceImpl
import com.renretix.detail.businesslogic.datasource.impl.SaveCartLocalDataSourceImpl
import com.renretix.detail.businesslogic.datasource.impl.SuggestionsDataSourceImpl
import com.renretix.detail.services.repositories.AgeValidationStorage
import com.renretix.detail.services.repositories.AgeValidationStorageImp
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val viewModelModule = module { viewModelModuleDeclaration() }

val managerModule = module { managerModuleDeclaration() }

val repositoryModule = module { repositoryModuleDeclaration() }

val utilsModule = module { utilsModuleDeclaration() }

val flowsModule = module { flowsModuleDeclaration() }

/**
 * Each module only wraps a declaration function, so what it provides is defined there; these vals
 * are only the handles passed to Koin when loading modules.
 */
val dataSourceModule = module {
    factory<SuggestionsDataSource> { SuggestionsDataSourceImpl(get(), get(), get(), get(), get()) }
    factory<ProductRemoteDataSource> {
        // The two schedulers are resolved by qualifier, so the names must match the named
        // definitions exactly or resolution fails at runtime.
        ProductRemoteDataSourceImpl(get(), get(), get(), get(named("ioScheduler")), get(named("threadScheduler")))
    }
    factory<ProductTrackingDataSource> { ProductTrackingDataSourceImpl() }
    // The shared preferences storage is resolved with the name of its preferences file
    factory<AgeValidationStorage> { AgeValidationStorageImp(get(), get { parametersOf("agevalidation_storage") }) }
    factory<SaveCartDataSource> { SaveCartLocalDataSourceImpl() }
    factory<MissingProductService> { MissingProductServiceImpl(get(), get(), get()) }
    // Registered as a single, so every consumer shares one instance and any state it holds; the
    // other data sources here are factories and give a new instance per request.
    single<DemandCapacityDataSource> { DemandCapacityDataSourceImp(get()) }
}

val useCasesModule = module { useCasesModuleDeclaration() }

val uiComponentModule = module { uiComponentModuleDeclaration() }

val sharedRepositoryModule = module { sharedRepositoryModuleDeclaration() }

val sharedPreferencesStorageModule = module { sharedPreferencesStorageModuleDeclaration() }

val presenterModule = module { presenterModuleDeclaration() }

val providerModule = module { providerModuleDeclaration() }

val handlers = module { handlersDeclaration() }

/**
 * Qualifier name for the header view model; a lookup using a different string will not find that
 * definition.
 */
const val HEADER_VIEW_MODEL_NAMED: String = "HeaderViewModel"
