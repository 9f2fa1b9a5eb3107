/*
 * Returns null when the fragment lacks an AppCompatActivity host, and getSupportActionBar then
 * returns null too.
 */
package com.renretix.commons.util.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.getActivityCompat(): AppCompatActivity? = activity?.let {
    it as? AppCompatActivity
}

fun Fragment.getSupportActionBar() = getActivityCompat()?.supportActionBar
