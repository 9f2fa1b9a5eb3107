/*
 * Holds one reusable composable lambda that shows the entry point widget view with no arguments.
 */
package com.renretix.notification_center.deeplink.composable

import androidx.compose.runtime.Composable

import com.renretix.notification_center.view.components.entrypointwidget.EntryPointWidgetView

internal object ComposableSingletonsEntryPointWidgetDeeplinkComposable {

    @JvmField
    val lambda1: @Composable () -> Unit = { EntryPointWidgetView() }
}
