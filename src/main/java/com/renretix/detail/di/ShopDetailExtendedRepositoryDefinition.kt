/*
 * Builds a ShopDetailExtendedRepository for Koin on top of other repositories. It takes the
 * SecondLayerRepository and ShopDetailRepository together with shop data, ModelManager,
 * GenericFwfManager, image URL provider and location data, all resolved from the scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.businesslogic.manager.interfaces.ModelManager
import com.renretix.detail.businesslogic.repository.SecondLayerRepository
import com.renretix.detail.businesslogic.repository.ShopDetailExtendedRepository
import com.renretix.detail.businesslogic.repository.ShopDetailRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.servicecore.internal.providers.ImageUrlProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopDetailExtendedRepositoryDefinition : (Scope, DefinitionParameters) -> ShopDetailExtendedRepository {
    /**
     * Resolving this definition first resolves ShopDetailRepository and SecondLayerRepository.
     * Those types must be registered in the same scope, or creation fails before this constructor
     * runs.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopDetailExtendedRepository =
        ShopDetailExtendedRepository(
            scope.get<SecondLayerRepository>(),
            scope.get<ShopDetailRepository>(),
            scope.get<ShopDataRepository>(),
            scope.get<ModelManager>(),
            scope.get<GenericFwfManager>(),
            scope.get<ImageUrlProvider>(),
            scope.get<LocationDataRepository>(),
        )
}
