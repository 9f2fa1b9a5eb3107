/*
 * Koin module binding PerformanceTracker to a fresh PeyaPerformanceTracker on every resolution.
 */
package com.renretix.performance.injection

import com.renretix.performance.storytracker.PerformanceTracker
import com.renretix.performance.storytracker.PeyaPerformanceTracker
import org.koin.dsl.module

val performanceModule = module {
    factory<PerformanceTracker> { PeyaPerformanceTracker() }
}
