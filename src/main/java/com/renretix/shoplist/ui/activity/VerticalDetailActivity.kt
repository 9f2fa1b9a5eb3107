package com.renretix.shoplist.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.models.enums.OpenOrigin
import com.renretix.home.network.Vertical
import com.renretix.shoplist.R
import com.renretix.shoplist.businesslogic.viewmodels.LegacyShopListViewModel
import com.renretix.shoplist.ui.fragment.LauncherFragment
import com.renretix.shoplist.view.customviews.ShopListAppBar
import com.renretix.shoplist.view.uimodels.LegacyShopListAction
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity that hosts the [LauncherFragment] for a selected vertical or a chain.
 *
 */
@AndroidEntryPoint
class VerticalDetailActivity : Hilt_VerticalDetailActivity(), ShopListAppBar.ShopListAppBarInteraction {

    private lateinit var fragment: LauncherFragment
    private var vertical: Vertical? = null
    private var chain: String? = null
    private val legacyShopListViewModel: LegacyShopListViewModel by viewModel()

    override fun currentFragment(): Fragment = fragment

    public override fun onBackPressed() {
        // When this activity is the task root, for example after a deep link, the launcher is
        // started first so that back does not leave the app.
        if (isTaskRoot) {
            startActivity(LauncherActivity.getIntent(this, OpenOrigin.LAUNCHER))
        }
        finish()
        // Applied after finish so the exit slides left-to-right.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the flag is set before the base class builds its UI;
        // onResume sets it again.
        isLauncher = false
        super.onCreate(savedInstanceState)
        // A fresh start reads the intent extras; a missing or non-Vertical extra leaves vertical
        // null.
        if (savedInstanceState == null) {
            vertical = intent.getSerializableExtra("selected_vertical") as? Vertical
            chain = intent.getStringExtra("chain_name")
            fragment = LauncherFragment.newInstance(false, vertical, chain, deeplink, origin)
            ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                fragment,
                com.renretix.detail.R.id.fragment_container
            )
        } else {
            // Restores the values written in onSaveInstanceState, not the intent extras, so they
            // survive process death.
            vertical = savedInstanceState.getSerializable("selected_vertical") as? Vertical
            chain = savedInstanceState.getString("chain_name")
            // After recreation the fragment manager has already restored the fragment, so the
            // first attached fragment is reused instead of adding a second one; this cast assumes
            // it is the LauncherFragment.
            fragment = supportFragmentManager.fragments[0] as LauncherFragment
        }
        // An empty vertical name is passed when no vertical is given; the chain flag is true only
        // for a non-empty chain name.
        verticalChainSetup((vertical?.name.orEmpty()), !chain.isNullOrEmpty())
        legacyShopListViewModel.searchAppBarUiModel.observe(this) { updateSearchBar(it, this) }
        legacyShopListViewModel.logCustomMessageForLegacyVertical(
            vertical?.name.orEmpty(),
            chain.orEmpty(),
            deeplink.orEmpty(),
            origin?.origin.orEmpty()
        )
    }

    // Collapses the app bar after a short delay.
    override fun onError() {
        // Waits COLLAPSE_DELAY (200 ms) before collapsing the app bar; the Handler is bound to the
        // looper of the creating thread.
        Handler().postDelayed({ findViewById<ShopListAppBar>(com.renretix.R.id.launcher_collapsing_toolbar).setExpanded(false) }, COLLAPSE_DELAY.toLong()
        )
    }

    override fun onFilter() {
        legacyShopListViewModel.updateAction(LegacyShopListAction.Filtering)
    }

    override fun onResume() {
        super.onResume()
        isLauncher = false
    }

    public override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putSerializable("selected_vertical", vertical)
        // Stored under the same keys that onCreate reads back. A null value is also stored, which
        // restores as null.
        savedInstanceState.putSerializable("chain_name", chain)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onSearch() {
        legacyShopListViewModel.updateAction(LegacyShopListAction.Searching)
    }

    override fun showLegal() {
    }

    override fun searchCloseToYou() {}

    companion object {
        private const val COLLAPSE_DELAY = 200

        /**
         * Call this method for obtain the intent for this activity.
         *
         * @param sourceActivity The activity that launches this new activity.
         * @param selectedVertical An instance of the vertical selected by the user
         * @param openOrigin the origin that opens this activity, as an [OpenOrigin].
         * @return the intent for this activity.
         */
        @JvmStatic
        fun getIntent(sourceActivity: Activity, selectedVertical: Vertical, openOrigin: OpenOrigin): Intent {
            val intent = Intent(sourceActivity, VerticalDetailActivity::class.java)
            // Each factory sets only one of selected_vertical or chain_name, so the activity
            // receives either a vertical or a chain.
            intent.putExtra("selected_vertical", selectedVertical)
            intent.putExtra("open_origin", openOrigin)
            return intent
        }

        /**
         * Call this method for obtain the intent for this activity.
         *
         * @param sourceActivity The activity that launches this new activity.
         * @param chain An instance of the chain that needs to be launched
         * @param deeplink Deep link that opens this activity
         * @return the intent for this activity.
         */
        @JvmStatic
        fun getIntent(sourceActivity: Activity, chain: String, deeplink: String): Intent {
            val intent = Intent(sourceActivity, VerticalDetailActivity::class.java)
            intent.putExtra("chain_name", chain)
            intent.putExtra("deeplink", deeplink)
            // The chain entry point always reports a deep-link origin.
            intent.putExtra("open_origin", OpenOrigin.DEEPLINK)
            return intent
        }
    }
}
