package com.renretix.action_bar.domain

import com.renretix.fwf.businesslogic.executor.FwfExecutor

/**
 * The toolbar-state flag use case handed to the bar's view model, over the app's flag executor.
 * The action bar's files only build it; nothing of it is called there.
 */
class GetToolbarStateFeatureFlagUseCase(
    val featureFlagProvider: FwfExecutor
)
