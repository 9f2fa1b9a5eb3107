package com.renretix.extensions

import android.app.Activity
import com.renretix.activities.RenreTix
import com.renretix.di.dagger.components.UiComponent

/**
 * The app's Dagger UI component (the one PeYaDaggerWrapper builds at start), which the older
 * screens inject themselves through from their host activity.
 */
fun Activity.getUiComponent(): UiComponent = (application as RenreTix).daggerWrapper.uiComponent
