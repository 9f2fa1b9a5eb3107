/*
 * Shows a horizontally snapping grid carousel of best-selling menu products. Construction runs
 * defaultConfiguration, which attaches the injected adapter and item renderer to the base
 * carousel. Callers set hidePrice and the message, dialog and click callbacks, then call
 * initComponent. initComponent subscribes to the view model's carousel data, converts each
 * emission into items using the image URL provider, and asks the view model to load. Messages and
 * dialogs from the renderer pass through this view's stored lambdas.
 */
package com.renretix.detail.views.component.bestsellercarousel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.extensions.Carousel
import com.renretix.baseui.views.PeyaToast
import com.renretix.baseui.views.carousel.BaseCarouselView
import com.renretix.detail.businesslogic.extensions.asDefaultBestSellerUiModel
import com.renretix.detail.views.viewmodel.BestSellerCarouselViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.component.inject

class BestSellerCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCarouselView<BaseBestSellerUiModel<MenuProduct>, BestSellerCarouselUIModelRender>(context, attrs, defStyleAttr),
    PeyaKoinComponent {

    /**
     * Click, message, dialog and lifecycle wiring all go to this one renderer instance, so it must
     * be the one registered in defaultConfiguration.
     */
    private val bestSellerCarouselItemRenderer: BestSellerCarouselItemRenderer by inject()
    private val recyclerViewAdapter: RendererAdapter by inject()
    private val bestSellerCarouselViewModel: BestSellerCarouselViewModel by inject()
    private val imageUrlProvider: ImageUrlProvider by inject()

    /**
     * Read only when initComponent requests data, so changing it afterwards does not affect that
     * load.
     */
    internal var hidePrice = false

    /**
     * No-op defaults let the renderer forward events before a caller has set a handler.
     */
    private var onShowMessage: (message: String, messageType: PeyaToast.ToastType) -> Unit = { _, _ -> }
    private var onShowDialog: (uiModel: GenericDialogUiModel) -> Unit = {}

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        initListContainer(recyclerViewAdapter)
        addRenderer(bestSellerCarouselItemRenderer)
        setTypeCarousel(Carousel.Grid(orientation = Carousel.Orientation.HORIZONTAL))
        addSnapEffect()
    }

    /**
     * The observer is registered before getBestSellerData so the loaded result reaches setData.
     * The forwarders read onShowMessage and onShowDialog at call time, so those setters work
     * before or after this call.
     */
    fun initComponent(lifecycleOwner: LifecycleOwner) {
        bestSellerCarouselViewModel.bestSellerCarouselUIModel.observe(lifecycleOwner) {
            setData(it.asDefaultBestSellerUiModel(imageUrlProvider))
            showTitleSeparator()
        }
        bestSellerCarouselItemRenderer.setOnShowMessage { message, messageType ->
            onShowMessage(message, messageType)
        }
        bestSellerCarouselItemRenderer.setOnShowDialog {
            onShowDialog(it)
        }
        bestSellerCarouselItemRenderer.setLifeCycleOwner(lifecycleOwner)
        bestSellerCarouselViewModel.getBestSellerData(hidePrice)
    }

    fun setHidePrice(hidePrice: Boolean) {
        this.hidePrice = hidePrice
    }

    override fun setOnClick(onAction: (BaseBestSellerUiModel<MenuProduct>) -> Unit) {
        bestSellerCarouselItemRenderer.setOnAction(onAction)
    }

    fun setOnShowDialog(onShowDialog: (uiModel: GenericDialogUiModel) -> Unit) {
        this.onShowDialog = onShowDialog
    }

    fun setOnShowMessage(onShowMessage: (message: String, messageType: PeyaToast.ToastType) -> Unit) {
        this.onShowMessage = onShowMessage
    }

    override fun bind(model: BestSellerCarouselUIModelRender) {
        super.bind(model)
    }

    fun trackSectionShow() {
        bestSellerCarouselViewModel.trackCustomSectionShown()
    }

    /**
     * Declared after the properties, so the delegates and default lambdas exist before
     * defaultConfiguration reads them.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }
}
