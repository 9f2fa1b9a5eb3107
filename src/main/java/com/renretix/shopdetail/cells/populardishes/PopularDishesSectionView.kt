/*
 * Shows a titled horizontal carousel of popular dishes and reports shown and scroll events for it.
 * The dish renderer is registered with the adapter once, when the view is created. Each bindView
 * call then reconfigures that renderer, replaces the adapter items, wires up the RecyclerView and
 * sends a shown event. updateFavourite changes one product's favourite state in place and reloads
 * only that product's cells.
 */
package com.renretix.shopdetail.cells.populardishes

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.views.PeyaTag
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.tracking.SwimlaneTracker

class PopularDishesSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr), PeyaKoinComponent {

    /**
     * Set by bindView. The scroll listener is added inside bindView, so it only ever reads this
     * field after it has a value.
     */
    private lateinit var businessType: String
    private val rendererAdapter: RendererAdapter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val popularDishesRender by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PopularDishesRender>() }
    private val swimlaneTracker by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<SwimlaneTracker>() }
    /**
     * The RecyclerView uses this manager, and the scroll listener also reads it to find the last
     * visible card.
     */
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private var shopId: Long = 0L
    /**
     * Stays true after the first bind, so later binds do not add another scroll listener.
     */
    private var isRendererViewSetUp = false

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.fragment_menu_item_header, this)
        // The renderer is added once here, while bindView may run many times, so the adapter keeps
        // a single renderer.
        rendererAdapter.addRenderer(popularDishesRender)
    }

    fun bindView(viewModel: PopularDishesSectionUIModel, businessType: BusinessType?, menuItemClickedListener: MenuItemClickedListener?, shopId: Long, position: Int, onBookmarkClick: (productId: String, isFavourite: Boolean, menuId: Long) -> Unit) {
        // businessType must not be null: the !! throws otherwise.
        this.businessType = businessType?.value!!
        this.shopId = shopId
        // A section without a name shows an empty title.
        findViewById<TextView>(R.id.textViewPopularDishesTitle).text = viewModel.sectionName ?: ""
        findViewById<PeyaTag>(R.id.textViewRealPics).isVisible = viewModel.showTagRealPics
        // The renderer is configured before the items are set, so cards bound from the new list
        // read this bind's business type and callbacks.
        popularDishesRender.businessType = businessType
        popularDishesRender.setItemClickListener(menuItemClickedListener)
        popularDishesRender.setOnBookmarkClick(onBookmarkClick)
        rendererAdapter.setItems(viewModel.popularDishesSection, false, false, false)
        findViewById<RecyclerView>(R.id.pagerPopularDishes).apply {
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false
            adapter = rendererAdapter
            // The listener is added on the first bind only, so a view bound several times sends
            // one scroll event per idle scroll.
            if (!isRendererViewSetUp) addOnScrollListener(OnScrollListener())
        }
        isRendererViewSetUp = true
        // Sent on every bind, including rebinds of the same section.
        swimlaneTracker.sendSwimlaneShownTracking(
            this.businessType,
            viewModel.getProductsId(), shopId, position, "recommended_products")
    }

    /**
     * Marks the model whose product id matches and then reloads only the matching items. If no
     * item matches, nothing changes.
     */
    fun updateFavourite(productId: Long, addDelete: Boolean) {
        (rendererAdapter.items.firstOrNull { (it as PopularDishesViewModel).menuProduct.id == productId } as PopularDishesViewModel?)?.let { model ->
            model.menuProduct.setFavourite(addDelete)
        }
        rendererAdapter.reload { (it as? PopularDishesViewModel)?.menuProduct?.id == productId }
    }

    inner class OnScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The +1 turns a zero-based index into a count: if index 2 is the last visible
                // card, 3 is sent. If no card is visible, the manager returns NO_POSITION (-1), so
                // 0 is sent.
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition() + 1
                swimlaneTracker.sendSwimlaneTracking(
                    businessType, lastVisibleItemPosition, shopId, "recommended_products")
            }
        }
    }
}
