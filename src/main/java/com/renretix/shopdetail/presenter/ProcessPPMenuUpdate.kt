/*
 * Builds a Shop receiver lambda that applies a PizzaPizza menu result: it sets the sections and
 * layout, preloads the menu and tells the view it has loaded. For a reorder at a shop whose name
 * contains "PizzaPizza ", it restores cart products and promotions and then broadcasts a
 * CartEvent. Otherwise it may open the featured product.
 */
package com.renretix.shopdetail.presenter

import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.PizzaPizzaMenuResult
import com.renretix.models.utils.PizzaPizzaHelper
import com.renretix.services.core.RxBus

internal fun MenuPresenter.processPPMenuUpdate(result: PizzaPizzaMenuResult): Shop.() -> Unit = {
    sections = result.sections

    restaurantMenuLayout = RestaurantMenuLayout.fromString(menuType.layout)

    preLoadMenu(result.sections, null, null)
    view?.onMenuLoaded(true)
    if (name.contains("PizzaPizza ") && reorder) {
        setCartStartTime()

        var i = 0
        val maxI = session.cart!!.products.size
        while (i < maxI) {
            for (product in menuItemListHelper.getProductsAux()) {
                // Each cart product must be a MenuProduct for this cast to succeed. Every helper
                // product with the same id is applied to cart position i.
                if (product.id == (session.cart!!.products[i] as MenuProduct).id) {
                    restartProductTags(i, product.tags)
                    addOptionsToPizzaPizzaProduct(i, product)
                }
            }
            i++
        }

        // Runs after tags and options are restored, so the promotions see the updated cart
        // products.
        PizzaPizzaHelper.getPizzaPizzaHelper()
                .applyPromo(isPickUp, session.cart!!.products, session.cart!!.promotions, session.cart!!.dayOfWeek, session.cart!!.hour)


        RxBus.getInstance().send(CartEvent(session, this))
    } else {
        // A value of -1 or null means no featured product, so nothing opens.
        featuredProductId?.takeIf { it != -1L }?.let {
            onMenuItemClickedEvent(featuredProductId, ProductClickedSection.MENU)
        }
    }
}
