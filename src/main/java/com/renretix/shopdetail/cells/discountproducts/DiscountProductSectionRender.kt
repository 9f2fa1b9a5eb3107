/*
 * Renders the discount-products section. The setters store the business type, item listener, shop
 * id and bookmark callback, and bind passes them to the section view along with the list position.
 * bind also keeps the last bound view, so updateFavouriteProduct can forward favourite changes
 * without a rebind.
 */
package com.renretix.shopdetail.cells.discountproducts

import android.view.ViewGroup

import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.MenuItemClickedListener

class DiscountProductSectionRender : ViewRenderer<DiscountProductSectionViewModel, DiscountProductSectionView>(
    DiscountProductSectionViewModel::class
) {
    private var businessType: BusinessType? = null
    private var menuItemClickedListener: MenuItemClickedListener? = null
    /**
     * The view receives 0 until setShopId is called.
     */
    private var shopId = 0L
    private var view: DiscountProductSectionView? = null
    private var onBookmarkClick: (productId: String, isBookmarked: Boolean, shopId: Long) -> Unit = { _, _, _ -> }

    fun setBusinessType(businessType: BusinessType) {
        this.businessType = businessType
    }

    fun setItemClickListener(menuItemClickedListener: MenuItemClickedListener) {
        this.menuItemClickedListener = menuItemClickedListener
    }

    fun setOnBookmarkClick(onClick: (String, Boolean, Long) -> Unit) {
        onBookmarkClick = onClick
    }

    fun setShopId(shopId: Long) {
        this.shopId = shopId
    }

    override fun bind(view: DiscountProductSectionView, model: DiscountProductSectionViewModel, position: Int) {
        view.bind(
            model,
            businessType,
            menuItemClickedListener,
            shopId,
            position,
            onBookmarkClick
        )
        // Only the most recently bound view is kept, so with several bound sections, updates reach
        // only the last one. Before any bind, view is null and updates are dropped.
        this.view = view
    }

    override fun create(parent: ViewGroup): DiscountProductSectionView {
        return DiscountProductSectionView(parent.context)
    }

    fun updateFavouriteProduct(productId: Long, addDelete: Boolean) {
        view?.updateFavouriteProduct(productId, addDelete)
    }
}
