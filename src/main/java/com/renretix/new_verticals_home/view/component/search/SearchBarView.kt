/*
 * Draws a search bar with a hint, a filter button with a count badge and an optional cancel
 * button, and forwards their clicks. Click listeners are attached once in defaultConfiguration and
 * call the stored lambdas, so the setters may replace a lambda at any time. bind writes the
 * SearchContent values into the binding and then calls setCancelButtonOnSearchBar, which rewires
 * ConstraintLayout constraints. The cancellable flag and the filterable flag together choose one
 * of three layouts.
 */
package com.renretix.new_verticals_home.view.component.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.toUpperDefault
import com.renretix.new_verticals_home.R
import com.renretix.new_verticals_home.databinding.NvSearchBarBinding

class SearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseDataBindingComponent<SearchContent, SearchBarView, NvSearchBarBinding>(context, attrs, defStyleAttr) {

    /**
     * Each lambda defaults to a no-op, so a click before its setter is called does nothing.
     */
    private var onSearch: () -> Unit = {}
    private var onFilter: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    init {
        // Fills the parent's width and wraps its content's height.
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        defaultConfiguration()
    }

    /**
     * With cancel shown, the container ends at the cancel button, the filter is gone and the click
     * area spans the parent. Without cancel, the container spans the parent and
     * setSearchBarClicked places the click area by the filter flag.
     */
    private fun setCancelButtonOnSearchBar(showCancel: Boolean, showFilter: Boolean) {
        if (showCancel) {
            binding.cancelCloseSearchView.apply {
                setVisible()
                // Upper-cases the button's current text in place, so repeated binds re-apply to
                // text that is already upper case.
                text = binding.cancelCloseSearchView.text.toString().toUpperDefault()
            }
            (binding.alchemistSearchBarContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                // End-to-end is cleared so it does not compete with the new end-to-start anchor on
                // the cancel button.
                endToEnd = UNSET
                endToStart = R.id.cancel_close_search_view
                startToStart = PARENT_ID
                topToTop = PARENT_ID
                // The params are assigned back because setting layoutParams requests a new layout,
                // while mutating them alone does not.
                binding.alchemistSearchBarContainer.layoutParams = this
            }
            binding.searchFiltersBarFilter.setGone()
            (binding.searchBarClicked.layoutParams as ConstraintLayout.LayoutParams).apply {
                setConstraintParams(this)
                binding.searchBarClicked.layoutParams = this
            }
        } else {
            binding.cancelCloseSearchView.setGone()
            (binding.alchemistSearchBarContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                setConstraintParams(this)
                binding.alchemistSearchBarContainer.layoutParams = this
            }
            binding.searchFiltersBarFilter.apply {
                setVisible(showFilter)
            }
            setSearchBarClicked(binding, showFilter)
        }
    }

    /**
     * Pins the view to the parent's start, end and top and clears any end-to-start anchor left by
     * an earlier bind.
     */
    private fun setConstraintParams(params: ConstraintLayout.LayoutParams) {
        params.endToEnd = PARENT_ID
        params.endToStart = UNSET
        params.startToStart = PARENT_ID
        params.topToTop = PARENT_ID
    }

    /**
     * When filterable, the click area stops at the filter button so taps there reach the filter.
     * Otherwise it stretches across the parent.
     */
    private fun setSearchBarClicked(binding: NvSearchBarBinding, showFilter: Boolean) {
        if (showFilter) {
            (binding.searchBarClicked.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToEnd = UNSET
                endToStart = R.id.search_filters_bar_filter
                startToStart = PARENT_ID
                topToTop = PARENT_ID
                binding.searchBarClicked.layoutParams = this
            }
        } else {
            (binding.searchBarClicked.layoutParams as ConstraintLayout.LayoutParams).apply {
                setConstraintParams(this)
                binding.searchBarClicked.layoutParams = this
            }
        }
    }

    /**
     * Each listener calls the property through this, so it uses whichever lambda is stored when
     * the click happens.
     */
    override fun defaultConfiguration() {
        super.defaultConfiguration()
        binding.searchFiltersBarFilter.setOnClickListener { this.onFilter() }
        binding.searchBarClicked.setOnClickListener { this.onSearch() }
        binding.cancelCloseSearchView.setOnClickListener { this.onCancel() }
    }

    fun setOnCancelClicked(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }

    fun setOnFilterClicked(onFilter: () -> Unit) {
        this.onFilter = onFilter
    }

    fun setOnSearchClicked(onSearch: () -> Unit) {
        this.onSearch = onSearch
    }

    override fun bind(model: SearchContent) {
        super.bind(model)
        binding.apply {
            searchText.text = model.hint
            // A non-filterable bar hides the filter with setInvisible, which keeps its space.
            // setCancelButtonOnSearchBar then applies its own visibility.
            if (model.filterable) binding.searchFiltersBarFilter.setVisible() else binding.searchFiltersBarFilter.setInvisible()
            // The badge is parsed as an integer. For example, "3" gives 3, while "" or "abc" give
            // null, which toNotNullable then turns into an Int.
            binding.searchFiltersBarFilter.setSelectedQuantity(model.badge.toIntOrNull().toNotNullable())
            searchFiltersBarFilter.setButtonText(context.getString(R.string.results_filter_refine_variation))
            setCancelButtonOnSearchBar(model.cancellable, model.filterable)
        }
    }

    override fun inflateLayout(from: LayoutInflater): NvSearchBarBinding =
        NvSearchBarBinding.inflate(from, this, true)
}
