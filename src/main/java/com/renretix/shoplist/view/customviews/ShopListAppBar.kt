package com.renretix.shoplist.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renretix.shoplist.R
import com.renretix.shoplist.view.uimodels.ShopListAppBarUiModel

/**
 * The collapsing app bar of a vertical's or chain's shop list: the title with a back navigation,
 * and below it the search bar with its filter button. The hosting screen binds the model the
 * presenter builds and receives the search and filter taps through [ShopListAppBarInteraction].
 */
class ShopListAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppBarLayout(context, attrs) {

    interface ShopListAppBarInteraction {
        fun onSearch()
        fun onFilter()
    }

    private val toolbar: Toolbar
    private val collapsingToolbarLayout: CollapsingToolbarLayout
    private val searchFiltersBar: SearchFiltersBarView

    init {
        View.inflate(context, R.layout.layout_shoplist_collapsable_header, this)
        toolbar = findViewById(R.id.collapsing_toolbar)
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout)
        searchFiltersBar = SearchFiltersBarView(context)
        // Hidden until a model with a search bar is bound.
        searchFiltersBar.visibility = View.GONE
        addView(searchFiltersBar)
    }

    fun setTitle(title: String) {
        collapsingToolbarLayout.title = title
        toolbar.title = title
    }

    /** The bar's colour once collapsed (the scrim drawn over it). */
    fun setCollapsedColor(@ColorRes color: Int) {
        collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(context, color))
    }

    /** The bar's colour while expanded. */
    fun setExpandedColor(@ColorRes color: Int) {
        setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setNavigationIcon(@DrawableRes icon: Int) {
        toolbar.setNavigationIcon(icon)
    }

    fun setNavigation(onNavigation: () -> Unit) {
        toolbar.setNavigationOnClickListener { onNavigation() }
    }

    /**
     * A model without a search bar leaves the bar hidden, so only the title shows.
     */
    fun bind(model: ShopListAppBarUiModel) {
        setTitle(model.title)
        val searchFiltersBarUiModel = model.searchFiltersBarUiModel
        if (searchFiltersBarUiModel != null) {
            searchFiltersBar.bind(searchFiltersBarUiModel)
            showSearchBar()
        } else {
            hideSearchBar()
        }
    }

    fun addInteraction(interaction: ShopListAppBarInteraction) {
        searchFiltersBar.setOnSearchClicked { interaction.onSearch() }
        searchFiltersBar.setOnFilterClicked { interaction.onFilter() }
    }

    fun showSearchBar() {
        searchFiltersBar.visibility = View.VISIBLE
    }

    fun hideSearchBar() {
        searchFiltersBar.visibility = View.GONE
    }
}
