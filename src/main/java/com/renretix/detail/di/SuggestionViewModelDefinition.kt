/*
 * Builds a SuggestionViewModel from nine Koin-resolved dependencies, written as an
 * expression-bodied invoke. Seven of them are the same types ShopDetailShelveViewModelDefinition
 * requests; this one takes a session data repository and the suggestions data source instead of
 * the shelf sections repository and age validation source.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.datasource.SuggestionsDataSource
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.businesslogic.manager.interfaces.ShelveDetailFwfManager
import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.repository.ShopDetailExtendedRepository
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.TaggedProductLoadedTrackingManager
import com.renretix.detail.businesslogic.viewmodel.SuggestionViewModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.session.interfaces.SessionDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuggestionViewModelDefinition : Function2<Scope, DefinitionParameters, SuggestionViewModel> {
    /**
     * Arguments are evaluated left to right, so if several registrations are missing, the first
     * unresolved type in this list is the one that throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuggestionViewModel = SuggestionViewModel(
        scope.get<SessionDataRepository>(),
        scope.get<SuggestionsDataSource>(),
        scope.get<ShelveDetailFwfManager>(),
        scope.get<ShopDetailExtendedRepository>(),
        scope.get<ShelveDetailTrackingManager>(),
        scope.get<TaggedProductLoadedTrackingManager>(),
        scope.get<CartRepository>(),
        scope.get<OneClickToAddRepository>(),
        scope.get<GenericFwfManager>()
    )
}
