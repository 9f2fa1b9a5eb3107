/*
 * Hosts a LauncherFragment for one shop vertical and an optional chain name, taken either from the
 * launch intent or from saved state. onCreate either builds and attaches a new fragment or picks
 * up the restored one. It then sets the toolbar and reports an open event. onSaveInstanceState
 * writes the two keys that onCreate reads back, and back navigation reopens the launcher when this
 * activity is its task's root.
 */
package com.renretix.main.shoplist.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.renretix.R
import com.renretix.baseui.utils.ui.UiUtils
import com.renretix.main.shoplist.ui.fragment.LauncherFragment
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.models.filter.shops.Vertical
import dagger.hilt.android.AndroidEntryPoint
import fragments.FragmentTransactions
import javax.inject.Inject
import com.renretix.logger.businesslogic.report.ReportHandler

@AndroidEntryPoint
class VerticalDetailActivity : Hilt_VerticalDetailActivity() {

    @Inject
    lateinit var reportHandlerInterface: ReportHandler
    private var vertical: Vertical? = null
    private var chain: String? = null

    private lateinit var fragment: LauncherFragment

    override fun getFragment(): Fragment = fragment

    override fun onBackPressed() {
        // When this is the task's root, finishing alone would leave the app, so the launcher is
        // started before finish.
        if (isTaskRoot) {
            startActivity(LauncherActivity.createIntent(this, OpenOrigin.LAUNCHER))
        }
        finish()
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        UiUtils.setStatusBarColor(this, R.color.sand)
        if (savedInstanceState == null) {
            // A missing extra, or one that is not a Vertical, gives null, and the toolbar title
            // and the report then fall back to empty strings.
            vertical = intent.getSerializableExtra("selected_vertical") as? Vertical
            chain = intent.getStringExtra("chain_name")
            fragment = LauncherFragment.newInstance(vertical, chain, deeplink, openOrigin)
            FragmentTransactions.replace(R.id.fragment_container,
                    fragment,
                    supportFragmentManager)
        } else {
            // These keys must match the ones written in onSaveInstanceState.
            vertical = savedInstanceState.getSerializable("selected_vertical") as? Vertical
            chain = savedInstanceState.getString("chain_name")
            // The restored fragment manager already holds the launcher fragment
            fragment = supportFragmentManager.fragments[0] as LauncherFragment
        }
        // The second argument is true only when a non-empty chain name is present.
        setupToolbar(vertical?.name.orEmpty(), !chain.isNullOrEmpty())
        // Null values are reported as empty strings, so every key in the event map is always
        // present.
        reportHandlerInterface.report(
                eventName = SHOPLIST_LEGACY_VERTICAL_OPEN,
                data = hashMapOf(
                        KEY_BUSINESS_TYPE to (vertical?.name.orEmpty()),
                        KEY_CHAIN to chain.orEmpty(),
                        KEY_DEEPLINK_LEGACY_CHAIN to deeplink.orEmpty(),
                        KEY_ORIGIN to (openOrigin?.origin.orEmpty()))
        )
    }

    override fun onResume() {
        super.onResume()
        inject()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putSerializable("selected_vertical", vertical)
            // putSerializable stores the String chain, and the getString call in onCreate reads it
            // back.
            putSerializable("chain_name", chain)
            super.onSaveInstanceState(outState)
        }
    }

    override fun onInjectComplete() {
    }

    companion object {
        private const val KEY_CHAIN = "KEY_CHAIN"
        private const val KEY_DEEPLINK_LEGACY_CHAIN = "KEY_DEEPLINK_LEGACY_CHAIN"
        private const val KEY_BUSINESS_TYPE = "SHOPLIST_DEEPLINK_LEGACY_BT"
        private const val KEY_ORIGIN = "KEY_ORIGIN"
        private const val SHOPLIST_LEGACY_VERTICAL_OPEN = "SHOPLIST_LEGACY_VERTICAL_OPEN"
    }
}
