/*
 * Supplies view model creation extras from the wrapped activity's defaults, read again on every
 * call.
 */
package com.renretix.delivery_expectations.view.extensions

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(private val activity: Activity) : () -> CreationExtras {

    /**
     * The cast is unchecked, so an activity that is not a FragmentActivity throws
     * ClassCastException.
     */
    override fun invoke(): CreationExtras = activity.let {
        (it as FragmentActivity).defaultViewModelCreationExtras
    }
}
