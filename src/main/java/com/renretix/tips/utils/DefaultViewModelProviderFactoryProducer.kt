/*
 * Function object that returns the activity's default ViewModelProvider.Factory each time it is
 * invoked; an activity that is not a FragmentActivity makes the cast throw ClassCastException.
 */
package com.renretix.tips.utils

import android.app.Activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelProviderFactoryProducer(
    private val activity: Activity
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = (activity as FragmentActivity).defaultViewModelProviderFactory
}
