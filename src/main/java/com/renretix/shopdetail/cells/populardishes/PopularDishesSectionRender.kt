package com.renretix.shopdetail.cells.populardishes

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.MenuItemClickedListener

/**
 * Draws the shop menu's popular dishes section ([PopularDishesSectionView]) with the shop, the
 * click listener and the bookmark action its screen sets.
 */
class PopularDishesSectionRender : ViewRenderer<PopularDishesSectionUIModel, PopularDishesSectionView>(
    PopularDishesSectionUIModel::class
) {
    private var businessType: BusinessType? = null
    private var menuItemClickedListener: MenuItemClickedListener? = null
    private var shopId = 0L
    private var onBookmarkClick: (productId: String, isFavourite: Boolean, menuId: Long) -> Unit = { _, _, _ -> }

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

    override fun bind(view: PopularDishesSectionView, model: PopularDishesSectionUIModel, position: Int) {
        view.bindView(model, businessType, menuItemClickedListener, shopId, position, onBookmarkClick)
    }

    override fun create(parent: ViewGroup): PopularDishesSectionView = PopularDishesSectionView(parent.context)
}
