/*
 * Fills the product card's bound layouts from one product UI model. Product information fans out
 * to the shop, price and tag sections, and the price section picks either a discounted or a normal
 * display. Images load through the base UI loader with the model's placeholder and error
 * drawables.
 */
package com.renretix.productlist.view.extensions

import android.widget.ImageView
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.models.ImageResource
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.databinding.LayoutCardShopInformationBinding
import com.renretix.productlist.databinding.LayoutPriceContainerBinding
import com.renretix.productlist.databinding.LayoutProductInformationBinding
import com.renretix.productlist.view.uimodels.ProductListItemUiModel

fun LayoutCardShopInformationBinding.setShopInformation(product: ProductListItemUiModel<ProductListItem>) {
    // Leading and trailing whitespace is removed before display.
    textPartnerName.text = product.shopName.trim()
    textDeliveryTime.setDeliveryTime(product.deliveryTime)
}

fun LayoutPriceContainerBinding.setPrice(product: ProductListItemUiModel<ProductListItem>) {
    // A discounted product shows its price in the blue style plus a struck-out old price.
    when {
        product.applyDiscount() -> this.applyDiscountPrice(product)
        else -> this.applyNormalPrice(product)
    }
}

fun LayoutPriceContainerBinding.applyDiscountPrice(product: ProductListItemUiModel<ProductListItem>) {
    textPrice.setDiscountPrice(product.priceStr())
    textOldPrice.setOldPrice(product.oldPriceStr())
}

fun LayoutPriceContainerBinding.applyNormalPrice(product: ProductListItemUiModel<ProductListItem>) {
    textPrice.setNormalPrice(product.priceStr())
    // Hiding the old price keeps a reused view that last showed a discount from showing a stale
    // value.
    textOldPrice.setGone()
}

fun LayoutProductInformationBinding.setProductInformation(product: ProductListItemUiModel<ProductListItem>) {
    with(includeShopInformation) { setShopInformation(product) }
    textProductName.text = product.name.trim()
    with(includePriceContainer) { setPrice(product) }
    includeTags.tagsContainer.setHorizontalTags(product.tags)
}

fun ImageView.setImage(imageResource: ImageResource) {
    load(imageResource.url) {
        placeholder(imageResource.placeholder)
        error(imageResource.error)
    }
}
