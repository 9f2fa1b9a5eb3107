package com.renretix.tips.utils

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import r6.a_2

internal class CreationExtrasProducer(
    private val activity: Activity
) : () -> a_2 {
    /**
     * The unchecked cast throws ClassCastException when the activity is not a FragmentActivity.
     */
    override operator fun invoke(): a_2 = (activity as FragmentActivity).defaultViewModelCreationExtras
}
