/*
 * Renders carousel cards for DefaultBestSellerUiModel: create builds a new
 * BestSellerCarouselItemView, and bind gives that view the renderer's stored callbacks and
 * lifecycle owner before binding the model. The callbacks start as no-ops, but lifecycleOwner is
 * lateinit, so setLifeCycleOwner must be called before the first bind or bind throws
 * UninitializedPropertyAccessException.
 */
package com.renretix.detail.views.component.bestsellercarousel

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.views.PeyaToast
import com.renretix.home.ui.component.base.carousel.OnActionItem

class BestSellerCarouselItemRenderer :
    ViewRenderer<DefaultBestSellerUiModel, BestSellerCarouselItemView>(DefaultBestSellerUiModel::class),
    OnActionItem<DefaultBestSellerUiModel> {

    /**
     * The empty default means a bind before setOnAction passes a no-op.
     */
    private var onAction: (DefaultBestSellerUiModel) -> Unit = {}
    private var onShowMessage: (msg: String, toastType: PeyaToast.ToastType) -> Unit = { _, _ -> }
    private var onShowDialog: (model: GenericDialogUiModel) -> Unit = {}
    private lateinit var lifecycleOwner: LifecycleOwner

    fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun setOnAction(onAction: (DefaultBestSellerUiModel) -> Unit) {
        this.onAction = onAction
    }

    fun setOnShowDialog(onShowDialog: (model: GenericDialogUiModel) -> Unit) {
        this.onShowDialog = onShowDialog
    }

    fun setOnShowMessage(onShowMessage: (msg: String, toastType: PeyaToast.ToastType) -> Unit) {
        this.onShowMessage = onShowMessage
    }


    /**
     * The handlers are read at bind time, so a setter called later reaches only views bound after
     * that call.
     */
    override fun bind(view: BestSellerCarouselItemView, model: DefaultBestSellerUiModel, position: Int) {
        view.setOnShowMessage(onShowMessage)
        view.setOnShowDialog(onShowDialog)
        view.setOnAction(onAction)
        view.setLifeCycleOwner(lifecycleOwner)
        view.bind(model)
    }

    override fun create(parent: ViewGroup): BestSellerCarouselItemView {
        return BestSellerCarouselItemView(parent.context)
    }
}
