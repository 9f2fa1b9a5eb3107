/*
 * Builds an app bar header with a search bar, a horizontal row of section tabs, a banner image and
 * a toolbar, and forwards user input to the nullable action property. The constructor adds the
 * search bar once through defaultConfiguration. Each bind call registers the search bar callbacks,
 * rebuilds the tabs around the model's section and loads the banner. Tab clicks reach observers
 * through the LiveData returned by getOnTabClick.
 */
package com.renretix.detail.views.component.header.search

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.detail.R
import com.renretix.detail.businesslogic.extensions.asHeaderTabsUiModel
import com.renretix.detail.entities.domain.SectionHeaderImage
import com.renretix.detail.entities.ui.header.ToolbarSetting
import com.renretix.detail.entities.ui.header.search.SearchBarUiModel
import com.renretix.detail.entities.ui.header.search.SearchHeaderUiModel
import com.renretix.detail.entities.ui.header.tabs.HeaderTabsUiModel
import com.renretix.detail.views.adapter.TabsAdapter
import com.renretix.detail.views.component.SearchBarComponent
import com.renretix.detail.views.component.header.AppBarLayoutDataBinding
import com.renretix.detail.databinding.LayoutSearchHeaderBinding
import com.renretix.detail.views.extensions.loadImageUrl

class SearchHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppBarLayoutDataBinding<SearchHeaderUiModel, LayoutSearchHeaderBinding, SearchHeaderAction>(context, attrs) {

    /**
     * Created and placed in searchContainer by defaultConfiguration; bind registers its callbacks
     * and passes it a model.
     */
    var searchComponent: SearchBarComponent? = null
    /**
     * Holds the last value given to changeHeaderImage, even when null, while the banner only
     * changes for a non-null image.
     */
    var sectionHeaderImage: SectionHeaderImage? = null
    private val _onTabClick = MutableLiveData<HeaderTabsUiModel>()
    /**
     * postValue hands the tab to observers on the main thread, and a rapid later click can replace
     * it before delivery; the row then scrolls to the adapter's selected position.
     */
    private val onTabClickedFun: (HeaderTabsUiModel) -> Unit = {
        _onTabClick.postValue(it)
        binding.tabRecycler.scrollToPosition(tabsAdapter.getSelectedPosition())
    }
    /**
     * Created on first use, which is the first bind with a non-empty tab list, then reused by
     * later binds.
     */
    private val tabsAdapter: TabsAdapter by lazy { TabsAdapter(onTabClickedFun) }

    companion object {
        /**
         * Delay in milliseconds before the tab row starts its smooth scroll.
         */
        const val TAB_SMOOTH_DELAY = 200L
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        StatusBarUtil.setStatusBarLightTextColor(context)
        defaultConfiguration()
    }

    private fun scrollTabsToPosition(selectedSectionPosition: Int) {
        // Handler() uses the calling thread's looper. Earlier queued scrolls are not cancelled, so
        // each bind queues its own scroll.
        Handler().postDelayed({
            binding.tabRecycler.also { rv ->
                rv.smoothScrollToPosition(selectedSectionPosition)
            }
        }, TAB_SMOOTH_DELAY)
    }

    private fun setupTabLayout(model: SearchHeaderUiModel) {
        // With no tabs, the recycler keeps its previous layout manager and adapter, and only the
        // title changes.
        if (model.tabs.isNotEmpty()) {
            binding.tabRecycler.also { rv ->
                rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }

            // Falls back to the first tab when the current section is not among the tabs
            val position = model.tabs.indexOfFirst { it.id == model.sectionId }.takeIf { it >= 0 } ?: 0
            // Example: tabs with ids A, B, C and sectionId B give position 1, which is passed to
            // the mapping, to the adapter and to the delayed scroll.
            val itemsTabs = model.tabs.asHeaderTabsUiModel(position)
            tabsAdapter.setData(itemsTabs, position)
            binding.tabRecycler.adapter = tabsAdapter

            scrollTabsToPosition(position)
            // Turns off item animations, so later selection changes redraw without animation.
            binding.tabRecycler.itemAnimator = null
        }

        // Runs on every bind, with or without tabs; it does nothing while toolbar is null.
        toolbar?.title = model.title
    }

    fun changeHeaderImage(sectionHeaderImage: SectionHeaderImage?) {
        this.sectionHeaderImage = sectionHeaderImage

        sectionHeaderImage?.let {
            binding.imageBanner.loadImageUrl(it.imageUrl)
        }
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        searchComponent = SearchBarComponent(context)
        binding.searchContainer.addView(searchComponent)
        // The search bar starts visible; setSearchVisibility toggles the same binding flag.
        binding.showSearch = true
    }

    fun getOnTabClick(): LiveData<HeaderTabsUiModel> {
        return _onTabClick
    }

    /**
     * A new setting is built on each read: a back arrow icon, its description and the options
     * menu.
     */
    override val toolbarSetting: ToolbarSetting? get() = ToolbarSetting(
        R.drawable.ic_arrow_back,
        R.string.action_back,
        R.menu.menu_option_shelve_detail
    )

    fun hideTabs() {
        binding.tabRecycler.setGone()
    }

    override fun inflateLayout(): LayoutSearchHeaderBinding {
        return LayoutSearchHeaderBinding.inflate(layoutInflater, this, true)
    }

    override fun inflateToolBar(): Toolbar {
        return binding.toolbarInclude.toolbar
    }

    /**
     * Home and sort return true even when action is null, so the click counts as handled; any
     * other item returns false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when {
            item?.itemId == android.R.id.home -> {
                action?.onNavBack()
                true
            }
            item?.itemId == R.id.menu_item_sort -> {
                action?.onSort()
                true
            }
            else -> false
        }
    }

    override fun onNavigationClick() {
        action?.onNavBack()
    }

    fun setSearchVisibility(visible: Boolean) {
        binding.showSearch = visible
    }

    /**
     * Sort shows only when the bound model and the argument both allow it. Before a model is
     * bound, model is null, so sort stays hidden.
     */
    fun setSortVisibility(defaultValue: Boolean) =
        setVisibility(R.id.menu_item_sort, (model?.withSort ?: false) && defaultValue)

    fun showTabs() {
        binding.tabRecycler.setVisible()
    }

    override fun bind(model: SearchHeaderUiModel) {
        super.bind(model)
        setSortVisibility(model.withSort)
        val componentModel = SearchBarUiModel(
            model.withFocus
        )
        // Each lambda reads action when it fires, so a later change of action is picked up.
        // Whether repeated binds replace or stack these callbacks depends on SearchBarComponent.
        searchComponent?.also {
            it.addOnOpenKeyBoard { view -> action?.openKeyBoard(view) }
            it.addOnSearchFocus { action?.onSearchFocus() }
            it.addOnHideKeyBoard { view -> action?.onHideKeyBoard(view) }
            it.bind(componentModel)
            it.addOnFilter { criteria, isBack -> action?.onFilter(criteria, isBack) }
            it.addOnClean { action?.onClean() }
        }
        // Tabs and banner update after super.bind and the search bar setup.
        setupTabLayout(model)
        changeHeaderImage(model.sectionHeaderImage)
    }
}
