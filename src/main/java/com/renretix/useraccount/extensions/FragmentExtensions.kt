/*
 * Shortcuts for fragments and activities: keyboard calls passed to the host activity that do
 * nothing once it is detached, LiveData observation tied to the caller's own lifecycle,
 * navigation, and fragment replacement.
 */
package com.renretix.useraccount.extensions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.renretix.useraccount.R

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

fun Fragment.showKeyboard(view: View) {
    activity?.showKeyboard(view)
}

fun <T> AppCompatActivity.onChange(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { action(it) }
}

fun <T> Fragment.onChange(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { action(it) }
}

fun Fragment.navigateTo(navDirections: NavDirections) {
    this.findNavController().navigate(navDirections)
}

fun FragmentManager.replaceFragment(fragment: Fragment) {
    this.slideFragmentToBackStack(fragment, R.id.fragment_container)
}

private fun FragmentManager.slideFragmentToBackStack(fragment: Fragment, frameId: Int) {
    this.beginTransaction().apply {
        setCustomAnimations(com.renretix.baseui.R.anim.right_in, com.renretix.baseui.R.anim.left_out)
        // The back stack entry is named after the class's toString, which is "class " plus its
        // qualified name; commitAllowingStateLoss avoids the exception after state is saved, but
        // the transaction may then be lost.
        addToBackStack(fragment::class.java.toString())
        replace(frameId, fragment)
    }.commitAllowingStateLoss()
}
