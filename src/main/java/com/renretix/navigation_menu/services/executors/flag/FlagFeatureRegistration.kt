/*
 * Registers each menu flag on a MultiFwfBuilder and stores each response's variation and enabled
 * state in the executor's flag manager. A suspended coroutine is resumed once the builder
 * finishes. The builder's timeout callback sets the shared AtomicBoolean and the after callback
 * reads it, so the continuation gets true only if a timeout was signalled first.
 */
package com.renretix.navigation_menu.services.executors.flag

import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder
import com.renretix.navigation_menu.services.dtos.menu.MenuItemFlagDTO
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicBoolean

internal class FlagFeatureRegistration(
    private val flags: List<MenuItemFlagDTO>,
    private val executor: LocalFlagExclusionRulesExecutor,
    private val hasTimeout: AtomicBoolean,
    private val continuation: CancellableContinuation<Boolean>
) : (MultiFwfBuilder) -> Unit {
    override fun invoke(builder: MultiFwfBuilder) {
        flags.forEach { flag ->
            val name = flag.name
            val enabledByDefault = flag.enabled ?: false
            // A null forced value falls back to false, so the request is then not forced.
            val forcedByDefault = flag.forced ?: false
            builder.addFeatureWithoutToken(
                feature = name,
                forceRequest = forcedByDefault,
            ) { response ->
                executor.flagManager.setFlagValue(flag.name, response.result.variation, response.result.isEnabled)
            }
        }
        builder.setDefaultTimeout()
        builder.hasTimeout = {
            hasTimeout.set(true)
        }
        // Resumes with whether the flag request timed out.
        builder.after {
            continuation.resume(hasTimeout.get(), null)
        }
    }
}
