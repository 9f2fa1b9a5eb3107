/*
 * Shows a titled, horizontal list of discounted products for one shop and reports viewing events
 * to the swimlane tracker. bind stores the business type and shop id and sets the title. It then
 * configures the injected renderer and adapter with the top-discount items and sends a "shown"
 * event. A scroll listener, added on the first setup, reports how far the user has scrolled
 * whenever scrolling stops. updateFavouriteProduct changes one item's favourite flag and redraws
 * only that item. bind must run before any scroll event, because the listener reads the lateinit
 * businessType.
 */
package com.renretix.shopdetail.cells.discountproducts

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.tracking.SwimlaneTracker
import org.koin.core.component.inject

class DiscountProductSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PeyaKoinComponent {

    /**
     * Koin resolves these dependencies lazily, on first access, so bind is the first point where
     * they are created.
     */
    private val rendererAdapter: RendererAdapter by inject()
    private val discountProductRender: DiscountProductRender by inject()
    private val swimlaneTracker: SwimlaneTracker by inject()

    /**
     * Kept as a field so the scroll listener can ask it for the last visible position.
     */
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    /**
     * Assigned only in bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var businessType: String
    private var shopId: Long = 0L
    /**
     * Stops repeated bind calls on a recycled view from stacking extra scroll listeners, which
     * would send duplicate tracking events.
     */
    private var isRendererViewSetUp = false

    init {
        // Full parent width, height sized to the header and list.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.fragment_menu_item_discount_product_header, this)
    }

    private fun setupRendererView(
        businessType: BusinessType?,
        clickedListener: MenuItemClickedListener?,
        viewModel: DiscountProductSectionViewModel,
        onBookmarkClick: (String, Boolean, Long) -> Unit
    ) {
        discountProductRender.apply {
            setBusinessType(businessType)
            setItemClickListener(clickedListener)
            setOnBookmarkClick(onBookmarkClick)
        }
        (rendererAdapter).addRenderer(discountProductRender)
        (rendererAdapter).setItems(viewModel.getSortedListByDiscount(), false, false)
        findViewById<RecyclerView>(R.id.recyclerDiscountProducts).apply {
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false
            adapter = rendererAdapter
            if (!isRendererViewSetUp) addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Once scrolling stops, report how many items have been reached
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Positions are zero-based, so a last visible position of 3 means 4 items
                        // have been reached; with nothing visible, -1 gives 0.
                        val itemsViewed = linearLayoutManager.findLastVisibleItemPosition() + 1
                        // Uses the businessType stored by bind, so a null type is
                        // sent as the text "null".
                        swimlaneTracker.sendSwimlaneTracking(this@DiscountProductSectionView.businessType, itemsViewed, shopId, DISCOUNT_TYPE)
                    }
                }
            })
        }
        // Set only after the first listener is attached, so later setups skip that step.
        isRendererViewSetUp = true
    }

    fun bind(
        viewModel: DiscountProductSectionViewModel,
        businessType: BusinessType?,
        clickedListener: MenuItemClickedListener?,
        shopId: Long,
        position: Int,
        onBookmarkClick: (String, Boolean, Long) -> Unit
    ) {
        // Stored as text for the scroll listener, which runs later without access to bind's
        // arguments.
        this.businessType = businessType?.value.toString()
        this.shopId = shopId

        findViewById<TextView>(R.id.textViewDiscountTitle).apply {
            text = viewModel.sectionName
        }
        // Each call refreshes the renderer settings and items; the scroll listener is attached
        // only once per view, and the adapter ignores a renderer it already has.
        setupRendererView(businessType, clickedListener, viewModel, onBookmarkClick)
        // Sends the ids of all section products, not only the top twenty that the list displays.
        swimlaneTracker.sendSwimlaneShownTracking(
                businessType = this.businessType,
                items = viewModel.getProductsId(),
                shopId = shopId,
                position = position,
                type = DISCOUNT_TYPE
        )
    }

    fun updateFavouriteProduct(productId: Long, addDelete: Boolean) {
        // If no item has this id, elem is null, the flag update is skipped and the reload matches
        // nothing.
        val elem = (rendererAdapter).items.firstOrNull { (it as DiscountProductViewModel).productId == productId }
        (elem as DiscountProductViewModel?)?.isFavourite = addDelete
        // Rebinds only the matching item instead of the whole list.
        rendererAdapter.reload { it is DiscountProductViewModel && it.productId == productId }
    }

    companion object {
        private const val DISCOUNT_TYPE = "product_discounts"
    }
}
