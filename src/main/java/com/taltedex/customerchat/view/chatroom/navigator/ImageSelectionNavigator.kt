/*
 * Declares how to start image selection of a given kind from either a fragment or an activity.
 */
package com.taltedex.customerchat.view.chatroom.navigator

import android.app.Activity
import androidx.fragment.app.Fragment

interface ImageSelectionNavigator {
    fun openActivity(fragment: Fragment, type: ImageSelectionType)
    fun openActivity(activity: Activity, type: ImageSelectionType)
}
