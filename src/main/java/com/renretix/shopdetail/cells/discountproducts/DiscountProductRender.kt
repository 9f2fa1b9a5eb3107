/*
 * Renders a discounted-product cell. bind stamps the selected country's currency onto the model,
 * then hands the view the model, the business type, the item click listener and a bookmark
 * adapter. The setters store shared state that every later bind reads, so they should be called
 * before cells bind. Cells already bound keep the values they were given.
 */
package com.renretix.shopdetail.cells.discountproducts

import android.view.ViewGroup

import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.MenuItemClickedListener

class DiscountProductRender(
    private val locationDataRepository: LocationDataRepository
) : ViewRenderer<DiscountProductViewModel, DiscountProductView>(DiscountProductViewModel::class),
    PeyaKoinComponent {

    private var businessType: BusinessType? = null
    private var menuItemClickedListener: MenuItemClickedListener? = null
    /**
     * This is a no-op by default. It is read when a bookmark is tapped, not at bind time.
     */
    private var onBookmarkClick: (productId: String, isBookmarked: Boolean, shopId: Long) -> Unit = { _, _, _ -> }

    fun setBusinessType(businessType: BusinessType?) {
        this.businessType = businessType
    }

    fun setItemClickListener(menuItemClickedListener: MenuItemClickedListener?) {
        this.menuItemClickedListener = menuItemClickedListener
    }

    fun setOnBookmarkClick(onClick: (String, Boolean, Long) -> Unit) {
        onBookmarkClick = onClick
    }

    override fun bind(view: DiscountProductView, model: DiscountProductViewModel, position: Int) {
        // This mutates the model on every bind. If no country is selected, or the country has no
        // currency, the currency falls back to an empty string.
        model.currency = locationDataRepository.getSelectedCountry()?.currency ?: ""
        view.bindView(
            model,
            businessType,
            menuItemClickedListener
        ) { productId, isBookmarked, shopId -> onBookmarkClick(productId.orEmpty(), isBookmarked, shopId ?: 0L) }
    }

    override fun create(parent: ViewGroup): DiscountProductView {
        return DiscountProductView(parent.context)
    }
}
