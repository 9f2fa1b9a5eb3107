/*
 * Adapts BestSellerCarouselView to the ViewRenderer contract. create builds the view and wires its
 * click callback, and bind pushes the model, the price flag and the callbacks, then initializes
 * the view with the lifecycle owner. Callbacks default to no-ops, so any left unset do nothing.
 * setLifecycleOwner must run before the first bind, and trackSectionShow only works after a bind,
 * because both use lateinit fields.
 */
package com.renretix.detail.views.component.bestsellercarousel

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.views.PeyaToast
import com.renretix.models.models.shopping.product.MenuProduct

class BestSellerCarouselRenderer : ViewRenderer<BestSellerCarouselUIModelRender, BestSellerCarouselView>(BestSellerCarouselUIModelRender::class) {
    private var onAction: (BaseBestSellerUiModel<MenuProduct>) -> Unit = {}
    private var onShowDialog: (GenericDialogUiModel) -> Unit = {}
    private var onShowMessage: (String, PeyaToast.ToastType) -> Unit = { _, _ -> }
    /**
     * Holds only the most recently bound view, so trackSectionShow reaches that one view alone.
     */
    private lateinit var view: BestSellerCarouselView
    private lateinit var lifecycleOwner: LifecycleOwner

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setOnAction(onAction: (BaseBestSellerUiModel<MenuProduct>) -> Unit) {
        this.onAction = onAction
    }

    fun setOnShowDialog(onShowDialog: (GenericDialogUiModel) -> Unit) {
        this.onShowDialog = onShowDialog
    }

    fun setOnShowMessage(onShowSkuMessage: (String, PeyaToast.ToastType) -> Unit) {
        onShowMessage = onShowSkuMessage
    }

    fun trackSectionShow() {
        view.trackSectionShow()
    }

    override fun bind(view: BestSellerCarouselView, model: BestSellerCarouselUIModelRender, position: Int) {
        this.view = view
        view.hidePrice = model.hidePrices
        // The message and dialog callbacks are handed over on every bind, so a setOnShowMessage or
        // setOnShowDialog call made after create still reaches the view.
        view.setOnShowMessage(onShowMessage)
        view.setOnShowDialog(onShowDialog)
        view.bind(model)
        // Runs on every bind, after the model is applied, and throws if setLifecycleOwner was
        // never called.
        view.initComponent(lifecycleOwner)
    }

    override fun create(parent: ViewGroup): BestSellerCarouselView {
        return BestSellerCarouselView(parent.context).apply {
            // onAction is read here at creation, so setOnAction must be called before create to
            // reach this view.
            setOnClick(onAction)
        }
    }
}
