/*
 * Returns the activity's own default ViewModelProvider factory unchanged, for creating view
 * models.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun defaultViewModelFactory(activity: ComponentActivity): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
}
