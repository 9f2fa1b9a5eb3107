/*
 * Shows a two-tab pager of alliance lists, a sign-up screen first and a joined screen second, both
 * created with the ACCOUNT origin. The tab strip is tied to the pager, and each selection or
 * reselection reports the selected index to a view model obtained through the activity. A
 * navigation event with code 10 carries a tab index, which is selected a moment later.
 */
package com.renretix.loyalties.fragments

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.renretix.R
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.loyalties.adapters.AlliancesPagerAdapter
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel
import com.renretix.models.enums.Origin
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewpager.widget.ViewPager
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class AccountAlliancesFragment : BaseMVVMFragment<ViewDataBinding>() {
    private lateinit var viewModel: AccountAlliancesViewModel

    override fun getLayout(): Int {
        return R.layout.account_alliances_fragment
    }

    override fun initViewModel() {
        // If the fragment has no activity, or the cast gives null, this throws with the
        // invalid_activity message. So it must run only while attached.
        viewModel = activity?.let { getViewModel(AccountAlliancesViewModel::class.java, true) as AccountAlliancesViewModel? }
            ?: throw Exception(getString(R.string.invalid_activity))
    }

    override fun initializeInjector() {
    }

    override fun navigation(event: NavigationEvent<*>) {
        when (event.code) {
            // Code 10 expects an Int tab index in data; any other type throws on the cast. All
            // other codes are ignored.
            10 -> {
                changePagerPosition(event.data as Int)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    private fun changePagerPosition(position: Int) {
        val handler = Handler()
        // Selection is posted SMALL_DELAY (10 ms) later rather than done at once. requireView
        // throws if the view is gone by then.
        handler.postDelayed({
            requireView().findViewById<TabLayout>(R.id.alliances_pager_tab).getTabAt(position)?.select()
        }, SMALL_DELAY)
    }

    private fun setupViewPager() {
        val adapter: AlliancesPagerAdapter? = if (activity != null && activity?.supportFragmentManager != null) {
            AlliancesPagerAdapter(
                childFragmentManager,
                context
            )
        } else {
            // With no activity the adapter stays null, the child fragments are never added and the
            // pager gets no adapter.
            null
        }
        val origin = Origin.ACCOUNT
        val signUpFragment = AccountAlliancesSignUpFragment.newInstance(origin)
        val joinedFragment = AccountAlliancesJoinedFragment.newInstance(origin)
        // Add order fixes tab indexes: sign-up is 0 and joined is 1. Navigation code 10 and
        // trackListLoaded use these indexes.
        adapter?.addFragment(signUpFragment)
        adapter?.addFragment(joinedFragment)
        requireView().findViewById<ViewPager>(R.id.alliances_pager)
            ?.adapter = adapter

        // This runs after the adapter is set, so the tabs are built from the pager's pages.
        requireView().findViewById<TabLayout>(R.id.alliances_pager_tab)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.alliances_pager))

        requireView().findViewById<TabLayout>(R.id.alliances_pager_tab)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    viewModel.trackListLoaded(requireView().findViewById<TabLayout>(R.id.alliances_pager_tab).selectedTabPosition)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    viewModel.trackListLoaded(requireView().findViewById<TabLayout>(R.id.alliances_pager_tab).selectedTabPosition)
                }
            })
    }

    companion object {
        const val SMALL_DELAY: Long = 10

        @JvmStatic
        fun newInstance(origin: Origin): AccountAlliancesFragment {
            val args = Bundle()
            // The origin is stored in the arguments under the key "program_origin".
            args.putSerializable("program_origin", origin)
            val fragment = AccountAlliancesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
