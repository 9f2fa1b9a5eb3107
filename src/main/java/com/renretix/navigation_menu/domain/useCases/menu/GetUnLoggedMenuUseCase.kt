package com.renretix.navigation_menu.domain.useCases.menu

import com.renretix.navigation_menu.services.repositories.menu.LocalMenuConfigurationRepository
import qu1.Menu
import wu1.ResultWrapper

import java.util.concurrent.CancellationException

public class GetUnLoggedMenuUseCase(private val configurationRepository: LocalMenuConfigurationRepository) {
    public suspend fun getUnLoggedMenu(): ResultWrapper<Menu> =
        try {
            ResultWrapper.Success(
                configurationRepository.getUnLoggedMenuConfiguration()
            )
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic catch below.
            throw exception
        } catch (exception: Exception) {
            // Any other error is wrapped as a Failure for the caller.
            ResultWrapper.Failure(exception)
        }
}
