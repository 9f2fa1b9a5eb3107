package com.renretix.shoplist.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.components.rendereradapter.HeaderRenderer
import com.renretix.baseui.components.rendereradapter.LoadingFooterRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.view.BaseMVPActivity
import com.renretix.databinding.SearchExpandedViewBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_and_shops_commons.commons.VerticalSearchFlow
import com.renretix.home.network.Vertical
import com.renretix.home.ui.component.empty.EmptySearchView
import com.renretix.models.enums.ShopDetailEnumOrigin
import com.renretix.models.models.ChannelData
import com.renretix.models.models.db.RecentlySearchText
import com.renretix.models.models.shopping.Shop
import com.renretix.presenters.base.Retriable
import com.renretix.search.suggestions.presentation.viewmodel.SearchOrigin
import com.renretix.servicecore.repositories.ConfigurationRepository
import com.renretix.shoplist.cells.shop.ShopRenderer
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerRender
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderRenderer
import com.renretix.shoplist.dialogs.PreOrderDialogManager
import com.renretix.shoplist.search.SearchExpandedContract
import com.renretix.shoplist.ui.presenter.SearchExpandedPresenter
import com.renretix.shoplist.wrappers.SaveInstanceWrapper
import dagger.hilt.android.AndroidEntryPoint
import org.koin.core.component.get
import org.koin.core.component.inject
import javax.inject.Inject

/**
 * The expanded shop search: a search bar over the user's recent searches, and the shops that a
 * search finds (paged, with the pre-order and pick-up dialogs of a closed or pick-up shop). The
 * shop list's search, the navigation commands and the search deep link open it with the vertical
 * searched in, the channel and, from a link, the query to run and its origin. The screen's
 * [SearchExpandedPresenter] (the app's Koin graph) runs the searches; its renderers come from the
 * Hilt graph when it injects the screen, else they are made here.
 */
@AndroidEntryPoint
class SearchExpandedActivity : Hilt_SearchExpandedActivity(), SearchExpandedContract.View, PeyaKoinComponent {

    @Inject
    lateinit var shopRenderer: ShopRenderer

    @Inject
    lateinit var groceriesListContainerRender: GroceriesShopsContainerRender

    @Inject
    lateinit var shopsHeaderRenderer: ShopsHeaderRenderer

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var preOrderDialogManager: PreOrderDialogManager

    // Koin's inject is named with its type: the Hilt base's own inject() would answer a bare call.
    private val presenter: SearchExpandedPresenter by inject<SearchExpandedPresenter>()

    private val navigationCommand: NavigationCommandI by inject<NavigationCommandI>()

    private lateinit var binding: SearchExpandedViewBinding

    private lateinit var resultsAdapter: RendererAdapter

    private val recentSearchesAdapter = RecentSearchesAdapter { presenter.searchRecently(it) }

    private var vertical: Vertical? = null

    private var channelData: ChannelData = ChannelData()

