/*
 * Hosts the account landing screen by handing the base activity a landing fragment; callers build
 * the launch intent through the companion helper.
 */
package com.renretix.my_account.landing.presentation.view

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.renretix.my_account.core.presentation.view.MyAccountActivity

class LandingActivity : MyAccountActivity() {

    companion object {
        fun getIntent(sourceActivity: Activity): Intent {
            return Intent(sourceActivity, LandingActivity::class.java)
        }
    }

    override fun getFragment(): Fragment = MyAccountLandingFragment.newInstance()

}
