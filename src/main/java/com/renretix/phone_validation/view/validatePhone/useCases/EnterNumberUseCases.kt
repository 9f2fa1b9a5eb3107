/*
 * Loads the country list from the cached repository, adds flag URLs on success, and turns
 * repository failures into exceptions. Those exceptions are caught at the end of getCountries and
 * returned as UseCaseResult.Failure, so callers get a result value instead of a throw. The only
 * exception that escapes is cancellation. addFlagUrls changes the same country objects in place.
 */
package com.renretix.phone_validation.view.validatePhone.useCases

import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.phone_validation.domain.exceptions.NoConnectionException
import com.renretix.phone_validation.domain.exceptions.UseCaseException
import com.renretix.phone_validation.view.selectCountryPrefix.domain.services.repositories.implementations.CacheSelectCountryRepository
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.my_favorites.extensions.UseCaseResult
import flags.FlagUrlBuilder
import java.util.concurrent.CancellationException

internal class EnterNumberUseCases(
    private val repository: CacheSelectCountryRepository,
    private val flagBuilder: FlagUrlBuilder,
) {
    /**
     * Exceptions thrown inside the when, including the two created below, reach the generic catch
     * and become Failure(e).
     */
    suspend fun getCountries(): UseCaseResult<List<SelectableCountry>> = try {
        when (val call = repository.getCountries()) {
            is ApiResult.Success -> addFlagUrls(call.value).let { countriesWithFlags ->
                UseCaseResult.Success(countriesWithFlags)
            }
            is ApiResult.Failure -> {
                // 601 and 602 are reported when there is no connection
                val exception = when (call.error.code) {
                    601, 602 -> NoConnectionException()
                    else -> UseCaseException()
                }

                // The throw sends the failure to the generic catch below, which wraps it as
                // Failure(exception).
                throw exception
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not swallowed as an ordinary failure by the
        // next catch.
        throw e
    } catch (e: Exception) {
        UseCaseResult.Failure(e)
    }

    /**
     * Returns the list it was given, not a copy, after setting flagUrl on each element. An empty
     * list comes back unchanged.
     */
    fun addFlagUrls(countries: List<SelectableCountry>): List<SelectableCountry> = countries.also {
            for (country in countries) {
                country.flagUrl = flagBuilder.build(country.code)
            }
        }
}
