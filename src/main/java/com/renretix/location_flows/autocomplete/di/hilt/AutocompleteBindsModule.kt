/*
 * Maps each autocomplete interface to its implementation class in the singleton component, so any
 * injection point that asks for an interface receives the matching Impl. The mappings cover the
 * remote and session token data sources, both repositories, five use cases, tracking and the view
 * texts helper. Dagger builds each Impl itself and hands it over as the interface type. No scope
 * is declared here, so whether instances are shared depends on the Impl classes.
 */
package com.renretix.location_flows.autocomplete.di.hilt

import com.renretix.location_flows.autocomplete.domain.repository.AutoCompleteRepository
import com.renretix.location_flows.autocomplete.domain.repository.SessionTokenRepository
import com.renretix.location_flows.autocomplete.domain.usecases.CheckIfPlaceSelectedIsValid
import com.renretix.location_flows.autocomplete.domain.usecases.CheckIfPlaceSelectedIsValidImpl
import com.renretix.location_flows.autocomplete.domain.usecases.ClearSessionToken
import com.renretix.location_flows.autocomplete.domain.usecases.ClearSessionTokenImpl
import com.renretix.location_flows.autocomplete.domain.usecases.GetPredictionsFromAutocompleteService
import com.renretix.location_flows.autocomplete.domain.usecases.GetPredictionsFromAutocompleteServiceImpl
import com.renretix.location_flows.autocomplete.domain.usecases.ResolveSelectionItem
import com.renretix.location_flows.autocomplete.domain.usecases.ResolveSelectionItemImpl
import com.renretix.location_flows.autocomplete.domain.usecases.SearchByQuery
import com.renretix.location_flows.autocomplete.domain.usecases.SearchByQueryImpl
import com.renretix.location_flows.autocomplete.services.ViewTextsHelper
import com.renretix.location_flows.autocomplete.services.ViewTextsHelperImpl
import com.renretix.location_flows.autocomplete.services.repositories.AutoCompleteRepositoryImpl
import com.renretix.location_flows.autocomplete.services.repositories.SessionTokenRepositoryImpl
import com.renretix.location_flows.autocomplete.services.sources.local.SessionTokenDataSource
import com.renretix.location_flows.autocomplete.services.sources.local.SessionTokenDataSourceImpl
import com.renretix.location_flows.autocomplete.services.sources.remote.AutoCompleteRemoteDataSource
import com.renretix.location_flows.autocomplete.services.sources.remote.AutoCompleteRemoteDataSourceImpl
import com.renretix.location_flows.autocomplete.tracking.AutoCompleteTracking
import com.renretix.location_flows.autocomplete.tracking.AutoCompleteTrackingImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class AutocompleteBindsModule {

    @Binds
    abstract fun providesAutoCompleteRemoteDataSource(autoCompleteRemoteDataSource: AutoCompleteRemoteDataSourceImpl): AutoCompleteRemoteDataSource

    /**
     * The parameter is typed as the Impl and the return type is the interface. The Impl must
     * implement that interface, or compilation fails.
     */
    @Binds
    abstract fun providesAutoCompleteRepository(autoCompleteRepository: AutoCompleteRepositoryImpl): AutoCompleteRepository

    @Binds
    abstract fun providesSessionTokenDataSource(sessionTokenDataSource: SessionTokenDataSourceImpl): SessionTokenDataSource

    @Binds
    abstract fun providesSessionTokenRepository(sessionTokenRepository: SessionTokenRepositoryImpl): SessionTokenRepository

    /**
     * Each interface can be bound only once in the component. A second binding for the same
     * interface anywhere else is reported as a duplicate.
     */
    @Binds
    abstract fun providesClearSessionToken(clearSessionToken: ClearSessionTokenImpl): ClearSessionToken

    @Binds
    abstract fun providesGetPredictionsFromAutocompleteService(getPredictionsFromAutocompleteService: GetPredictionsFromAutocompleteServiceImpl): GetPredictionsFromAutocompleteService

    @Binds
    abstract fun providesResolveSelectionItem(resolveSelectionItem: ResolveSelectionItemImpl): ResolveSelectionItem

    @Binds
    abstract fun providesSearchByQuery(searchByQuery: SearchByQueryImpl): SearchByQuery

    @Binds
    abstract fun providesAutoCompleteTracking(autoCompleteTracking: AutoCompleteTrackingImpl): AutoCompleteTracking

    @Binds
    abstract fun providesCheckIfPlaceSelectedIsValid(checkIfPlaceSelectedIsValid: CheckIfPlaceSelectedIsValidImpl): CheckIfPlaceSelectedIsValid

    @Binds
    abstract fun providesViewTextsHelper(viewTextsHelper: ViewTextsHelperImpl): ViewTextsHelper
}
