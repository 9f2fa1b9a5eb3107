/*
 * Hosts a tabbed search screen: a pager of fragments linked to a tab strip, and a search bar whose
 * accepted queries go to the view model as Search events. The toolbar's up arrow behaves like
 * back. The search listener and the pager are set up once, when the layout is bound.
 */
package com.renretix.shoplist.view.activities

import com.renretix.R
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.alchemist.core.root.DataBindingActivity
import com.renretix.baseui.extensions.SearchActionListener
import com.renretix.shoplist.businesslogic.viewmodels.TabbedSearchViewModel
import com.renretix.shoplist.databinding.ActivityTabbedSearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renretix.shoplist.view.adapter.SectionsPagerAdapter
import com.renretix.shoplist.view.event.ShopListEvent

internal class TabbedSearchActivity : DataBindingActivity<ActivityTabbedSearchBinding>(R.layout.activity_tabbed_search) {

    private val viewModel: TabbedSearchViewModel by viewModel {
        parametersOf(EventBusImpl.factory(this))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true reports the up action as handled.
        onBackPressed()
        return true
    }

    override fun setupViewDataBinding(binding: ActivityTabbedSearchBinding) {
        val searchBinding = binding
        setupToolbar()
        requireViewDataBinding().searchExtendedBar.setOnEditorActionListener(
            SearchActionListener(requireViewDataBinding().searchExtendedBar) { query ->
                if (query.isNotBlank() && query.length >= MIN_LENGTH_QUERY_TEXT) {
                    viewModel.sendEvent(ShopListEvent.Search(query))
                }
            }
        )
        SectionsPagerAdapter(this, supportFragmentManager).let { pagerAdapter ->
            searchBinding.viewPager.setAdapter(pagerAdapter)
            // Links the tabs to the pager, so tabs follow the pager adapter's pages and selecting
            // one switches the page.
            searchBinding.tabs.setupWithViewPager(searchBinding.viewPager)
        }
    }

    private fun setupToolbar() {
        // The toolbar must be set as the support action bar first, or supportActionBar is null and
        // the two calls below are skipped.
        setSupportActionBar(requireViewDataBinding().toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    companion object {

        private const val MIN_LENGTH_QUERY_TEXT = 4
    }
}
