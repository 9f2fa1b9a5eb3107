/*
 * Wraps FragmentManager transactions that each put one fragment into a container and commit at
 * once with commit(). addToBackStack and slideToActivity animate the change and record it on the
 * back stack, so Back undoes it. add and replace change the container without a back stack entry.
 */
package com.renretix.location_flows.core.delivery.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renretix.location_flows.R

fun FragmentManager.addToBackStack(fragment: Fragment, @IdRes containerId: Int) {
    beginTransaction().apply {
        // Custom animations apply only to operations added after this call, so it must come before
        // add.
        setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        // The entry name is the Java Class.toString of the fragment, for example "class
        // com.example.MapFragment".
        addToBackStack(fragment.javaClass.toString())
        add(containerId, fragment)
    }.commit()
}

fun FragmentManager.add(fragment: Fragment, @IdRes containerId: Int) {
    beginTransaction().apply {
        add(containerId, fragment)
    }.commit()
}

fun FragmentManager.replace(fragment: Fragment, @IdRes containerId: Int) {
    beginTransaction().apply {
        replace(containerId, fragment)
    }.commit()
}

fun FragmentManager.slideToActivity(fragment: Fragment, @IdRes containerId: Int) {
    beginTransaction().apply {
        // In order, these are the enter, exit, pop-enter and pop-exit animations. Forward and back
        // navigation reuse the same slide-up pair.
        setCustomAnimations(
                com.renretix.baseui.R.anim.slide_in_up,
                R.anim.slide_out_up,
                R.anim.slide_in_up,
                R.anim.slide_out_up
        )
        addToBackStack(fragment.javaClass.toString())
        add(containerId, fragment)
    }.commit()
}
