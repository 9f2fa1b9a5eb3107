/*
 * Returns the activity's default ViewModel factory, read again on each call rather than kept at
 * construction.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SummaryActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
