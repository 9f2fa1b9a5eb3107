/*
 * Gives Koin a BookmarkRepository, built as a BookmarkRepositoryImpl around the BookmarkService
 * found in the scope, so callers depend only on the interface.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.apiclient.BookmarkService
import com.renretix.detail.businesslogic.repository.BookmarkRepository
import com.renretix.detail.businesslogic.repository.impl.BookmarkRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookmarkRepositoryDefinition : (Scope, DefinitionParameters) -> BookmarkRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookmarkRepository =
        BookmarkRepositoryImpl(
            scope.get<BookmarkService>(),
        )
}
