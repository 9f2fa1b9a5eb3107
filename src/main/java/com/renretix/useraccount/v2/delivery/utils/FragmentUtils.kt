/*
 * Hands the fragment to ActivityUtils.addFragmentToActivity for fragment_container, with its final
 * flag set to true.
 */
package com.renretix.useraccount.v2.delivery.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.useraccount.R

fun FragmentManager.replaceFragment(fragment: Fragment) {
    ActivityUtils.addFragmentToActivity(this, fragment, R.id.fragment_container, true)
}
