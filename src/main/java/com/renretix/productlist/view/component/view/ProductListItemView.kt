/*
 * Product row with a photo. Rendering loads the product image and then the shared product
 * information block. The layout is inflated at construction, and clicks come from the card root
 * container.
 */
package com.renretix.productlist.view.component.view

import android.view.View
import android.view.ViewGroup
import com.renretix.productlist.R
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.databinding.ItemPhotoListBinding
import com.renretix.productlist.view.component.base.BaseProductView
import com.renretix.productlist.view.extensions.setImage
import com.renretix.productlist.view.extensions.setProductInformation
import com.renretix.productlist.view.uimodels.ProductListItemUiModel

internal class ProductListItemView private constructor(
    container: ViewGroup,
    attachToRoot: Boolean
) : BaseProductView<ProductListItemUiModel<ProductListItem>>(container) {

    /**
     * Built in the constructor, so root, containerId, hide and show all work before any render.
     */
    private val viewBinding = inflate<ItemPhotoListBinding>(R.layout.item_photo_list, attachToRoot)

    override val containerId: Int
        get() = root.id

    override val root: View
        get() = viewBinding.root

    /**
     * This container is the only view that receives a click listener.
     */
    override fun getViewClicked(): View? = viewBinding.cardRootContainer

    override fun hide() {
        root.visibility = View.GONE
    }

    override fun show() {
        root.visibility = View.VISIBLE
    }

    override fun renderer(model: ProductListItemUiModel<ProductListItem>) {
        // Storing the model first lets a click report it; before any render, clicks report
        // nothing.
        super.renderer(model)
        viewBinding.imageProduct.setImage(model.imageResource)
        viewBinding.includeProductInformation.setProductInformation(model)
    }

    companion object {
        fun from(container: ViewGroup, attachToRoot: Boolean = false) = ProductListItemView(container, attachToRoot)
    }
}
