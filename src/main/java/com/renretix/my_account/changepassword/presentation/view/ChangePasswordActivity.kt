/*
 * Opens the change-password screen: getIntent builds an explicit Intent for this activity, and
 * getFragment hands MyAccountActivity a new ChangePasswordFragment.
 */
package com.renretix.my_account.changepassword.presentation.view

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.renretix.my_account.core.presentation.view.MyAccountActivity

class ChangePasswordActivity: MyAccountActivity() {
    companion object {
        /**
         * No extras are added; the caller must start the returned Intent itself.
         */
        fun getIntent(sourceActivity: Activity): Intent {
            return Intent(sourceActivity, ChangePasswordActivity::class.java)
        }
    }

    override fun getFragment(): Fragment = ChangePasswordFragment.newInstance()
}
