/*
 * Renders each popular dish as a horizontal card. bind sizes the card to a fixed share of the
 * screen width, then passes the model, the selected country's currency, the business type and both
 * click callbacks to the card view. The section view sets the type and callbacks on this renderer
 * before it hands over the items.
 */
package com.renretix.shopdetail.cells.populardishes

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.extensions.getScreenWidth
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.MenuItemClickedListener

class PopularDishesRender(
    private val locationDataRepository: LocationDataRepository
) : ViewRenderer<PopularDishesViewModel, PopularDishesView>(PopularDishesViewModel::class), PeyaKoinComponent {
    var businessType: BusinessType? = null
    private var menuItemClickedListener: MenuItemClickedListener? = null
    /**
     * Starts as a no-op, so a card bound before setOnBookmarkClick is called still gets a callable
     * lambda.
     */
    private var onBookmarkClick: (String, Boolean, Long) -> Unit = { _, _, _ -> }
    private val screenPercentage = 0.57f

    fun setItemClickListener(menuItemClickedListener: MenuItemClickedListener?) {
        this.menuItemClickedListener = menuItemClickedListener
    }

    fun setOnBookmarkClick(onClick: (productId: String, isFavourite: Boolean, menuId: Long) -> Unit) {
        onBookmarkClick = onClick
    }

    override fun bind(view: PopularDishesView, model: PopularDishesViewModel, position: Int) {
        view.updateLayoutParams {
            // On a 1080 px wide screen this gives 1080 × 0.57 = 615.6, which is truncated to 615
            // px, so a little under two cards fit across the screen.
            width = (view.getScreenWidth() * screenPercentage).toInt()
        }
        // If no country is selected, the currency passed is null.
        view.bindView(model, locationDataRepository.selectedCountry?.currency, businessType, menuItemClickedListener, onBookmarkClick)
    }

    override fun create(parent: ViewGroup): PopularDishesView {
        return PopularDishesView(parent.context)
    }
}
