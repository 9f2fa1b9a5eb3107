/*
 * Renders the shop list's search bar and its filter button. When the model allows it, it also
 * shows a row of quick-filter buttons below the search field for the pickup, discount and
 * free-delivery channels. Callers register the search and filter callbacks through the setters,
 * then call bind with each model. Bind sets the hint, selected count, button label and style, then
 * chooses between the plain filter button and the preview row. The preview row is rebuilt on every
 * bind, and adding a pickup button asks the pickup manager to show its coachmark anchored to that
 * button.
 */
package com.renretix.shoplist.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.commons.flows.shopping.FiltersBelowSearchFlows
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.model.ChannelForRefine
import com.renretix.shoplist.R
import com.renretix.shoplist.businesslogic.managers.PickupManager
import com.renretix.shoplist.databinding.LayoutSearchFiltersBarShoplistBinding
import com.renretix.shoplist.view.uimodels.SearchFiltersBarUiModel
import org.koin.core.component.inject

class SearchFiltersBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseDataBindingComponent<SearchFiltersBarUiModel, SearchFiltersBarView, LayoutSearchFiltersBarShoplistBinding>(
    context,
    attrs,
    defStyleAttr
), PeyaKoinComponent {

    /**
     * These default to no-ops, so taps before the setters run do nothing. The binding actions read
     * these fields at tap time, so a later setter takes effect without rewiring the binding.
     */
    private var onSearch: () -> Unit = {}
    private var onFilter: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    /**
     * Resolved lazily on first access; with LazyThreadSafetyMode.NONE the lazy holder does no
     * locking.
     */
    private val filtersBelowSearchFlows: FiltersBelowSearchFlows by inject(mode = LazyThreadSafetyMode.NONE)
    private val pickupManager: PickupManager by inject(mode = LazyThreadSafetyMode.NONE)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        with(binding) {
            setOnFilterAction { onFilter() }
            setOnSearchAction { onSearch.invoke() }
        }
    }

    fun setOnFilterClicked(onFilter: () -> Unit) {
        this.onFilter = onFilter
    }

    fun setOnSearchClicked(onSearch: () -> Unit) {
        this.onSearch = onSearch
    }

    override fun inflateLayout(from: LayoutInflater) =
        LayoutSearchFiltersBarShoplistBinding.inflate(from, this, true)

    override fun bind(model: SearchFiltersBarUiModel) {
        super.bind(model)
        binding.setHint(getSearchHint(model))
        binding.searchFiltersBarFilter.setSelectedQuantity(model.selectedRefineOptions)
        // Resets the filter button first; checkIfHasToLoadFiltersBelowSearch below sets its final
        // visibility in both of its branches.
        binding.setShowFilter(false)
        setFilterButtonLabel(model.enableAbFilterNewName)

        if (model.isChannel) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            val paddingBottom = context.resources.getDimensionPixelSize(R.dimen.space_12)
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
        checkIfHasToLoadFiltersBelowSearch(model)
        binding.setFoodStyle(model.showFoodStyle)
        binding.searchBarContainer.cardElevation = resources.getDimension(if (model.showFoodStyle) R.dimen.dimen_6dp else R.dimen.dimen_0dp)
    }

    /**
     * Either shows the preview row and hides the plain button, or hides the row and lets
     * showFilter drive the plain button. For example, with showFilter true, only the pickup
     * channel set and the flag on, the row shows one pickup button; with the flag off, the plain
     * button shows and both row containers are GONE.
     */
    private fun checkIfHasToLoadFiltersBelowSearch(data: SearchFiltersBarUiModel) {
        val freeDeliveryChannel = data.filtersConfiguration?.freeDeliveryChannel
        val pickupChannel = data.filtersConfiguration?.pickupChannel
        val discountPromotion = data.filtersConfiguration?.discountPromo
        if (canShowPreviewFilterView(data, pickupChannel, freeDeliveryChannel, discountPromotion, data.filtersConfiguration?.filterPreviewFlagStatus.toNotNullable())) {
            binding.setShowFilter(false)
            loadFilterButtonsBelowSearch(freeDeliveryChannel, pickupChannel, discountPromotion, data)
            updatePreviewFiltersBinding(data.selectedRefineOptions)

        } else {
            binding.setShowFilter(data.showFilter)
            binding.filtersScrollView.visibility = View.GONE
            binding.filtersBelowSearchContainer.visibility = View.GONE
        }
    }

    /**
     * Food style uses a fixed hint. Otherwise hintText is formatted into the shoplist string, and
     * an empty string is used when it is null.
     */
    private fun getSearchHint(data: SearchFiltersBarUiModel): String =
        if (data.showFoodStyle) {
            resources.getString(R.string.food_searchBar_hint)
        } else {
            resources.getString(
                R.string.text_verticals_search_text_shoplist,
                data.hintText ?: ""
            )
        }

    private fun canShowPreviewFilterView(
        data: SearchFiltersBarUiModel,
        pickupChannel: ChannelForRefine?,
        freeDeliveryChannel: ChannelForRefine?,
        discountPromotion: ChannelForRefine?,
        previewFilterFlagEnabled: Boolean
    ) = data.showFilter && (freeDeliveryChannel != null || pickupChannel != null || discountPromotion != null) && previewFilterFlagEnabled

    private fun loadFilterButtonsBelowSearch(
        freeDeliveryChannel: ChannelForRefine?,
        pickupChannel: ChannelForRefine?,
        discountPromotion: ChannelForRefine?,
        data: SearchFiltersBarUiModel
    ) {
        val filterButton = binding.filtersBelowSearchBtn
        // Reads the label from the filter button's first child and shrinks it to 12sp, because the
        // TextView textSize setter takes scaled-pixel units.
        val filterBelowSearchText = filterButton.children.first().findViewById<AppCompatTextView>(R.id.text_filter_label)
        filterBelowSearchText.textSize = 12F
        binding.filtersBelowSearchContainer.apply {
            // Keep only the first child and drop previously added filter buttons
            while (childCount > 1) {
                removeViewAt(1)
            }

            // Button order is fixed as pickup, then discount, then free delivery; null channels
            // are skipped.
            val listOfFilters = mutableListOf<Pair<String, ChannelForRefine>>().apply {
                pickupChannel?.let { add(Pair(PICKUP_FILTER_BUTTON, it)) }
                discountPromotion?.let { add(Pair(DISCOUNT_FILTER_BUTTON, it)) }
                freeDeliveryChannel?.let { add(Pair(FREE_DELIVERY_FILTER_BUTTON, it)) }
            }

            // Only the last button gets no right margin. With pickup and free delivery set, pickup
            // gets an 8dp right margin and free delivery gets none; both get an 8dp bottom margin.
            listOfFilters.forEachIndexed { index, filterChannel ->
                addOtherFilterButton(filterChannel.second, filterChannel.first, index == listOfFilters.size - 1, data)
            }
        }
    }

    private fun setFilterButtonLabel(enableAbFilterNewName: Boolean) {
        if (enableAbFilterNewName) {
            binding.searchFiltersBarFilter.setButtonText(context.getString(R.string.text_new_filter_label))
        } else {
            binding.searchFiltersBarFilter.setButtonText(context.getString(R.string.results_filter_refine_variation))
        }
    }

    private fun addOtherFilterButton(filter: ChannelForRefine, filterButtonTag: String, isLast: Boolean, data: SearchFiltersBarUiModel) {
        val promotionFilterButton = filtersBelowSearchFlows.getFilterChannelButtonView(
            context,
            filter,
            showIcon = false,
            data.filtersConfiguration?.onRefineApplyCallback
        )
        val paramsPromotionFilter = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = resources.getDimensionPixelSize(R.dimen.dimen_8dp)
            if (!isLast) {
                rightMargin = resources.getDimensionPixelSize(R.dimen.dimen_8dp)
            }
        }
        // The tag is the channel key, and the check below compares against it to pick out the
        // pickup button.
        promotionFilterButton.tag = filterButtonTag
        binding.filtersBelowSearchContainer.addView(promotionFilterButton, paramsPromotionFilter)
        // Runs on every bind that adds a pickup button, so the coachmark request repeats on each
        // rebuild.
        if (filterButtonTag == PICKUP_FILTER_BUTTON) {
            showPickupTooltip(promotionFilterButton)
        }
    }

    private fun showPickupTooltip(view: View) {
        pickupManager.showCoachmark(this@SearchFiltersBarView, view)
    }

    private fun updatePreviewFiltersBinding(selectedRefineOptions: Int) {
        // The same selected count goes on the plain button and the preview-row button, so they
        // agree whichever one is visible.
        binding.searchFiltersBarFilter.setSelectedQuantity(selectedRefineOptions)
        binding.filtersBelowSearchBtn.setSelectedQuantity(selectedRefineOptions)
        binding.filtersScrollView.visibility = View.VISIBLE
        binding.filtersBelowSearchContainer.visibility = View.VISIBLE
    }

    companion object {
        private const val PICKUP_FILTER_BUTTON = "PickupFilterButton"
        private const val DISCOUNT_FILTER_BUTTON = "DiscountFilterButton"
        private const val FREE_DELIVERY_FILTER_BUTTON = "FreeDeliveryFilterButton"
    }
}
