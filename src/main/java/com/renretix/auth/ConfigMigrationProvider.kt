/*
 * Wraps a deferred ConfigMigration lookup in a plain function object that callers invoke when they
 * need the instance.
 */
package com.renretix.auth

import android.content.ComponentCallbacks
import com.renretix.configuration.ConfigMigration
import com.renretix.di.ext.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
* Actual provider that will retrieve the ConfigMigration in the given Koin context
*/
class ConfigMigrationProvider(
        private val thisInject: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?) : () -> ConfigMigration {

    /**
     * Nothing is stored between calls, so every invocation repeats the Koin get with the same
     * qualifier and parameter factory.
     */
    override fun invoke(): ConfigMigration =
            thisInject.getKoin().get(ConfigMigration::class, qualifier, parameters)
}
