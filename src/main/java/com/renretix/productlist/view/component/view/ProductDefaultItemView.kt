/*
 * Product card without a photo. The layout is inflated when the object is built, clicks come from
 * the card root container, and rendering fills only the shared product information block.
 */
package com.renretix.productlist.view.component.view

import android.view.View
import android.view.ViewGroup
import com.renretix.productlist.R
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.databinding.ItemProductWithoutPhotoBinding
import com.renretix.productlist.view.component.base.BaseProductView
import com.renretix.productlist.view.extensions.setProductInformation
import com.renretix.productlist.view.uimodels.ProductListItemUiModel

internal class ProductDefaultItemView private constructor(
    container: ViewGroup,
    attachToRoot: Boolean
) : BaseProductView<ProductListItemUiModel<ProductListItem>>(container) {

    /**
     * Inflated during construction, so root and containerId are available as soon as from returns.
     */
    private val viewBinding = inflate<ItemProductWithoutPhotoBinding>(R.layout.item_product_without_photo, attachToRoot)

    override val containerId: Int
        get() = root.id

    override val root: View
        get() = viewBinding.root

    override fun getViewClicked(): View? = viewBinding.cardRootContainer

    override fun hide() {
        root.visibility = View.GONE
    }

    override fun show() {
        root.visibility = View.VISIBLE
    }

    override fun renderer(model: ProductListItemUiModel<ProductListItem>) {
        // Calling super first stores the model that click callbacks later pass on.
        super.renderer(model)
        viewBinding.includeProductInformation.setProductInformation(model)
    }

    companion object {
        /**
         * Defaults attachToRoot to false, unlike BaseProductComponent, whose default is true.
         */
        fun from(container: ViewGroup, attachToRoot: Boolean = false) = ProductDefaultItemView(container, attachToRoot)
    }
}
