/*
 * Returns the activity's ViewModelStore on each call, so ViewModels kept in it share the
 * activity's scope.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SummaryActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
