/*
 * Supplies ViewModel creation extras on demand: the given producer's result wins, and the
 * activity's default extras are used when there is no producer or it returns null.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SummaryActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
