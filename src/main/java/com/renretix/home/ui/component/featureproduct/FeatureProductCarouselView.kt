/*
 * Shows a swimlane of featured products as a horizontal list, or as a grid for the PAIR type. At
 * setup, the injected adapter is attached, then three item renderers are registered. Each
 * renderer's item click is wrapped so that it adds the swimlane count, tracking and position to
 * the item's event before onClickAction runs. bind picks the layout type before binding and
 * loading the items.
 */
package com.renretix.home.ui.component.featureproduct

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.Carousel
import com.renretix.baseui.views.carousel.BaseCarouselView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.home.ui.component.base.carousel.OnActionItem
import com.renretix.home.ui.component.featureproduct.item.big.BigFeatureProductItemRenderer
import com.renretix.home.ui.component.featureproduct.item.extended.ExtendedFeatureProductRenderer
import com.renretix.home.ui.component.featureproduct.item.simple.SimpleFeatureProductItemRenderer
import com.renretix.models.models.banner.FeaturedProduct
import org.koin.core.component.inject

class FeatureProductCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCarouselView<BaseFeatureProductUiModel<FeaturedProduct>, FeatureProductSwimLaneUiModel>(
    context,
    attrs,
    defStyleAttr
), PeyaKoinComponent {
    private val simpleFeatureProductItemRenderer by inject<SimpleFeatureProductItemRenderer>()
    private val bigFeatureProductItemRenderer by inject<BigFeatureProductItemRenderer>()
    private val extendedFeatureProductRenderer by inject<ExtendedFeatureProductRenderer>()
    private val recyclerViewAdapter by inject<RendererAdapter>()

    private var marginTop = 0

    /**
     * Every renderer is registered; only those that implement OnActionItem get the click wrapper.
     */
    private fun add(renderer: ViewRenderer<out Any, out View>) {
        if (renderer is OnActionItem<*>) {
            @Suppress("UNCHECKED_CAST")
            (renderer as OnActionItem<Any>).setOnAction {
                // Items that are not feature-product models are ignored and never reach
                // onClickAction.
                if (it is BaseFeatureProductUiModel<*>) {
                    val featureProduct = it as BaseFeatureProductUiModel<FeaturedProduct>
                    // The count is added only when a swimlane model is bound, and tracking and
                    // position only when trackingSwimlane is non-null.
                    model?.run {
                        (featureProduct.event()).addCount(this.count)
                        this.trackingSwimlane?.let { tracking ->
                            (featureProduct.event()).addTracking(tracking).addPosition(featureProduct.position)
                        }
                    }
                    onClickAction(featureProduct)
                }
            }
        }
        addRenderer(renderer)
    }

    init {
        // The top margin of 20 dp is turned into pixels; at density 2.0 this gives 40 px,
        // truncated by toInt.
        marginTop = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TOP_MARGIN_SIZE_DP.toFloat(), resources.displayMetrics).toInt()
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = marginTop
        }
        defaultConfiguration()
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()

        // The adapter is attached before the three renderers are added, in the order simple, big,
        // extended.
        initListContainer(recyclerViewAdapter)
        add(simpleFeatureProductItemRenderer)
        add(bigFeatureProductItemRenderer)
        add(extendedFeatureProductRenderer)
    }

    override fun bind(model: FeatureProductSwimLaneUiModel) {
        // The carousel type is set before super.bind and setData, so the items load into the
        // chosen layout.
        if (model.featureProductType == FeatureProductType.PAIR) {
            setTypeCarousel(Carousel.Grid())
        } else {
            setTypeCarousel(Carousel.List())
        }
        super.bind(model)

        setData(model.data)
    }

    companion object {
        private const val DEFAULT_TOP_MARGIN_SIZE_DP = 20
    }
}
