/*
 * Maps each address-form interface (use cases, repositories, data sources, tracking and a strings
 * helper) to its implementation for Hilt. When a class asks for the interface, Dagger supplies the
 * implementation. Because the module is installed in SingletonComponent, these bindings are
 * visible to every Hilt component. Each @Binds method is abstract with no body, and Dagger
 * generates the wiring. The bindings carry no scope annotation, so an implementation is shared
 * only if its own class is scoped. Declaring a second binding for any of these interfaces fails
 * the build as a duplicate.
 */
package com.renretix.location_flows.address_form.di.hilt

import com.renretix.location_flows.address_form.delivery.helpers.ViewStringsHelper
import com.renretix.location_flows.address_form.delivery.helpers.ViewStringsHelperImpl
import com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValid
import com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValidImpl
import com.renretix.location_flows.address_form.domain.usecases.FillAddressData
import com.renretix.location_flows.address_form.domain.usecases.FillAddressDataImpl
import com.renretix.location_flows.address_form.domain.usecases.GetComponents
import com.renretix.location_flows.address_form.domain.usecases.GetComponentsImpl
import com.renretix.location_flows.address_form.domain.usecases.GetSavedAddressByIdOrDraftAddress
import com.renretix.location_flows.address_form.domain.usecases.GetSavedAddressByIdOrDraftAddressImpl
import com.renretix.location_flows.address_form.domain.usecases.RemoveRecentlySearchedAddressByCoordinates
import com.renretix.location_flows.address_form.domain.usecases.RemoveRecentlySearchedAddressByCoordinatesImpl
import com.renretix.location_flows.address_form.domain.usecases.SaveUserAddress
import com.renretix.location_flows.address_form.domain.usecases.SaveUserAddressImpl
import com.renretix.location_flows.address_form.domain.usecases.SetSkipAddressToContext
import com.renretix.location_flows.address_form.domain.usecases.SetSkipAddressToContextImpl
import com.renretix.location_flows.address_form.domain.usecases.ShouldReportThanAnAddressIsChanged
import com.renretix.location_flows.address_form.domain.usecases.ShouldReportThanAnAddressIsChangedImpl
import com.renretix.location_flows.address_form.services.repositories.ComponentsRepository
import com.renretix.location_flows.address_form.services.repositories.ComponentsRepositoryImpl
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepositoryImpl
import com.renretix.location_flows.address_form.services.sources.local.TemporaryAddressLocal
import com.renretix.location_flows.address_form.services.sources.local.TemporaryAddressLocalDataSource
import com.renretix.location_flows.address_form.services.sources.remote.UserAddressFormRemote
import com.renretix.location_flows.address_form.services.sources.remote.UserAddressFormRemoteDataSource
import com.renretix.location_flows.address_form.tracking.AddressFormTracking
import com.renretix.location_flows.address_form.tracking.AddressFormTrackingImpl
import com.renretix.location_flows.address_form.tracking.OnBoardingSaveTracking
import com.renretix.location_flows.address_form.tracking.OnBoardingSaveTrackingImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AddressFormBindsModule {

    @Binds
    abstract fun providesUserAddressFormRemote(
        userAddressFormRemote: UserAddressFormRemote
    ): UserAddressFormRemoteDataSource

    /**
     * Any class that injects SaveUserAddress receives SaveUserAddressImpl through this binding.
     */
    @Binds
    abstract fun providesSaveUserAddress(
        saveUserAddress: SaveUserAddressImpl
    ): SaveUserAddress

    @Binds
    abstract fun providesAreValuesOfComponentsFormsValid(
        areValuesOfComponentsFormsValid: AreValuesOfComponentsFormsValidImpl
    ): AreValuesOfComponentsFormsValid

    /**
     * ComponentsRepository resolves to ComponentsRepositoryImpl. Its own dependencies are resolved
     * from the graph when it is constructed.
     */
    @Binds
    abstract fun providesComponentsRepository(
        componentsRepository: ComponentsRepositoryImpl
    ): ComponentsRepository

    @Binds
    abstract fun providesGetSavedAddressByIdOrDraftAddress(
        getSavedAddressByIdOrDraftAddress: GetSavedAddressByIdOrDraftAddressImpl
    ): GetSavedAddressByIdOrDraftAddress

    /**
     * TemporaryAddressRepository is also exposed to non-Hilt code through
     * AddressFormHiltProviderToKoin, and that entry point resolves through this binding.
     */
    @Binds
    abstract fun providesTemporaryAddressRepository(
        temporaryAddressRepository: TemporaryAddressRepositoryImpl
    ): TemporaryAddressRepository

    /**
     * The parameter name is not part of the binding; only the parameter and return types matter.
     */
    @Binds
    abstract fun providesAddressFormTracking(
        addressFormTracking: AddressFormTrackingImpl
    ): AddressFormTracking

    @Binds
    abstract fun providesViewStringsHelper(
        viewStringsHelper: ViewStringsHelperImpl
    ): ViewStringsHelper

    @Binds
    abstract fun providesFillAddressData(
        fillAddressData: FillAddressDataImpl
    ): FillAddressData

    @Binds
    abstract fun providesShouldReportThanAnAddressIsChanged(
        shouldReportThanAnAddressIsChanged: ShouldReportThanAnAddressIsChangedImpl
    ): ShouldReportThanAnAddressIsChanged

    /**
     * The implementation type here is TemporaryAddressLocal, so this is the class the local data
     * source binding resolves to.
     */
    @Binds
    abstract fun providesTemporaryAddressLocalDataSource(
        temporaryAddressLocal: TemporaryAddressLocal
    ): TemporaryAddressLocalDataSource

    @Binds
    abstract fun providesOnBoardingSaveTracking(
        onBoardingSaveTracking: OnBoardingSaveTrackingImpl
    ): OnBoardingSaveTracking

    /**
     * RemoveRecentlySearchedAddressByCoordinates resolves to
     * RemoveRecentlySearchedAddressByCoordinatesImpl.
     */
    @Binds
    abstract fun providesRemoveRecentlySearchedAddressByCoordinates(
        removeRecentlySearchedAddressByCoordinates: RemoveRecentlySearchedAddressByCoordinatesImpl
    ): RemoveRecentlySearchedAddressByCoordinates

    @Binds
    abstract fun providesSetSkipAddressToContext(
        setSkipAddressToContext: SetSkipAddressToContextImpl
    ): SetSkipAddressToContext

    /**
     * Requests for GetComponents resolve to GetComponentsImpl.
     */
    @Binds
    abstract fun providesGetComponents(
        getComponents: GetComponentsImpl
    ): GetComponents
}
