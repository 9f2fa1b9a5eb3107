/*
 * Builds a DeleteBookmarkItemUseCase for Koin and wires it to the BookmarkRepository resolved from
 * the given scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.BookmarkRepository
import com.renretix.detail.businesslogic.usecases.DeleteBookmarkItemUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteBookmarkItemUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteBookmarkItemUseCase> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): DeleteBookmarkItemUseCase {
        // The definition parameters are ignored. The lookup uses no qualifier, so it takes the
        // unqualified BookmarkRepository binding and throws if the scope has none.
        return DeleteBookmarkItemUseCase(bookmarkRepository = scope.get<BookmarkRepository>(qualifier = null, parameters = null))
    }
}
