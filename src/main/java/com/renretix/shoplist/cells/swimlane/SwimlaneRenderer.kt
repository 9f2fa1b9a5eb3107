/*
 * Binds a swimlane model into a horizontally scrolling RecyclerView. bind sets the title,
 * description and view-all button, then picks a grid or single-row layout and hands the item list
 * and several flags to a new SwimlaneAdapter. Mutable renderer fields (categorySelected,
 * fwfFilterCombination, businessType, abTestRiderReview, the cuisine Fwf result, the show-all-card
 * flag and the click callback) are set by callers and read at each bind, so they must be set
 * before binding to take effect. fwfShowAllCardInCategories is also changed during bind, and that
 * change carries over to later binds. Recent-partners lanes get a scroll listener that marks the
 * lane fully seen; one listener per RecyclerView is kept in a weak map so rebinding replaces it
 * rather than stacking another.
 */
package com.renretix.shoplist.cells.swimlane

import android.util.DisplayMetrics
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.views.PeyaButton
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.extensions.setGone
import com.renretix.extensions.setVisible
import com.renretix.fwf.businesslogic.tracking.trackFwfEvent
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.cuisines.CuisineItemViewHolder
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.orderstatus.ProviderOrderInProgressViewHolder
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.partners.PartnersViewHolder
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.extensions.empty
import com.renretix.models.fwf.FwfResult
import com.renretix.home.network.FoodCategoryViewModel
import com.renretix.models.models.shopping.CurrentState
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.services.core.RxBus
import com.renretix.shoplist.ui.presenter.swimlanesManager.SwimlanesEnumCode
import com.renretix.utils.ShopUtils
import com.renretix.utils.imageloader.ImageLoader
import java.util.WeakHashMap

/**
 * Renders every swimlane type through one generic adapter, switching behaviour on
 * model.swimlaneType and the model's code.
 */
