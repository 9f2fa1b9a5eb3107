/*
 * Shows a horizontal, scrollable row of navigation sections with a shop search bar, an optional
 * menu button and a bookmark tooltip anchored to that button. Callers register the section click
 * callback with loadEventClickSection before calling loadData. loadData gives the callback and the
 * list to the injected adapter, then attaches that adapter and a shared horizontal layout manager
 * to the RecyclerView. Later list changes go through updateItems or update, which scroll that same
 * manager to the selected section and refresh the adapter.
 */
package com.renretix.shopdetail.navigationsection

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.components.tooltip.TooltipView
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.ui.LayoutInflaterHelper
import com.renretix.baseui.views.PeyaButton
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.extensions.hide
import com.renretix.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomViewNavigationSection : Hilt_CustomViewNavigationSection, PeyaKoinComponent {

    constructor(context: Context?) : super(context) {
        View.inflate(context, R.layout.custom_view_navigation_section, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.custom_view_navigation_section, this)
    }

    private var tooltipView: TooltipView? = null
    /**
     * Injected by Hilt; it also keeps the currently selected section, which updateItems reads
     * back.
     */
    @Inject
    lateinit var navigationSectionAdapter: NavigationSectionAdapter
    /**
     * One instance is shared: setupItems attaches it to the RecyclerView and update scrolls it, so
     * replacing it would make update scroll a manager the list no longer uses.
     */
    private var linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val layoutInflaterHelper: LayoutInflaterHelper = getKoin().get<LayoutInflaterHelper>()
    /**
     * Must be set through loadEventClickSection before loadData, because setupItems reads it and
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var onClickSection: (NavigationSection) -> Unit
    private lateinit var onClickSearch: () -> Unit

    fun setMenuVisible() {
        findViewById<PeyaButton>(R.id.buttonMenu).setVisible(true)
        findViewById<View>(R.id.separator).setVisible(true)
    }

    /**
     * Expand mode leaves only the section row: the search bar is hidden and the section container
     * is shown and focused.
     */
    fun setExpandMode() {
        disableSearchBar()
    }

    fun loadEventClickSearch(onClickSearch: () -> Unit) {
        this.onClickSearch = onClickSearch
    }

    fun loadSearchBarData(
            mode: CustomViewShopSearchBar.Mode,
            onFilterText: ((String) -> Unit)? = null,
            onSearchBarClose: (() -> Unit)? = null,
            onFocusSearchBarChange: ((Boolean) -> Unit)? = null,
            onSearchClick: (() -> Unit)? = null,
            onTextChange: (() -> Unit)? = null
    ) {
        // The cancel action is wrapped so the bar is hidden and the section row restored before
        // the caller's optional close callback runs.
        findViewById<CustomViewShopSearchBar>(R.id.customViewSearchBar).loadData(
                mode = mode, onFilterText = onFilterText,
                onClickCancelAction = {
                    disableSearchBar()
                    onSearchBarClose?.invoke()
                },
                onFocusSearchBarChange = onFocusSearchBarChange,
                onSearchClick = onSearchClick,
                onTextChange = onTextChange
        )
    }

    fun loadEventClickSection(onClickSection: (NavigationSection) -> Unit) {
        this.onClickSection = onClickSection
    }

    fun loadData(sectionNavigationList: ArrayList<NavigationSection>) {
        setupItems(sectionNavigationList)
    }

    fun updateItems(sectionNavigationList: ArrayList<NavigationSection>) {
        // Selection is rebuilt from the adapter, not taken from the incoming list: all flags are
        // cleared, then only the item whose id matches the adapter's selected id is marked. For
        // example, adapter id 7 with incoming ids 3, 7 and 9 leaves only 7 selected. If no id
        // matches, nothing is selected and update scrolls to 0.
        sectionNavigationList.forEach {
            it.selected = false
        }

        navigationSectionAdapter.selected.id.let { id ->
            val result = sectionNavigationList.firstOrNull { it.id == id }
            result?.selected = true
        }

        update(sectionNavigationList)
    }

    fun loadClickMenuListener(onClick: (View) -> Unit) {
        findViewById<PeyaButton>(R.id.buttonMenu).setOnClickListener {
            onClick(it)
        }
    }

    /**
     * isShown is true only when the button and all its ancestors are visible, so a visible button
     * inside a hidden parent reports false.
     */
    fun isButtonMenuVisible() = findViewById<PeyaButton>(R.id.buttonMenu).isShown

    fun update(sectionNavigationList: ArrayList<NavigationSection>) {
        // Scrolls before the adapter gets the list; offset 0 puts the selected section flush with
        // the row's start edge.
        linearLayoutManager.scrollToPositionWithOffset(getPositionScroll(sectionNavigationList), 0)
        navigationSectionAdapter.updateItems(sectionNavigationList)
    }

    fun showBookmarkAddedDeleteTooltip(addDelete: Boolean) {
        // The context must be an Activity, or this cast throws ClassCastException. With addDelete
        // true the layout's own text stays; false swaps in the bookmark-deleted string.
        val bookmarkAdded = layoutInflaterHelper.inflate(R.layout.layout_tooltip_bookmark, context as Activity)
        if (!addDelete) bookmarkAdded.findViewById<TextView>(R.id.textBookmark).setText(R.string.bookmark_deleted_tooltip)
        tooltipView = Tooltip(context)
                .anchor(view = findViewById<PeyaButton>(R.id.buttonMenu), position = Tooltip.Position.BOTTOM)
                .customContent(view = bookmarkAdded)
                .animateIn(animation = Tooltip.Animation.SLIDE_UP, durationMillis = 300L)
                .setColor(colorRes = R.color.deep_purple)
                .animateOut(animation = Tooltip.Animation.FADE, durationMillis = 300L)
                .applyPaddingOnTip(set = true)
                .paddingRight(dimenRes = R.dimen.dimen_0dp)
                .paddingTop(dimenRes = R.dimen.dimen_0dp)
                .dismissAfter(5000L)
                .dismissOnTouch(true)
                .show()
    }

    private fun disableSearchBar() {
        findViewById<CustomViewShopSearchBar>(R.id.customViewSearchBar).hide()
        findViewById<ConstraintLayout>(R.id.layoutContainerNavigationSection).show()
        // Focus moves to the section container so the hidden search bar no longer holds it;
        // requestLayout then remeasures with the new visibilities.
        findViewById<ConstraintLayout>(R.id.layoutContainerNavigationSection).requestFocus()
        requestLayout()
    }

    private fun enableSearchBar() {
        findViewById<CustomViewShopSearchBar>(R.id.customViewSearchBar).show()
        findViewById<ConstraintLayout>(R.id.layoutContainerNavigationSection).hide()
        requestLayout()
    }

    /**
     * Returns the selected item's own position rather than its index in the
     * list.
     */
    private fun getPositionScroll(sectionNavigationList: ArrayList<NavigationSection>): Int {
        val firstOrNull = sectionNavigationList.firstOrNull { it.selected }
        return firstOrNull?.position ?: 0
    }

    private fun setupItems(sectionNavigationList: ArrayList<NavigationSection>) {
        // The click callback is passed before the data, and the adapter is attached to the list
        // only after both are set.
        this.navigationSectionAdapter.setEventOnClickSection(onClickSection = onClickSection)
        this.navigationSectionAdapter.setData(listNavigationSection = sectionNavigationList)
        findViewById<RecyclerView>(R.id.recyclerViewItems).apply {
            layoutManager = linearLayoutManager
            adapter = navigationSectionAdapter
        }
    }
}
