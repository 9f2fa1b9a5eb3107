/*
 * Grid product card. Rendering sets the cell margins from the item position, loads the image, and
 * shows either a discount tag or vertical tags. It then fills the shop details, name and price.
 * Clicks on the card root container report the stored model.
 */
package com.renretix.productlist.view.component.view

import android.view.View
import android.view.ViewGroup
import com.renretix.productlist.R
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.databinding.ItemProductListBinding
import com.renretix.productlist.view.component.base.BaseProductView
import com.renretix.productlist.view.extensions.setGridMargin
import com.renretix.productlist.view.extensions.setImage
import com.renretix.productlist.view.extensions.setPrice
import com.renretix.productlist.view.extensions.setShopInformation
import com.renretix.productlist.view.uimodels.ProductListItemUiModel

internal class ProductGridItemView private constructor(
    container: ViewGroup,
    attachToRoot: Boolean
) : BaseProductView<ProductListItemUiModel<ProductListItem>>(container) {

    private val viewBinding = inflate<ItemProductListBinding>(R.layout.item_product_list, attachToRoot)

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
        super.renderer(model)
        // Passes the item position, dimen_16dp, and a spacing picked by singleResult: space_16 for
        // a single result, otherwise space_4.
        viewBinding.rootGridContainer.setGridMargin(model.position, R.dimen.dimen_16dp, if (model.singleResult) R.dimen.space_16 else R.dimen.space_4)
        viewBinding.imageProduct.setImage(model.imageResource)
        viewBinding.tagViewContainer.also {
            // supportFirstVersion chooses between one discount tag, shown according to
            // applyDiscount, and the list of vertical tags. Only one of the two setters runs per
            // render.
            if (model.supportFirstVersion) {
                it.setDiscountTag(model.discount, model.applyDiscount())
            } else {
                it.setVerticalTags(model.tags)
            }
        }
        viewBinding.includeCardShopInformation.setShopInformation(model)
        // Leading and trailing whitespace is dropped, so "  Shoes " shows as "Shoes".
        viewBinding.textProductName.text = model.name.trim()
        viewBinding.includePriceContainer.setPrice(model)
    }

    companion object {
        fun from(container: ViewGroup, attachToRoot: Boolean = false) = ProductGridItemView(container, attachToRoot)
    }
}
