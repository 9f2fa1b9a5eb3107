package com.renretix.alchemist_one.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase

/**
 * The server-driven screen that hosts this composition: the activity of the local context, through
 * any context wrappers. Throws when the host is not such a screen.
 */
@Composable
fun ProvidableCompositionLocal<Context>.currentActivity(): AlchemistActivityBase {
    var context = current
    while (context !is Activity) context = (context as ContextWrapper).baseContext
    return context as AlchemistActivityBase
}

/**
 * The component manager of the hosting screen (see [currentActivity]): it reads the screen's
 * components and creates their controllers.
 */
@Composable
fun ProvidableCompositionLocal<Context>.currentManager(): ComponentManager =
    currentActivity().getComponentManager()