    /** Whether the delivery-cost sorting replaces the closest-first one (the presenter's A/B flag). */
    private var isDeliveryCostSortingEnabled = false

    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            presenter.updateRecentSearches(s?.toString().orEmpty())
        }
    }

    override fun getPresenter(): PresenterContract<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeMembers()
        binding = SearchExpandedViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        vertical = (savedInstanceState?.getSerializable(EXTRA_VERTICAL) ?: intent.getSerializableExtra(EXTRA_VERTICAL)) as Vertical?
        channelData = intent.getParcelableExtra(EXTRA_CHANNEL_DATA) ?: ChannelData()

        shopRenderer.onClick { _, shopId, realPosition, touchedZone ->
            presenter.gotoRestaurantDetail(shopId, realPosition ?: 0, touchedZone, binding.searchExtendedBar.text?.toString().orEmpty())
        }
        shopRenderer.onFavourite { shopId, favourite -> presenter.updateFavoriteByUser(shopId, favourite) }
        resultsAdapter = RendererAdapter(LoadingFooterRenderer(), HeaderRenderer()).apply {
            registerRenderer(shopRenderer)
            registerRenderer(shopsHeaderRenderer)
            registerRenderer(groceriesListContainerRender)
            onLoadMore { presenter.pagingInvoked() }
        }
        binding.resultsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.resultsRecyclerView.adapter = resultsAdapter
        binding.lastSearchRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.lastSearchRecyclerView.adapter = recentSearchesAdapter
        binding.cancelCloseSearchView.setOnClickListener { onBackPressed() }
        binding.swipeRefreshLayout.isEnabled = false
        binding.searchExtendedBar.setOnEditorActionListener { view, actionId, _ ->
            val text = view.text?.toString().orEmpty()
            if (actionId == EditorInfo.IME_ACTION_SEARCH && text.isNotBlank()) {
                presenter.search(text, SearchOrigin.TEXT.name)
                true
            } else {
                false
            }
        }

        presenter.start(this)
        presenter.setCurrentChannel(channelData.getChannelName())
        // The intents carry no server-driven search link (the origin is the search's, passed on below).
        presenter.initView(vertical, "")
        val query = intent.getStringExtra(EXTRA_QUERY)
        if (!query.isNullOrBlank()) {
            updateSearchText(query)
            presenter.search(query, intent.getStringExtra(EXTRA_SEARCH_ORIGIN) ?: SearchOrigin.TEXT.name)
        }
    }

    /** The members the Hilt graph injects, made here when it did not inject them. */
    private fun initializeMembers() {
        if (!::shopRenderer.isInitialized) shopRenderer = ShopRenderer()
        if (!::groceriesListContainerRender.isInitialized) groceriesListContainerRender = GroceriesShopsContainerRender()
        if (!::shopsHeaderRenderer.isInitialized) shopsHeaderRenderer = ShopsHeaderRenderer()
        if (!::configurationRepository.isInitialized) configurationRepository = get()
        if (!::preOrderDialogManager.isInitialized) preOrderDialogManager = PreOrderDialogManager()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter keeps its vertical under the wrapper's key; the screen reads its own back.
        presenter.onSaveInstance(SaveInstanceWrapper(outState))
        outState.putSerializable(EXTRA_VERTICAL, vertical)
        super.onSaveInstanceState(outState)
    }

    override fun showLoader() {
        binding.homeLoader.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.homeLoader.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.VISIBLE
    }

    override fun showErrorCell() {
        resultsAdapter.hideLoadingFooter()
    }

    override fun showPagingCell() {
        resultsAdapter.showLoadingFooter()
    }

    override fun addTextWatcher(addTextWatcher: Boolean) {
        binding.searchExtendedBar.removeTextChangedListener(searchTextWatcher)
        if (addTextWatcher) {
            binding.searchExtendedBar.addTextChangedListener(searchTextWatcher)
        }
    }

    override fun clearFocusSearchOrigin() {
        binding.searchExtendedBar.clearFocus()
    }

    override fun loadEmptyMessage(needShowLoader: Boolean) {
        binding.emptyMessage = getString(R.string.search_expanded_empty_message)
        binding.showEmptyDescription = true
        if (needShowLoader) showLoader() else hideLoader()
    }

    override fun updateSearchText(searchText: String?) {
        binding.searchExtendedBar.setText(searchText)
        binding.searchExtendedBar.setSelection(binding.searchExtendedBar.text?.length ?: 0)
    }

    override fun showResults(results: List<Any>, quantity: Int, gpsOn: Boolean, needShowLoader: Boolean) {
        showResultsList()
        resultsAdapter.submitItems(results, false)
        if (needShowLoader) showLoader() else hideLoader()
    }

    override fun loadRecentSearches(recentlySearchTexts: List<RecentlySearchText>, gpsOn: Boolean) {
        updateRecentSearches(recentlySearchTexts, gpsOn)
    }

    override fun updateRecentSearches(recentlySearchTexts: List<RecentlySearchText>, gpsOn: Boolean) {
        recentSearchesAdapter.items = recentlySearchTexts
        val hasRecents = recentlySearchTexts.isNotEmpty()
        binding.titleLastSearchRecyclerView.visibility = if (hasRecents) View.VISIBLE else View.GONE
        binding.lastSearchRecyclerView.visibility = if (hasRecents) View.VISIBLE else View.GONE
    }

    /** A further page of shops: [hasMorePages] keeps the paging footer, a fallback list shows no more. */
    override fun updateRestaurantsList(restaurantList: List<Any>, hasMorePages: Boolean, isSuggestedFallBack: Boolean) {
        showResultsList()
        resultsAdapter.addItemsWithoutFooter(restaurantList)
        if (hasMorePages && !isSuggestedFallBack) resultsAdapter.showLoadingFooter() else resultsAdapter.hideLoadingFooter()
    }

    override fun showPreOrderDialog(shop: Shop) {
        preOrderDialogManager.loadDialog(supportFragmentManager, shop, vertical) { presenter.onFinishPreOrderDialog(it) }
    }

    override fun showPickUpPointDialog(shop: Shop) {
        preOrderDialogManager.loadDialog(supportFragmentManager, shop, vertical, { presenter.onFinishPreOrderDialog(it) }, true)
    }

    /** Opens the shop found (its detail reads the shop the presenter selected), as a pick-up point or not. */
    override fun gotoShopDetail(shop: Shop, isForSponsoredIntegration: Boolean, adId: Long?, url: String?) {
        navigationCommand.gotoShopDetail(
            this, null, false, isForSponsoredIntegration, null, ShopDetailEnumOrigin.SHOP_LIST, adId, url, channelData.getChannelName(),
        )
    }

    override fun showError(retriable: Retriable) {
        binding.showSearchHint = false
        binding.emptyMessage = getString(R.string.search_expanded_error_message)
        binding.showEmptyDescription = true
        binding.searchEmptyView.visibility = View.VISIBLE
        binding.searchEmptyView.setOnClickListener {
            binding.searchEmptyView.visibility = View.GONE
            retriable.retry()
        }
    }

    override fun showZeroResults() {
        resultsAdapter.clearItems()
        binding.emptyMessage = getString(R.string.search_expanded_empty_message)
        binding.showEmptyDescription = true
        // The empty view shows its search-without-results state (its title and icon), which nothing set before.
        binding.searchEmptyView.reloadForEmptyEnum(EmptySearchView.EmptyType.SEARCH_ZRP)
        binding.searchEmptyView.visibility = View.VISIBLE
    }

    override fun hideFilter() {
        binding.showFilter = false
    }

    override fun onDeliveryCostABReady(isDCABEnabled: Boolean) {
        isDeliveryCostSortingEnabled = isDCABEnabled
    }

    override fun showProductsHint() {
        binding.showSearchHint = true
    }

    override fun navigateToVerticalSearch(searchString: String, origin: String, verticalCode: String, forceRedirect: Boolean) {
        get<VerticalSearchFlow>().navigateToVerticalSearch(
            this, verticalCode, searchString, vertical?.name.orEmpty(), false, null,
        )
        if (forceRedirect) finish()
    }

    override fun invokeSearchBDUI(businessType: String) {
        val searchText = binding.searchExtendedBar.text?.toString().orEmpty()
        get<VerticalSearchFlow>().navigateToVerticalSearch(
            this, businessType, searchText, vertical?.name.orEmpty(), false, presenter.hashParamForBDUI,
        )
    }

    private fun showResultsList() {
        binding.searchEmptyView.visibility = View.GONE
        binding.titleLastSearchRecyclerView.visibility = View.GONE
        binding.lastSearchRecyclerView.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.VISIBLE
    }

    /** The user's recent searches, one text a row; a row runs its search again. */
    private class RecentSearchesAdapter(
        private val onClick: (RecentlySearchText) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items: List<RecentlySearchText> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                },
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.text
            holder.itemView.setOnClickListener { onClick(item) }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val EXTRA_VERTICAL = "search_expanded_vertical"
        private const val EXTRA_CHANNEL_DATA = "search_expanded_channel_data"
        private const val EXTRA_QUERY = "search_expanded_query"
        private const val EXTRA_SEARCH_ORIGIN = "search_expanded_origin"

        /** The search in [vertical] (none: every vertical), with the query a link runs and its origin. */
        @JvmStatic
        @JvmOverloads
        fun getIntent(
            context: Context,
            vertical: Vertical?,
            channelData: ChannelData,
            query: String? = null,
            searchOrigin: String? = null,
        ): Intent = Intent(context, SearchExpandedActivity::class.java)
            .putExtra(EXTRA_VERTICAL, vertical)
            .putExtra(EXTRA_CHANNEL_DATA, channelData)
            .putExtra(EXTRA_QUERY, query)
            .putExtra(EXTRA_SEARCH_ORIGIN, searchOrigin)

        @JvmStatic
        fun getNewIntent(
            context: Context,
            currentVertical: Vertical?,
            channelData: ChannelData,
            query: String?,
            searchOrigin: String?,
        ): Intent = getIntent(context, currentVertical, channelData, query, searchOrigin)
    }
}
