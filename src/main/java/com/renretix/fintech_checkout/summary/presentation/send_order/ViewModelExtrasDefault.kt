/*
 * Chooses the view model creation extras: the producer's result when a producer is given,
 * otherwise the activity's default extras.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal fun defaultViewModelExtras(activity: ComponentActivity, extrasProducer: (() -> CreationExtras)?): CreationExtras {
    return extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
