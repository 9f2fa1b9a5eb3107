/*
 * Tells Hilt which concrete class to supply whenever code in the singleton component asks for one
 * of the user-address interfaces. Each abstract @Binds method maps one implementation to one
 * interface, and Hilt generates the wiring, so none of these methods has a body. Every domain use
 * case bound here depends only on UserAddresses, and this module backs that interface with
 * UserAddressesRepository, so all of their calls end in that repository. Each implementation class
 * must itself be injectable, through an @Inject constructor or another binding, or the graph fails
 * to compile.
 */
package com.renretix.location_flows.user_addresses.di.hilt

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses
import com.renretix.location_flows.user_addresses.domain.usecases.DeleteUserAddressById
import com.renretix.location_flows.user_addresses.domain.usecases.DeleteUserAddressByIdImpl
import com.renretix.location_flows.user_addresses.domain.usecases.GetListUserAddresses
import com.renretix.location_flows.user_addresses.domain.usecases.GetListUserAddressesImpl
import com.renretix.location_flows.user_addresses.domain.usecases.GetOnBoardingAddressSteps
import com.renretix.location_flows.user_addresses.domain.usecases.GetOnBoardingAddressStepsImpl
import com.renretix.location_flows.user_addresses.domain.usecases.IsShowOnBoardingAddress
import com.renretix.location_flows.user_addresses.domain.usecases.IsShowOnBoardingAddressImpl
import com.renretix.location_flows.user_addresses.domain.usecases.SetSelectedAddressToContext
import com.renretix.location_flows.user_addresses.domain.usecases.SetSelectedAddressToContextImpl
import com.renretix.location_flows.user_addresses.domain.usecases.SetShowOnBoardingAddress
import com.renretix.location_flows.user_addresses.domain.usecases.SetShowOnBoardingAddressImpl
import com.renretix.location_flows.user_addresses.domain.usecases.ShouldShowRestyleMyAddresses
import com.renretix.location_flows.user_addresses.domain.usecases.ShouldShowRestyleMyAddressesImpl
import com.renretix.location_flows.user_addresses.services.helper.GetSortedAddresses
import com.renretix.location_flows.user_addresses.services.helper.GetSortedAddressesImpl
import com.renretix.location_flows.user_addresses.services.helper.GetUserAddresses
import com.renretix.location_flows.user_addresses.services.helper.GetUserAddressesImpl
import com.renretix.location_flows.user_addresses.services.repositories.UserAddressesRepository
import com.renretix.location_flows.user_addresses.services.sources.local.UserAddressLocalDataSource
import com.renretix.location_flows.user_addresses.services.sources.local.UserAddressLocalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsUserAddressesModule {

    /**
     * Every use case below injects UserAddresses, so changing this target changes where all of
     * them read and write.
     */
    @Binds
    abstract fun bindUserAddressesRepository(repository: UserAddressesRepository): UserAddresses

    @Binds
    abstract fun bindUserAddressLocalDataSource(
        source: UserAddressLocalDataSourceImpl
    ): UserAddressLocalDataSource

    @Binds
    abstract fun bindGetListUserAddresses(useCase: GetListUserAddressesImpl): GetListUserAddresses

    @Binds
    abstract fun bindDeleteUserAddressById(useCase: DeleteUserAddressByIdImpl): DeleteUserAddressById

    @Binds
    abstract fun bindIsShowOnBoardingAddress(useCase: IsShowOnBoardingAddressImpl): IsShowOnBoardingAddress

    @Binds
    abstract fun bindGetOnBoardingAddressSteps(useCase: GetOnBoardingAddressStepsImpl): GetOnBoardingAddressSteps

    @Binds
    abstract fun bindShouldShowRestyleMyAddresses(useCase: ShouldShowRestyleMyAddressesImpl): ShouldShowRestyleMyAddresses

    @Binds
    abstract fun bindSetShowOnBoardingAddress(useCase: SetShowOnBoardingAddressImpl): SetShowOnBoardingAddress

    @Binds
    abstract fun bindSetSelectedAddressToContext(
        useCase: SetSelectedAddressToContextImpl
    ): SetSelectedAddressToContext

    /**
     * These two helpers come from services.helper rather than the domain package, but they are
     * bound in the same component graph as the use cases.
     */
    @Binds
    abstract fun bindGetUserAddresses(useCase: GetUserAddressesImpl): GetUserAddresses

    @Binds
    abstract fun bindGetSortedAddresses(useCase: GetSortedAddressesImpl): GetSortedAddresses
}
