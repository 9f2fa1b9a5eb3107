/*
 * Screen that gives its MyAccountActivity base a fresh EditNamesFragment through getFragment.
 */
package com.renretix.my_account.info.name.presentation.view

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.renretix.my_account.core.presentation.view.MyAccountActivity

class EditNamesActivity : MyAccountActivity() {

    override fun getFragment(): Fragment = EditNamesFragment.newInstance()

    companion object {
        // Builds an explicit intent that starts this screen from the given activity.
        fun getIntent(sourceActivity: Activity): Intent = Intent(sourceActivity, EditNamesActivity::class.java)
    }
}
