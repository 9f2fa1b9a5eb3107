package com.renretix.baseui.views.carousel

import android.content.Context
import android.view.LayoutInflater
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.Carousel
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.databinding.LayoutCarouselBinding

/**
 * Base for carousel components that render a list of M through a RendererAdapter into the bound
 * list view; concrete views pick the layout via setTypeCarousel.
 */
abstract class BaseCarouselView<M : SwimLaneProduct, UI : CarouselUiModel<M, Any>>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseDataBindingComponent<UI, M, LayoutCarouselBinding>(context, attrs, defStyleAttr) {

    private var rendererAdapter: RendererAdapter? = null

    override fun inflateLayout(from: LayoutInflater): LayoutCarouselBinding =
        LayoutCarouselBinding.inflate(from, this, true)
    private var onShowMore: (UI) -> Unit = {}

    /** A list with no layout yet gets a horizontal one until [setTypeCarousel] picks the carousel's own (the adapter needs one when attached). */
    fun initListContainer(adapter: RendererAdapter) {
        rendererAdapter = adapter
        if (binding.listFeatureProducts.layoutManager == null) {
            binding.listFeatureProducts.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        binding.listFeatureProducts.adapter = adapter
    }

    /** Registers the renderer of the carousel's items with its adapter (set by [initListContainer]). */
    fun addRenderer(renderer: ViewRenderer<out Any, out View>) {
        rendererAdapter?.addRenderer(renderer)
    }

    fun setData(data: List<M>) {
        val textFeatureProductSectionTitle = binding.textFeatureProductSectionTitle
        // The section title shows only when the model has a non-empty title and there is at least
        // one item, so an empty carousel never shows a lone heading.
        textFeatureProductSectionTitle.setVisible(
            model?.title.isNullOrEmpty().not() && data.isEmpty().not()
        )
        // Clearing before appending replaces the contents instead of adding to them; while no
        // adapter is set, both calls do nothing.
        rendererAdapter?.clearItems()
        rendererAdapter?.setItems(ArrayList<Any>(data), false, false)
        // Returns to the first item so a reused view does not keep the scroll offset of earlier
        // data.
        binding.listFeatureProducts.scrollToPosition(INIT_POSITION)
    }

    /** Makes the list settle with an item at its start after a fling, as a pager would. */
    fun addSnapEffect() {
        LinearSnapHelper().attachToRecyclerView(binding.listFeatureProducts)
    }

    /**
     * Shows the heading that separates the carousel from what is above it, under the same rule as
     * [setData]: a non-empty title and at least one item.
     */
    fun showTitleSeparator() {
        binding.textFeatureProductSectionTitle.setVisible(
            model?.title.isNullOrEmpty().not() && (rendererAdapter?.itemCount ?: 0) > 0
        )
    }

    open fun setOnShowMore(action: (UI) -> Unit) {
        this.onShowMore = action
    }

    /** A tap on the title's button (the carousel's "see all") hands the bound model to the show-more action. */
    override fun bind(model: UI) {
        binding.buttonTitleAction.setOnClickListener { onShowMore(model) }
    }

    fun setTypeCarousel(
        carousel: Carousel,
    ) {
        val listFeatureProducts = binding.listFeatureProducts
        // Replaces the layout manager on every call; a grid uses carousel.span as its span count,
        // and anything not HORIZONTAL becomes vertical.
        listFeatureProducts.layoutManager =
            when (carousel) {
                is Carousel.Grid ->
                    GridLayoutManager(
                        listFeatureProducts.context,
                        carousel.span,
                        if (carousel.orientation == Carousel.Orientation.HORIZONTAL) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                        false,
                    )

                is Carousel.List ->
                    LinearLayoutManager(
                        listFeatureProducts.context,
                        if (carousel.orientation == Carousel.Orientation.HORIZONTAL) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                        false
                    )
            }
    }

    /** The extra data a carousel's model may carry (its swimlane data). */
    open class ExtraData

    companion object {
        private const val INIT_POSITION = 0
    }
}
