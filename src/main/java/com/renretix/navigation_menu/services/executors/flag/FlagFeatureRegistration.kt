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
            val name = flag.name()
            // A missing enabled or forced value counts as false.
            val enabledByDefault = flag.enabled() ?: false
            val forcedByDefault = flag.forced() ?: false
            builder.feature(
                name = name,
                enabledByDefault = enabledByDefault,
                enabledIfNeverEvaluated = true,
                forcedByDefault = forcedByDefault
            ) { context ->
                executor.flagManager.setFlagValue(flag.name(), null, context.value())
            }
        }
        // Feature registration must be complete before prepare; features added after it are not
        // part of this request.
        builder.prepare()
        // A timeout only sets the flag and does not resume; the continuation resumes once, in
        // onFinish, so a timed-out request still reports true there.
        builder.onTimeout {
            hasTimeout.set(true)
        }
        // Resumes with whether the flag request timed out.
        builder.onFinish {
            continuation.resume(hasTimeout.get(), null)
        }
    }
}
