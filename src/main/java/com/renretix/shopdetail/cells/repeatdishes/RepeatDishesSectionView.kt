/*
 * Shows a titled horizontal list of dishes ordered before and sends swimlane tracking for it. Each
 * bind stores the business type and shop id, sets the title, passes the business type and listener
 * to the injected product renderer, gives the adapter the section's dishes, attaches the adapter
 * to the recycler, and then sends a "shown" event. A scroll listener added on the first bind
 * reports how far the user scrolled each time scrolling stops. updateProducts changes the price of
 * adapter items whose product id matches, one dish at a time.
 */
package com.renretix.shopdetail.cells.repeatdishes

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.tracking.SwimlaneTracker
import org.koin.core.component.inject

// The views of fragment_menu_item_repeat_dishes_section this file reads by id (it once read them through Kotlin synthetics).
private val android.view.View.recyclerRepeatDishes: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerRepeatDishes)
private val android.view.View.tvSectionName: android.widget.TextView get() = findViewById(R.id.tvSectionName)


class RepeatDishesSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PeyaKoinComponent {
    private val rendererAdapter: RendererAdapter by inject()
    private val repeatDishesRender: RepeatDishesRender by inject()
    private val swimlaneTracker: SwimlaneTracker by inject()
    // Set at the start of bind; the scroll listener reads it, and a read before the first bind
    // would throw.
    private lateinit var businessType: String
    private var shopId = 0L
    // Keeps rebinding from stacking more scroll listeners and so sending duplicate tracking.
    private var isRendererViewSetUp = false

    // Horizontal and not reversed; the same manager is reused on every bind.
    private val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    init {
        // Full width and only as tall as its content.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        inflate(
            context,
            R.layout.fragment_menu_item_repeat_dishes_section,
            this
        )
    }

    // Runs update on each adapter item of type T and hands its true or false result to reload;
    // items of any other type give false.
    private inline fun <reified T> RendererAdapter.itemChange(
        noinline update: T.() -> Boolean
    ) {
        reload {
            (it as? T)?.update() ?: false
        }
    }

    private fun setupRendererView(
        businessType: BusinessType?,
        menuItemClickedListener: MenuItemClickedListener?,
        viewModel: RepeatDishesSectionViewModel
    ) {
        with(repeatDishesRender) {
            setBusinessType(businessType)
            setItemClickListener(menuItemClickedListener)
        }
        // The adapter ignores a renderer it already has; the scroll listener is added on the first
        // bind only.
        rendererAdapter.addRenderer(repeatDishesRender)
        // Replaces the adapter's items with this section's dishes without asking it to notify.
        rendererAdapter.setItems(viewModel.dishes, notifyDataSetChanged = false, forcesItemsChanged = false)
        recyclerRepeatDishes.layoutManager = linearLayoutManager
        recyclerRepeatDishes.isNestedScrollingEnabled = false
        recyclerRepeatDishes.adapter = rendererAdapter
        if (!isRendererViewSetUp) recyclerRepeatDishes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findLastVisibleItemPosition is zero-based and gives -1 when nothing is
                    // visible, so adding 1 gives the number of items reached: index 4 gives 5, and
                    // an empty list gives 0.
                    val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition() + 1
                    swimlaneTracker.sendSwimlaneTracking(
                        this@RepeatDishesSectionView.businessType,
                        lastItemPosition,
                        shopId,
                        "past_products"
                    )
                }
            }
        })
        isRendererViewSetUp = true
    }

    fun bind(viewModel: RepeatDishesSectionViewModel, businessType: BusinessType?, menuItemClickedListener: MenuItemClickedListener?, shopId: Long, position: Int) {
        // A null business type becomes the text "null", because toString on a null value gives
        // that.
        this.businessType = businessType?.value.toString()
        this.shopId = shopId
        tvSectionName.text = viewModel.sectionName
        setupRendererView(
            businessType = businessType,
            menuItemClickedListener = menuItemClickedListener,
            viewModel = viewModel
        )

        // Sent on every bind, including rebinds of the same section.
        swimlaneTracker.sendSwimlaneShownTracking(
            businessType = this.businessType,
            items = viewModel.productsTrackingIds,
            shopId = shopId,
            position = position,
            type = "past_products"
        )
    }

    fun updateProducts(viewModel: RepeatDishesSectionViewModel) {
        // Does one adapter reload per dish; an id that matches no item changes nothing.
        viewModel.dishes.forEach {
            updateProducts(
                productId = it.getProductId(),
                price = it.getPriceDouble()
            )
        }
    }

    private fun updateProducts(productId: Long, price: Double) {
        rendererAdapter.itemChange<RepeatDishesProductViewModel> {
            if (getProductId() == productId) {
                setPrice(price = price)
                // Returning true marks this item as changed after its price has been replaced.
                true
            } else {
                false
            }
        }
    }
}
