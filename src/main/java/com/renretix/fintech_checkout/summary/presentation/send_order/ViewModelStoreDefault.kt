/*
 * Returns the activity's own ViewModelStore, which holds the view models resolved for it.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun defaultViewModelStore(activity: ComponentActivity): ViewModelStore {
    return activity.viewModelStore
}
