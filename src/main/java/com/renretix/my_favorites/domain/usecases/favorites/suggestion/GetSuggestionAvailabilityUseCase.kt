/*
 * Returns favorites suggestions only when the flag service gives a flag that is enabled, and
 * otherwise throws SuggestionDisabledException. A repository failure is rethrown as its error, so
 * the catch below turns it into a Result.Failure, while cancellation is rethrown to the caller.
 */
package com.renretix.my_favorites.domain.usecases.favorites.suggestion

import com.renretix.my_favorites.domain.fwf.FlagService
import com.renretix.my_favorites.domain.usecases.exceptions.SuggestionDisabledException
import com.renretix.my_favorites.extensions.Result
import com.renretix.my_favorites.services.repositories.suggestion.NetworkFavoritesSuggestionRepository
import repository.FavoritesSuggestionRepository
import model.SuggestedFavorites
import java.util.concurrent.CancellationException

class GetSuggestionAvailabilityUseCase(
    private val flagService: FlagService,
    repository: NetworkFavoritesSuggestionRepository
) {
    /**
     * Stored as the FavoritesSuggestionRepository type, so invoke relies only on that type's
     * members.
     */
    private val repository: FavoritesSuggestionRepository = repository

    suspend operator fun invoke(): Result<SuggestedFavorites> {
        return try {
            val flag = flagService.getFlag()

            // A null flag is treated like a disabled one: null?.isEnabled is null, and null ==
            // true is false.
            if (flag?.isEnabled == true) {
                when (val response = repository.getFavoritesSuggestion()) {
                    is Result.Success ->
                        Result.Success(response.value)

                    is Result.Failure -> throw response.error
                }
            } else {
                throw SuggestionDisabledException()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    companion object {
        private const val SUGGESTED_FAVORITES_FLAG = "and-favorites-suggestion-enabled"
    }
}
