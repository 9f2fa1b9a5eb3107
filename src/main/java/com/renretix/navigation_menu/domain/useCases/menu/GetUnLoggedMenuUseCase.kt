/*
 * Loads the menu configuration for users who are not logged in and reports it as MenuResult,
 * mapping ordinary exceptions to Failure.
 */
package com.renretix.navigation_menu.domain.useCases.menu

import com.renretix.navigation_menu.services.repositories.menu.LocalMenuConfigurationRepository
import com.renretix.navigation_menu.domain.models.menu.Menu
import com.renretix.navigation_menu.domain.models.menu.MenuResult

import java.util.concurrent.CancellationException

public class GetUnLoggedMenuUseCase(private val configurationRepository: LocalMenuConfigurationRepository) {
    public suspend fun getUnLoggedMenu(): MenuResult<Menu?> =
        try {
            MenuResult.Success(
                configurationRepository.getUnLoggedMenuConfiguration()
            )
        } catch (exception: CancellationException) {
            // Rethrown before the generic catch so coroutine cancellation is not swallowed and
            // reported as a Failure.
            throw exception
        } catch (exception: Exception) {
            MenuResult.Failure(exception)
        }
}
