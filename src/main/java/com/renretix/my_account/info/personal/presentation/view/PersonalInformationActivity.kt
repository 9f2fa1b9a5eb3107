/*
 * Hosts the personal information screen by handing a PersonalInformationFragment to the shared
 * MyAccountActivity shell, and builds the explicit intent that other activities use to open it.
 */
package com.renretix.my_account.info.personal.presentation.view

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.renretix.my_account.core.presentation.view.MyAccountActivity
import com.renretix.my_account.landing.presentation.view.PersonalInformationFragment

class PersonalInformationActivity : MyAccountActivity() {

    override fun getFragment(): Fragment = PersonalInformationFragment.newInstance()

    companion object {
        fun getIntent(sourceActivity: Activity): Intent = Intent(sourceActivity, PersonalInformationActivity::class.java)
    }
}