@Deprecated("Migrate to specific swimLane.Non-scalable implementation")
class SwimlaneRenderer(
    private val displayMetrics: DisplayMetrics,
    private val shopUtils: ShopUtils,
    private val providerOrderInProgressViewHolder: ProviderOrderInProgressViewHolder,
) : ViewRenderer<SwimlaneViewModel, SwimlaneView>(SwimlaneViewModel::class), PeyaKoinComponent {

    companion object {
        /**
         * Category lanes with fewer items than this hide the view-all button and turn off the
         * trailing show-all card.
         */
        private const val MIN_CATEGORY_VISIBILITY_ALL = 12
    }

    private val imageLoader: ImageLoader by inject()
    private val imageUrlProvider: ImageUrlProvider by inject()
    private val currentState: CurrentState by inject()
    private var viewAllCategoriesClickCallback: (() -> Unit)? = null
    /**
     * Weak keys let a discarded RecyclerView be collected, while a recycled one still lets its old
     * listener be found and removed on the next bind.
     */
    private val endListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

    var categorySelected: String? = null
    var fwfFilterCombination = false
    var businessType: String = String.empty()

    /**
     * Rebuilt from model.item on every bind and possibly extended with a show-all card before
     * being passed to the adapter.
     */
    private var swimlaneItems: List<Any> = ArrayList()
    var viewAllFwfResultInCuisine: FwfResult? = null
    var abTestRiderReview = false
    /**
     * Variation name that, when it is the cuisine Fwf result's variation on a RESTAURANT
     * categories lane, hides the view-all button.
     */
    private val variationB = "Variation1"
    private var fwfShowAllCardInCategories = false

    /**
     * Tracking runs first because it can clear the flag for non-RESTAURANT types. The card is a
     * FoodCategoryViewModel with zero numbers and empty strings, so 12 categories become a list of
     * 13.
     */
    private fun addViewAllCardToCategories() {
        trackFwfResultForShowAllCardInCategories()
        if (fwfShowAllCardInCategories && businessType == "RESTAURANT") {
            val foodCategoryViewModel = FoodCategoryViewModel(0, 0, "", "")
            swimlaneItems = swimlaneItems.plus(foodCategoryViewModel).toMutableList()
        }
    }

    /**
     * With 11 items the button is hidden and the flag set to false, so the adapter receives false.
     * With 12 or more the button shows unless the Fwf variation hides it. This overrides the
     * visibility that loadViewAll set earlier in the same bind.
     */
    private fun evaluateVisibilityViewAll(view: View, model: SwimlaneViewModel) {
        if (model.item.size < MIN_CATEGORY_VISIBILITY_ALL) {
            view.findViewById<View>(R.id.swimlane_view_all).visibility = GONE
            fwfShowAllCardInCategories = false
        } else {
            if (!variationHideViewAllTextOnShopListCuisine(viewAllFwfResultInCuisine, model)) {
                view.findViewById<View>(R.id.swimlane_view_all).visibility = VISIBLE
            } else {
                view.findViewById<View>(R.id.swimlane_view_all).visibility = GONE
            }
            addViewAllCardToCategories()
        }
    }

    /**
     * Both branches fit the LinearLayoutManager return type because GridLayoutManager extends it,
     * so setEndListener works the same either way. A span count of 2 gives two horizontal rows; 1,
     * 0 or a negative count gives a single row.
     */
    private fun getLayoutManager(view: View, gridSpanCount: Int): LinearLayoutManager =
        if (gridSpanCount > 1) {
            GridLayoutManager(
                view.context,
                gridSpanCount,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        } else {
            LinearLayoutManager(
                view.context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        }

    private fun loadDescription(view: View, model: SwimlaneViewModel) =
        with(view) {
            val descriptionView = findViewById<TextView>(R.id.swimlane_description)
            // The description view is hidden when the text is null or empty.
            descriptionView.setVisible(model.description.isNullOrEmpty().not())
            findViewById<TextView>(R.id.swimlane_description).text = model.description
        }

    private fun loadViewAll(view: View, model: SwimlaneViewModel) =
        with(view) {
            val viewAllContainer = findViewById<View>(R.id.swimlane_view_all)
            // Shown only when the model asks for it and the type is CATEGORIES or PARTNERS, the
            // only types the click listener acts on.
            viewAllContainer.setVisible(model.viewAll && withImplementationListener(model))
            // Casts the same view to PeyaButton; this throws if the layout's view is of another
            // type.
            val viewAllButton = findViewById<View>(R.id.swimlane_view_all) as PeyaButton
            if (model.female) {
                viewAllButton.setText(com.renretix.shoplist.R.string.swimlane_view_all_female)
            } else {
                viewAllButton.setText(com.renretix.shoplist.R.string.swimlane_view_all_male)
            }
        }

    /**
     * A click posts an event on RxBus rather than calling back directly. The category event
     * carries only the open origin, the partner event the lane code and tracking data. Other types
     * ignore the click.
     */
    private fun viewAllClickListener(view: View, model: SwimlaneViewModel) =
        with(view) {
            findViewById<View>(R.id.swimlane_view_all).setOnClickListener {
                when (model.swimlaneType) {
                    SwimlaneViewModelType.CATEGORIES -> {
                        RxBus.getInstance().send(
                            CuisineItemViewHolder.CuisineViewAllClick(
                                OpenOrigin.CATEGORY_VIEW_ALL_LINK,
                            ),
                        )
                    }
                    SwimlaneViewModelType.PARTNERS -> {
                        RxBus.getInstance().send(
                            PartnersViewHolder.PartnerViewAllClick(
                                model.code,
                                model.trackingSwimlane,
                            ),
                        )
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }

    private fun withImplementationListener(model: SwimlaneViewModel) =
        model.swimlaneType == SwimlaneViewModelType.CATEGORIES || model.swimlaneType == SwimlaneViewModelType.PARTNERS

    // Marks the swimlane as fully seen once it is scrolled to its last item
    private fun setEndListener(
        model: SwimlaneViewModel,
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
    ) {
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Checks only while dx is positive. Example: childCount 3, first visible
                    // position 7, itemCount 10 gives 3 + 7 = 10, which is at least 10, so the lane
                    // is marked fully seen. Nothing here sets the flag back to false.
                    if (dx > 0) {
                        val visibleItemCount: Int = layoutManager.childCount
                        val totalItemCount: Int = layoutManager.itemCount
                        val pastVisibleItems: Int = layoutManager.findFirstVisibleItemPosition()
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            model.trackingSwimlane.fullVibilitySwimlane = true
                        }
                    }
                }
            }.also { endListeners[recyclerView] = it },
        )
    }

    private fun setupCategoriesView(
        view: SwimlaneView,
        model: SwimlaneViewModel,
    ) {
        if (model.swimlaneType == SwimlaneViewModelType.CATEGORIES) {
            view.findViewById<ConstraintLayout>(R.id.headerContainer).apply {
                this.setGone()
            }
        }
    }

    /**
     * For RESTAURANT it sends the Fwf event when a result exists. For any other business type it
     * clears the show-all-card flag, so those lanes never get the card.
     */
    private fun trackFwfResultForShowAllCardInCategories() {
        if (businessType == "RESTAURANT") {
            viewAllFwfResultInCuisine?.let { trackFwfEvent(it) }
        } else {
            fwfShowAllCardInCategories = false
        }
    }

    /**
     * All three conditions must hold. Partners lanes and non-restaurant business types always keep
     * the button visible here.
     */
    private fun variationHideViewAllTextOnShopListCuisine(
        viewAllFwfResultInCuisine: FwfResult?,
        model: SwimlaneViewModel,
    ) = model.swimlaneType == SwimlaneViewModelType.CATEGORIES &&
        businessType == "RESTAURANT" &&
        viewAllFwfResultInCuisine?.variation.toNotNullable() == variationB

    /**
     * Takes effect on the next bind and undoes a false value left by an earlier bind.
     */
    fun setFwfABCShowAllCardInCategories(fwfShowAllCardInCategories: Boolean) {
        this.fwfShowAllCardInCategories = fwfShowAllCardInCategories
    }

    /**
     * Passed to each new adapter at bind time, so setting it later does not reach adapters already
     * built.
     */
    fun setViewAllClickCallback(viewAllCategoriesClickCallback: () -> Unit) {
        this.viewAllCategoriesClickCallback = viewAllCategoriesClickCallback
    }

    override fun bind(view: SwimlaneView, model: SwimlaneViewModel, position: Int) =
        with(view) {
            findViewById<TextView>(R.id.swimlane_title).text = model.title
            loadDescription(view, model)
            loadViewAll(view, model)
            viewAllClickListener(view, model)
            // A new layout manager is made on every bind and reused below for the end listener, so
            // both see the same layout.
            val layoutManager = getLayoutManager(view, model.gridSpanCount)
            findViewById<RecyclerView>(R.id.swimlane_recycler_view).layoutManager = layoutManager
            val customRecyclerView = findViewById<ViewGroup>(R.id.swimlane_recycler_view)
            // Only REPEAT_ORDER lanes get the larger bottom padding.
            if (model.swimlaneType == SwimlaneViewModelType.REPEAT_ORDER) {
                customRecyclerView.setPadding(
                    customRecyclerView.paddingLeft,
                    customRecyclerView.paddingTop,
                    customRecyclerView.paddingRight,
                    customRecyclerView.resources.getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_18dp),
                )
            }
            // A fresh copy on each bind, so a card appended for one model never leaks into the
            // next lane bound to this renderer.
            swimlaneItems = (model.item as List<Any>).toMutableList()
            // Runs only for the categories code when either flag is on. Otherwise the button keeps
            // the state loadViewAll gave it and no card is added.
            if (model.isTheCodeType(SwimlanesEnumCode.CATEGORIES.value) &&
                (currentState.fwfFilterCombination || fwfShowAllCardInCategories)
            ) {
                evaluateVisibilityViewAll(view, model)
            }

            // The adapter captures the renderer fields as they are at this moment, including the
            // show-all flag as possibly changed just above.
            findViewById<RecyclerView>(R.id.swimlane_recycler_view).adapter = SwimlaneAdapter(
                swimlaneItems,
                imageLoader,
                imageUrlProvider,
                displayMetrics,
                shopUtils,
                model.swimlaneType,
                model.swimlaneExtraData,
                model.trackingSwimlane,
                providerOrderInProgressViewHolder,
                categorySelected,
                fwfFilterCombination,
                abTestRiderReview,
                currentState.isFwfNewVerticalsReview,
                currentState.isFwfCourierOrderStatus,
                fwfShowAllCardInCategories,
                viewAllCategoriesClickCallback,
            )

            // Removing any earlier listener first leaves a recycled RecyclerView with at most one
            // end listener from this renderer. Lanes of other codes are left with none.
            findViewById<RecyclerView>(R.id.swimlane_recycler_view).let { rv ->
                endListeners.remove(rv)?.let { rv.removeOnScrollListener(it) }
            }
            // Only recent-partners lanes track whether they were scrolled to the end.
            if (model.isTheCodeType(SwimlanesEnumCode.RECENT_PARTNERS.value)) {
                setEndListener(
                    model = model,
                    recyclerView = findViewById<RecyclerView>(R.id.swimlane_recycler_view),
                    layoutManager = layoutManager,
                )
            }
            setupCategoriesView(view, model)
        }

    /**
     * Assumes SwimlaneView already holds MarginLayoutParams after construction; otherwise the cast
     * fails. The 16dp bottom margin spaces consecutive lanes.
     */
    override fun create(parent: ViewGroup): SwimlaneView {
        return SwimlaneView(parent.context)
            .apply {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = parent.context.resources.getDimensionPixelOffset(R.dimen.dimen_16dp)
                }
            }
    }
}
