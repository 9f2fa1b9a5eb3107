/*
 * Shows a horizontal cross-selling swimlane in the cart: a title, an optional brand logo and a
 * product list drawn through an injected renderer and adapter. Callers create the view and then
 * call bind, which sets up the shared product renderer, fills the adapter, loads the logo, starts
 * entry animations and installs a scroll listener that reports swipes to the tracking manager. The
 * renderer gets this view as its one-click-to-add listener, so item presses come back through
 * disabledSectionViewItems. One horizontal layout manager serves both the RecyclerView and the
 * swipe tracker.
 */
package com.renretix.food_cart.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_cart.R
import com.renretix.food_cart.businesslogic.tracking.manager.CrossSellingSwimlaneTrackingManger
import com.renretix.food_cart.databinding.LayoutCrossSellingSectionViewBinding
import com.renretix.food_cart.view.render.CrossSellingProductRender
import com.renretix.food_cart.view.uimodels.CrossSellingSectionUIModel
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.utils.BusinessType
import com.renretix.servicecore.internal.providers.ImageUrlProvider

import org.koin.core.component.inject

/**
 * JvmOverloads generates the one-, two- and three-argument View constructors, so the view can be
 * built in code or inflated from XML.
 */
class CrossSellingSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PeyaKoinComponent, OneClickToAddCustomView.OnOneClickToAddListener {

    /**
     * Koin resolves these by lazy injection on first use, which happens inside bind.
     */
    private val rendererAdapter by inject<RendererAdapter>()
    private val crossSellingProductRender by inject<CrossSellingProductRender>()
    private val imageUrlProvider by inject<ImageUrlProvider>()
    private val trackingManager by inject<CrossSellingSwimlaneTrackingManger>()
    /**
     * Horizontal and not reversed; the scroll listener reads visible positions from this same
     * instance.
     */
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private var businessType: String? = null
    private var swipeScrollListener: RecyclerView.OnScrollListener? = null

    internal val binding: LayoutCrossSellingSectionViewBinding
    init {
        // The layout is inflated with attachToRoot set to true, so its views become direct
        // children of this ConstraintLayout and binding is ready before bind runs.
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutCrossSellingSectionViewBinding.inflate(layoutInflater, this, true)
    }

    private fun setupRendererView(
        businessType: BusinessType?,
        onClick: (product: MenuProduct, position: Int) -> Unit,
        uiModel: CrossSellingSectionUIModel,
        title: String?,
        logo: String?,
        variation: String,
    ) {
        crossSellingProductRender.apply {
            setBusinessType(businessType)
            setOnClick(onClick)
            // This view is the listener the renderer calls for one-click-to-add, which lands in
            // disabledSectionViewItems below.
            setOneClickCallback(this@CrossSellingSectionView)
            setVariation(variation)
            // The discount flag is worked out from the whole product list, not per item.
            existDiscountOnList(uiModel.existsDiscountOnList())
        }.also {
            rendererAdapter.addRenderer(it)
        }

        // Items appear without change animations; the slide-in below provides the entry effect.
        rendererAdapter.setItems(uiModel.products, animated = false, setToNotAnimateInitially = false)

        binding.recyclerCrossSelling.apply {
            layoutManager = linearLayoutManager
            // Keeps the list out of nested scrolling with a scrolling parent.
            isNestedScrollingEnabled = false
            adapter = rendererAdapter
        }

        // A null title leaves whatever text the title view already holds.
        title?.let { binding.tvTitle.text = it }
        logo?.let {
            // The icon starts with a placeholder and is shown only once the image loads; a failed
            // load hides it.
            binding.imageViewBrandedIcon.load(imageUrlProvider.getDHUpSelling(it)) {
                placeholder(R.drawable.popular_dishes_market)
                error(R.drawable.no_photo_placeholder_45)
                onSuccess {
                    binding.imageViewBrandedIcon.setVisible()
                }
                onError {
                    binding.imageViewBrandedIcon.setGone()
                }
            }
        }

        slideDownAnimation(binding.tvTitle)
        slideDownAnimation(binding.imageViewBrandedIcon)
        slideFromRight(binding.recyclerCrossSelling)
        trackSwimlaneSwiped(uiModel, businessType)
    }

    private fun slideDownAnimation(view: View) {
        // Duration and interpolator set here replace the values from the animation resource; with
        // a zero offset, title and icon start at once, and the list's 800 ms slide runs longer.
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_down_with_alpha).apply {
            duration = 500
            interpolator = FastOutSlowInInterpolator()
            startOffset = 0
        }
        view.startAnimation(animation)
    }

    private fun slideFromRight(view: View) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.right_in).apply {
            duration = 800
            interpolator = FastOutSlowInInterpolator()
            startOffset = 0
        }
        view.startAnimation(animation)
    }

    // Reports how far the swimlane was swiped each time scrolling comes to rest.
    private fun trackSwimlaneSwiped(uiModel: CrossSellingSectionUIModel, businessType: BusinessType?) {
        // Each call replaces the listener added by the previous bind, so every idle scroll
        // reports once.
        swipeScrollListener?.let { binding.recyclerCrossSelling.removeOnScrollListener(it) }
        binding.recyclerCrossSelling.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Adds one to turn the zero-based last visible index into a count: with
                        // items 0 to 3 on screen this gives 4; with none visible the index is -1
                        // and the count is 0.
                        val lastElementViewed = linearLayoutManager.findLastVisibleItemPosition() + 1
                        trackingManager.swimlaneSwiped(
                            shopId = uiModel.getShopId(),
                            businessType = businessType?.value.toString(),
                            position = lastElementViewed,
                            swimlaneTitle = "cart_cross_selling",
                            products = uiModel.products,
                        )
                    }
                }
            }.also { swipeScrollListener = it }
        )
    }

    fun bind(
        uiModel: CrossSellingSectionUIModel,
        businessType: BusinessType?,
        title: String?,
        logo: String?,
        variation: String,
        onClick: (product: MenuProduct, position: Int) -> Unit
    ) {
        // Kotlin's toString on a null receiver gives the text "null", so this field never holds
        // null.
        this.businessType = businessType?.value.toString()
        setupRendererView(businessType, onClick, uiModel, title, logo, variation)
    }

    override fun disabledSectionViewItems(disabled: Boolean) {
        (0 until binding.recyclerCrossSelling.childCount).forEach { index ->
            val child = binding.recyclerCrossSelling.getChildAt(index)
            // Only item views attached to the RecyclerView at call time are changed, and both the
            // card and the button take the passed value unchanged as their enabled state.
            child.findViewById<MaterialCardView>(R.id.product_root_container)?.isEnabled = disabled
            child.findViewById<OneClickToAddCustomView>(R.id.one_click_to_add)
                ?.findViewById<ImageButton>(R.id.one_click_button)!!
                .isEnabled = disabled
        }
    }

    fun setElemetsClickable(isClickable: Boolean) {
        // Clickability is set on the shared renderer, not on the item views directly.
        crossSellingProductRender.setClickable(isClickable)
    }
}
