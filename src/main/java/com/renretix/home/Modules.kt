package com.renretix.home

import com.renretix.home.tracking.LauncherTrackingManager
import com.renretix.home.tracking.LauncherTrackingManagerImpl
import com.renretix.home.wrapper.LauncherTrackingWrapper
import com.renretix.home.wrapper.LauncherTrackingWrapperImpl
import org.koin.dsl.module

/**
 * factory creates a new instance on every resolution, so no tracking state is shared between
 * callers.
 */
val trackingModule = module {
    factory<LauncherTrackingManager> {
        LauncherTrackingManagerImpl()
    }
}

val wrapperModule = module {
    // get() resolves LauncherTrackingManager from trackingModule, so both modules must be loaded
    // together.
    factory<LauncherTrackingWrapper> {
        LauncherTrackingWrapperImpl(
            trackingManager = get()
        )
    }
}
