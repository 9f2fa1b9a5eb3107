/*
 * Turns cached or network countries into a UseCaseResult, filling in flag URLs on success and
 * mapping API error codes onto exceptions that are caught and returned as failures.
 */
package com.renretix.phone_validation.view.selectCountryPrefix.domain.useCases

import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.phone_validation.domain.exceptions.NoConnectionException
import com.renretix.phone_validation.domain.exceptions.UseCaseException
import com.renretix.phone_validation.view.selectCountryPrefix.domain.services.repositories.implementations.CacheSelectCountryRepository
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.my_favorites.extensions.UseCaseResult
import flags.FlagBuilder
import java.util.concurrent.CancellationException

internal class SelectCountryUseCases(
    private val repository: CacheSelectCountryRepository,
    private val flagBuilder: FlagBuilder
) {
    suspend fun getCountries(): UseCaseResult<List<SelectableCountry>> =
        try {
            when (val result = repository.getCountries()) {
                is ApiResult.Success -> {
                    UseCaseResult.Success(
                        addFlagUrls(result.data)
                    )
                }
                is ApiResult.Failure -> {
                    // Error codes 601 and 602 become NoConnectionException, and any other code
                    // becomes the generic UseCaseException.
                    val exception = if (result.error.code == 601
                        || result.error.code == 602
                    ) {
                        NoConnectionException()
                    } else {
                        UseCaseException()
                    }
                    // This throw is caught just below and returned as UseCaseResult.Failure, so
                    // callers receive the exception as a value.
                    throw exception
                }
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            UseCaseResult.Failure(e)
        }

    /**
     * Overwrites flagUrl on each given object in place and returns the same list, replacing any
     * URL that came from the network.
     */
    fun addFlagUrls(countries: List<SelectableCountry>): List<SelectableCountry> {
        countries.forEach {
            it.flagUrl = flagBuilder.buildUrl(it.code)
        }
        return countries
    }
}
