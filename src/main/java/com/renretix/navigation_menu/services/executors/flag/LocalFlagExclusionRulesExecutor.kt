package com.renretix.navigation_menu.services.executors.flag

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.navigation_menu.services.dtos.menu.MenuItemFlagDTO
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine

/** Asks the app's flag executor for all the items' flags at once and keeps the answers in [flagManager]. */
internal class LocalFlagExclusionRulesExecutor(
    private val fwfExecutor: FwfExecutor,
    val flagManager: MenuFlagManager,
) : FlagExclusionRulesExecutor {

    override suspend fun run(flags: List<MenuItemFlagDTO>) {
        if (flags.isEmpty()) return
        suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeatures(FlagFeatureRegistration(flags, this, AtomicBoolean(false), continuation))
        }
    }
}
