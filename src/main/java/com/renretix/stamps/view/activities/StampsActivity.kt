package com.renretix.stamps.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.stamps.view.fragments.StampsFragment

/**
 * The user's stamps screen (the account's "My stamps", NavigationCommandI.gotoStamps): hosts [StampsFragment], which
 * loads the stamps and opens their shops, under the app's toolbar.
 */
class StampsActivity : BaseInitializedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stamps)
        findViewById<CustomPrimaryToolbar>(R.id.custom_primary_toolbar).apply {
            setTitle(R.string.side_menu_my_stamps)
            setNavigationClickListener(CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick { onBackPressed() })
        }
        // A recreated screen keeps the fragment the fragment manager restored.
        if (savedInstanceState == null) {
            ActivityUtils.addFragmentToActivity(supportFragmentManager, StampsFragment.newInstance(), R.id.fragment_container)
        }
    }

    companion object {
        fun startStampActivity(activity: Activity) {
            activity.startActivity(Intent(activity, StampsActivity::class.java))
        }
    }
}
