/*
 * Loads the logged-in menu configuration from the local repository and wraps the outcome in
 * MenuResult, turning ordinary exceptions into Failure while letting cancellation propagate.
 */
package com.renretix.navigation_menu.domain.useCases.menu

import com.renretix.navigation_menu.services.repositories.menu.LocalMenuConfigurationRepository
import com.renretix.navigation_menu.domain.models.menu.Menu
import com.renretix.navigation_menu.domain.models.menu.MenuResult

import java.util.concurrent.CancellationException

public class GetLoggedMenuUseCase(private val configurationRepository: LocalMenuConfigurationRepository) {
    /**
     * The flag goes straight to the repository, and a null menu still counts as Success.
     */
    public suspend fun getLoggedMenu(shouldEnableNewAccountIcon: Boolean): MenuResult<Menu?> =
        try {
            MenuResult.Success(
                configurationRepository.getLoggedMenuConfiguration(shouldEnableNewAccountIcon)
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            MenuResult.Failure(exception)
        }
}
