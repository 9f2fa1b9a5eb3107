/*
 * Draws the repeat-dishes section as a RepeatDishesSectionView and passes it the business type,
 * click listener and shop id set on this renderer, plus the adapter position. It keeps the view it
 * bound last, so updateProducts can push price changes into that view without binding it again.
 */
package com.renretix.shopdetail.cells.repeatdishes

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.MenuItemClickedListener

class RepeatDishesSectionRender : ViewRenderer<RepeatDishesSectionViewModel,
    RepeatDishesSectionView>(RepeatDishesSectionViewModel::class) {
    private var businessType: BusinessType? = null
    private var menuItemClickedListener: MenuItemClickedListener? = null
    /**
     * Stays 0 until setShopId is called, and that 0 reaches tracking.
     */
    private var shopId = 0L
    /**
     * Null until the first bind; until then updateProducts does nothing.
     */
    private var view: RepeatDishesSectionView? = null

    fun setBusinessType(businessType: BusinessType) {
        this.businessType = businessType
    }

    fun setItemClickListener(menuItemClickedListener: MenuItemClickedListener) {
        this.menuItemClickedListener = menuItemClickedListener
    }

    fun setShopId(shopId: Long) {
        this.shopId = shopId
    }

    fun updateProducts(model: RepeatDishesSectionViewModel) {
        view?.updateProducts(model)
    }

    override fun bind(view: RepeatDishesSectionView, model: RepeatDishesSectionViewModel, position: Int) {
        view.bind(
            viewModel = model,
            businessType = businessType,
            menuItemClickedListener = menuItemClickedListener,
            shopId = shopId,
            position = position
        )
        // Set after binding, so only the view bound most recently receives updateProducts calls.
        this.view = view
    }

    override fun create(parent: ViewGroup): RepeatDishesSectionView = RepeatDishesSectionView(parent.context)
}
