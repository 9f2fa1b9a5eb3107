/*
 * Fetches the login buttons configuration from the repository and returns it as a ButtonsOutcome.
 * Any ordinary exception becomes OutcomeFailure, while coroutine cancellation is allowed to
 * escape.
 */
package com.renretix.irl.domain.useCases.landing.configuration

import buttons.LoginButtonsConfiguration
import buttonsoutcome.ButtonsOutcome
import buttonsrepository.ButtonsRepository
import com.renretix.irl.domain.services.repositories.landing.configuration.network.NetworkButtonsConfigurationRepository
import java.util.concurrent.CancellationException

class GetLoginButtonsUseCase(
    buttonsRepository: NetworkButtonsConfigurationRepository
) {
    private val buttonsRepository: ButtonsRepository = buttonsRepository

    suspend fun fetchLoginButtons(): ButtonsOutcome<LoginButtonsConfiguration> = try {
        val buttonsConfiguration = buttonsRepository.fetchButtons()
        ButtonsOutcome.OutcomeSuccess(buttonsConfiguration)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ButtonsOutcome.OutcomeFailure(e)
    }
}
