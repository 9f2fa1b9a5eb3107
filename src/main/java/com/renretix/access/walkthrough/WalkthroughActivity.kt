package com.renretix.access.walkthrough

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renretix.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first-install walkthrough that the start opens (InitializationFlows.goToWalkThrough): three pages
 * (WalkthroughPageFragment: the value proposition, the location permission, the last step) sharing this screen's
 * WalkthroughViewModel. A page's action goes to the next page; on the location page it first asks for the location
 * permission (whatever the answer, the last step follows); skip goes to the last step. The last step's action
 * ends the walkthrough and opens the app's launch screen again (the splash), which now routes past it.
 */
@AndroidEntryPoint
class WalkthroughActivity : Hilt_WalkthroughActivity() {

    private val viewModel: WalkthroughViewModel by viewModels()

    private lateinit var pager: ViewPager2

    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { showPage(WalkthroughPageFragment.PAGE_TYPE_LAST_STEP) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walkthrough)
        pager = findViewById(R.id.walkthrough_pager)
        pager.isUserInputEnabled = false
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = PAGES.size

            override fun createFragment(position: Int): Fragment = WalkthroughPageFragment.getInstance(PAGES[position])
        }
        viewModel.navigation.observe(this) { event ->
            when (event.code) {
                WalkthroughViewModel.DO_ACTION_EVENT -> onAction()
                WalkthroughViewModel.SKIP_EVENT -> showPage(WalkthroughPageFragment.PAGE_TYPE_LAST_STEP)
            }
        }
    }

    private fun onAction() {
        when (PAGES[pager.currentItem]) {
            WalkthroughPageFragment.PAGE_TYPE_VALUE_PROPOSITION -> showPage(WalkthroughPageFragment.PAGE_TYPE_LOCATOR)
            WalkthroughPageFragment.PAGE_TYPE_LOCATOR -> locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            else -> finishWalkthrough()
        }
    }

    private fun showPage(pageType: Int) {
        pager.currentItem = PAGES.indexOf(pageType)
    }

    private fun finishWalkthrough() {
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        finish()
    }

    companion object {
        private val PAGES = listOf(
            WalkthroughPageFragment.PAGE_TYPE_VALUE_PROPOSITION,
            WalkthroughPageFragment.PAGE_TYPE_LOCATOR,
            WalkthroughPageFragment.PAGE_TYPE_LAST_STEP,
        )

        fun getIntent(context: Context): Intent = Intent(context, WalkthroughActivity::class.java)
    }
}
