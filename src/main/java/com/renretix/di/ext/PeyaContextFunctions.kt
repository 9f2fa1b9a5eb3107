package com.renretix.di.ext

import com.renretix.di.context.PeyaGlobalContext

/**
 * Stops all Koin containers running
 */
fun stopKoin() {
    // The custom global context is stopped before the default Koin context, so both containers end
    // up closed.
    PeyaGlobalContext.stop()
    org.koin.core.context.stopKoin()
}
