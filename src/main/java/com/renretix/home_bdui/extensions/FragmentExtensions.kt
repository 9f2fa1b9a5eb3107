/*
 * Small helpers that wrap a one-step fragment transaction or a LiveData observation, so callers
 * skip transaction and observer boilerplate.
 */
package com.renretix.home_bdui.extensions

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

fun FragmentManager.add(fragment: Fragment, viewContainerId: Int) {
    beginTransaction().apply {
        add(viewContainerId, fragment)
        commit()
    }
}

@SuppressLint("FragmentLiveDataObserve")
fun <T> Fragment.onChange(liveData: LiveData<T>, action: (T) -> Unit) = liveData.observe(this) { action(it) }

fun FragmentManager.remove(fragment: Fragment) {
    beginTransaction().apply {
        remove(fragment)
        // Unlike add, removal commits allowing state loss, so it does not throw when called after
        // the host has saved its state.
        commitAllowingStateLoss()
    }
}
