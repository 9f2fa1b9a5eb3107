package com.renretix.fenix.atoms

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

/**
 * The activity this context belongs to, found by unwrapping context wrappers; throws when the
 * context is not hosted by an activity.
 */
tailrec fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("No activity found for context $this")
}

/** The hosting activity as an AppCompatActivity; throws when it is of another kind. */
fun Context.appCompatActivity(): AppCompatActivity = findActivity() as AppCompatActivity
