/*
 * Declares the help center entry points: open it for an order, open one case, build its launch
 * Intent without starting it, or put it as a fragment into a given container view.
 */
package com.renretix.helpcenter.businesslogic.managers

import android.content.Context
import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

interface HelpCenterController {
    fun showHelpCenter(context: Context, orderId: Long, origin: String)
    fun showHelpCenterCase(context: Context, orderId: Long, caseId: String, origin: String)
    fun getHelpCenterIntent(context: Context, orderId: Long, origin: String): Intent
    fun showHelpCenterFragment(fragmentManager: FragmentManager,@IdRes viewId: Int, orderId: Long, caseId: String)
}
