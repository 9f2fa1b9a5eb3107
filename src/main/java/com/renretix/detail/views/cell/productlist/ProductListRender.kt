/*
 * Binds product models into list cells, collapsing age-gated items and wiring the host's callbacks
 * into each visible cell. Handlers should be registered through the add methods before binding,
 * because bind hands most of them to the view as they are at that moment. The most recently bound
 * visible cell is remembered in view.
 */
package com.renretix.detail.views.cell.productlist

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaToast
import com.renretix.detail.entities.ui.ProductListUiModel

/**
 * View renderer for the product list cell.
 */
class ProductListRender : ViewRenderer<ProductListUiModel, ProductListView>(ProductListUiModel::class) {

    /**
     * Every handler defaults to a no-op, so events raised before registration are ignored.
     */
    private var onClick: (ProductListUiModel) -> Unit = {}
    private var onOneClick: (ProductListUiModel) -> Unit = {}
    private var onBookmarkClick: (String, Boolean, Long) -> Unit = { _, _, _ -> }
    private var onShowMessage: (String, PeyaToast.ToastType) -> Unit = { _, _ -> }
    private var onShowDialog: (GenericDialogUiModel) -> Unit = {}
    private var onReadMoreClick: (Boolean, Long, Int) -> Unit = { _, _, _ -> }
    /**
     * Defaults to false, so age-gated items stay visible until a check is registered.
     */
    private var isRestricted: () -> Boolean = { false }
    private lateinit var view: ProductListView

    fun updateFavourite(productId: Long, addDelete: Boolean) {
        // Only requires the view to have been bound; throws otherwise
        view
    }

    fun addOnAgeCheckRestriction(isRestricted: () -> Boolean) {
        this.isRestricted = isRestricted
    }

    fun addOnItemClick(onClick: (ProductListUiModel) -> Unit) {
        this.onClick = onClick
    }

    fun addOnOneClick(onOneClick: (ProductListUiModel) -> Unit) {
        this.onOneClick = onOneClick
    }

    fun addOnBookmarkClick(onBookmarkClick: (String, Boolean, Long) -> Unit) {
        this.onBookmarkClick = onBookmarkClick
    }

    fun addOnShowMessage(onShowMessage: (String, PeyaToast.ToastType) -> Unit) {
        this.onShowMessage = onShowMessage
    }

    fun addOnShowDialog(onShowDialog: (GenericDialogUiModel) -> Unit) {
        this.onShowDialog = onShowDialog
    }

    fun addOnReadMoreClick(onReadMoreClick: (Boolean, Long, Int) -> Unit) {
        this.onReadMoreClick = onReadMoreClick
    }

    /**
     * Hidden items still receive a cell; it is collapsed rather than removed so adapter positions
     * stay stable.
     */
    override fun bind(view: ProductListView, model: ProductListUiModel, position: Int) {
        if (model.requiresAgeCheck && isRestricted.invoke()) {
            view.setGone()
            // Height 0 keeps the gone cell from occupying space in the list.
            view.layoutParams = ViewGroup.LayoutParams(view.layoutParams.width, 0)
        } else {
            view.setVisible()
            view.layoutParams = ViewGroup.LayoutParams(view.layoutParams.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.addOnOneClickAction(onOneClick)
            view.addOnBookmartClick(onBookmarkClick)
            view.addOnShowMessage(onShowMessage)
            view.addOnShowDialog(onShowDialog)
            // Reports a 1-based position: the item at adapter position 0 is passed as 1.
            view.addOnReadMoreClick { hasDescription, productId ->
                onReadMoreClick(hasDescription, productId, position + 1)
            }
            // The wrapper reads onClick when the click happens, so replacing it later still
            // affects cells that are already bound.
            view.bind(model) { onClick(it) }
            // Only visible binds update this reference; binding a restricted item leaves the
            // previous cell in place.
            this.view = view
        }
    }

    override fun create(parent: ViewGroup): ProductListView {
        return ProductListView(parent.context)
    }
}
