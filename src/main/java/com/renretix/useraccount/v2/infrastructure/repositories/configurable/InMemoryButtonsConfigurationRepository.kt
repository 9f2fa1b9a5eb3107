package com.renretix.useraccount.v2.infrastructure.repositories.configurable

import com.renretix.useraccount.v2.domain.model.configurable.ButtonsConfiguration
import com.renretix.useraccount.v2.domain.repository.configurable.ButtonsConfigurationRepository

/**
 * Implementation that stores the configuration in a [var][config] variable.
 * To store the configuration in shared preferences, for example, create a new implementation of [ButtonsConfigurationRepository]
 */
class InMemoryButtonsConfigurationRepository : ButtonsConfigurationRepository {
    /**
     * Null until the first put, so get returns null before any configuration is stored.
     */
    private var config: ButtonsConfiguration? = null
    override fun get(): ButtonsConfiguration? {
        // Returns a copy so callers can't replace fields of the stored instance, though put keeps
        // the caller's own object.
        return config?.copy()
    }

    override fun put(config: ButtonsConfiguration) {
        this.config = config
    }
}
