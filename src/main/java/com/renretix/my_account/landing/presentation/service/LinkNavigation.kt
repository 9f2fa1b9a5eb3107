/*
 * Declares a contract for navigating from an activity to a given link.
 */
package com.renretix.my_account.landing.presentation.service

import android.app.Activity
import com.renretix.my_account.landing.domain.model.Link

interface LinkNavigation {

    fun navigate(activity: Activity, link: Link)

}
