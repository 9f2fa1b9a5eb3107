package com.renretix.shoplist.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.shoplist.ui.fragment.OnboardingLauncherFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher's onboarding screen: it shows the verticals to start from
 * ([OnboardingLauncherFragment]), which opens the chosen one and closes this screen.
 */
@AndroidEntryPoint
class OnboardingLauncherActivity : Hilt_OnboardingLauncherActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            ActivityUtils.addFragmentToActivity(supportFragmentManager, OnboardingLauncherFragment.instance, android.R.id.content)
        }
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, OnboardingLauncherActivity::class.java)
    }
}
