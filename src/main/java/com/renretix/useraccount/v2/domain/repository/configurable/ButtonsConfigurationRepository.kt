/*
 * Synchronous get and put of a buttons configuration; get may return null, so callers must handle
 * absence.
 */
package com.renretix.useraccount.v2.domain.repository.configurable

import com.renretix.useraccount.v2.domain.model.configurable.ButtonsConfiguration

interface ButtonsConfigurationRepository {
    fun get(): ButtonsConfiguration?
    fun put(config: ButtonsConfiguration)
}
