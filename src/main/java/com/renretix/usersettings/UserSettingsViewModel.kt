package com.renretix.usersettings

import com.renretix.access.AppInitManager
import javax.inject.Inject

/**
 * The user settings screen's view model, built by the app's Hilt graph (UserSettingsViewModel_Factory)
 * with the app's start-up manager. The screen that calls it (activities.UserSettingsActivity) stands
 * nowhere yet, so it has no members of its own.
 */
class UserSettingsViewModel @Inject constructor(
    private val appInitManager: AppInitManager,
)
