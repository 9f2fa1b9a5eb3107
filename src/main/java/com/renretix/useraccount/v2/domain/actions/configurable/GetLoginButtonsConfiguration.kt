/*
 * Returns the login buttons configuration, serving the repository's stored value when one exists,
 * otherwise fetching it from the service and storing it once the fetch succeeds.
 */
package com.renretix.useraccount.v2.domain.actions.configurable

import com.renretix.useraccount.v2.domain.model.configurable.ButtonsConfiguration
import com.renretix.useraccount.v2.domain.repository.configurable.ButtonsConfigurationRepository
import com.renretix.useraccount.v2.domain.service.configurable.ButtonsConfigurationService
import io.reactivex.Single

class GetLoginButtonsConfiguration(private val buttonsConfigurationService: ButtonsConfigurationService,
                                            private val configurationRepository: ButtonsConfigurationRepository) {

    operator fun invoke(): Single<ButtonsConfiguration> {
        // The repository is read when invoke runs, not on subscription; a failed fetch stores
        // nothing, so the next call fetches again.
        return configurationRepository.get()?.let { Single.just(it) } ?: buttonsConfigurationService.getConfig().doOnSuccess { configurationRepository.put(it) }
    }
}
