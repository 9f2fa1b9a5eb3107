package com.renretix.search.suggestions.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.renretix.search.databinding.RecentSearchItemBinding
import com.renretix.search.databinding.SearchVendorFragmentBinding
import com.renretix.search.extensions.getTextFromResourceName
import com.renretix.search.extensions.textChanges
import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.presentation.viewmodel.SearchOrigin
import com.renretix.search.suggestions.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home's search: a text field whose text asks the view model for suggestions, the recent searches of the
 * chosen business type (one tab each when the deeplink gives several), and the shop list's search opened for the
 * query chosen (a suggestion, a recent search or the typed text).
 */
class SearchActivity : AppCompatActivity() {

    private val viewModel: SearchViewModel by viewModel()
    private val deeplinkNavigator: DeeplinkNavigator by inject()

    private lateinit var binding: SearchVendorFragmentBinding
    private val suggestionsAdapter = QueryAdapter(SearchOrigin.SUGGESTION)
    private val recentSearchesAdapter = QueryAdapter(SearchOrigin.RECENT_SEARCH)

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchVendorFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.suggestionsList.layoutManager = LinearLayoutManager(this)
        binding.suggestionsList.adapter = suggestionsAdapter
        binding.recentSearchesList.layoutManager = LinearLayoutManager(this)
        binding.recentSearchesList.adapter = recentSearchesAdapter

        viewModel.suggestions.observe(this) { model ->
            suggestionsAdapter.submit(model.suggestions.map { it.keyword })
            binding.suggestionsList.visibility = if (model.query.isEmpty()) View.GONE else View.VISIBLE
            binding.recentSearchesList.visibility = if (model.query.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.recentSearches.observe(this) { recent -> recentSearchesAdapter.submit(recent.map { it.value }) }
        viewModel.availableBusinessTypes.observe(this, ::showBusinessTypes)
        viewModel.navigation.observe(this) { navigation ->
            when (navigation) {
                is SearchViewModel.SearchNavigation.GoToShopList -> deeplinkNavigator.goToShopList(
                    activity = this,
                    query = navigation.query,
                    businessType = navigation.businessType,
                    searchOrigin = navigation.searchOrigin,
                )
            }
        }

        binding.searchBar.textChanges()
            .onEach { text -> if (text.isNullOrEmpty()) viewModel.onEmptySearch() else viewModel.onQueryChanged(text.toString()) }
            .launchIn(lifecycleScope)
        binding.searchBar.setOnEditorActionListener { view, actionId, _ ->
            val query = view.text?.toString().orEmpty()
            (actionId == EditorInfo.IME_ACTION_SEARCH && query.isNotBlank()).also { search ->
                if (search) viewModel.onQueryCLicked(query, SearchOrigin.TEXT)
            }
        }

        val businessTypes = (intent.getSerializableExtra(EXTRA_BUSINESS_TYPES) as? RawBusinessTypes)?.listRawOptions.orEmpty()
        viewModel.onViewReady(businessTypes)
    }

    private fun showBusinessTypes(businessTypes: List<BusinessType>) {
        val tabs = binding.verticalTabsContainer
        tabs.clearOnTabSelectedListeners()
        tabs.removeAllTabs()
        tabs.visibility = if (businessTypes.isEmpty()) View.GONE else View.VISIBLE
        businessTypes.forEach { businessType ->
            tabs.addTab(tabs.newTab().setText(getTextFromResourceName(businessType.type) ?: businessType.type).setTag(businessType.type))
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.tag as? String)?.let(viewModel::onBusinessTypeChanged)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /** The rows of suggestions or recent searches: a click searches the row's query. */
    private inner class QueryAdapter(private val origin: SearchOrigin) : RecyclerView.Adapter<QueryAdapter.Row>() {
        private var queries: List<String> = emptyList()

        fun submit(newQueries: List<String>) {
            queries = newQueries
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(RecentSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val query = queries[position]
            holder.binding.lblRecentSearch.text = query
            holder.binding.root.setOnClickListener {
                viewModel.onQueryCLicked(query, origin, position = position, totalItems = queries.size)
            }
        }

        override fun getItemCount() = queries.size

        inner class Row(val binding: RecentSearchItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val EXTRA_BUSINESS_TYPES = "search_business_types"

        fun getIntent(activity: Activity, businessTypesCode: RawBusinessTypes): Intent =
            Intent(activity, SearchActivity::class.java).putExtra(EXTRA_BUSINESS_TYPES, businessTypesCode)
    }
}
