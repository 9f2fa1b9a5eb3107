/*
 * Supplies the wrapped activity's default view model factory, looked up again each time it is
 * invoked.
 */
package com.renretix.delivery_expectations.view.extensions

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

internal class FactoryProducer(private val activity: Activity) : () -> ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so any other Activity type throws ClassCastException here.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.let {
        (it as FragmentActivity).defaultViewModelProviderFactory
    }
}
