/*
 * Supplies the activity's default view-model CreationExtras on each call; the activity must be a
 * FragmentActivity or the cast throws.
 */
package com.renretix.tips.utils

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val activity: Activity
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras = (activity as FragmentActivity).defaultViewModelCreationExtras
}
