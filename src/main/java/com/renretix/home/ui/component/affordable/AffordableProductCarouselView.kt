/*
 * Shows an affordable-products swim lane as a horizontal carousel. It is configured once at
 * construction with an injected adapter and item renderer. bind copies button settings into the
 * model, binds it through the base class and loads its items. The two-argument bind also wraps
 * item clicks so each click event carries the lane's count and tracking.
 */
package com.renretix.home.ui.component.affordable

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.views.carousel.BaseCarouselView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.R
import com.renretix.home.ui.component.affordable.item.AffordableProductItemRenderer
import com.renretix.home.ui.component.affordable.item.AffordableProductItemUiModel
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.models.models.banner.FeaturedProduct
import org.koin.core.component.inject

class AffordableProductCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCarouselView<BaseFeatureProductUiModel<FeaturedProduct>, AffordableProductSwimLaneUiModel>(context, attrs, defStyleAttr), PeyaKoinComponent {

    /**
     * Both dependencies are resolved lazily through Koin on first access, which happens in
     * defaultConfiguration during init.
     */
    private val recyclerViewAdapter: RendererAdapter by inject()
    private val affordableProductItemRenderer: AffordableProductItemRenderer by inject()

    init {
        // Fills the parent's width, and the height follows the content.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        // The list container gets the adapter before the item renderer is added.
        initListContainer(recyclerViewAdapter)
        addRenderer(affordableProductItemRenderer)
    }

    override fun bind(model: AffordableProductSwimLaneUiModel) {
        // Both button settings are written into the model before super.bind receives it.
        model.addTextButton(context.getString(R.string.text_more_products))
        model.withTitleButton(model.viewAll)
        super.bind(model)
        setData(model.data)
    }

    fun bind(model: AffordableProductSwimLaneUiModel, onClickItem: (AffordableProductItemUiModel) -> Unit) {
        bind(model)
        // Replaces the item renderer's handler on every bind. Count is data.size at click time,
        // for example 8 with eight items. Tracking and its position are added only when
        // trackingSwimlane is set, and then the caller's callback runs.
        affordableProductItemRenderer.onAction = {
            it.event().addCount(model.count)
            model.trackingSwimlane?.let { tracking ->
                it.event().addTracking(tracking).addPosition(tracking.position)
            }
            onClickItem(it)
        }
    }
}
