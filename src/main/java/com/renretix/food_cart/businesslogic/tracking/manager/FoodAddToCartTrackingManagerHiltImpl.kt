package com.renretix.food_cart.businesslogic.tracking.manager

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop
import com.renretix.food_commons.businesslogic.managers.FoodAddToCartTrackingManager
import com.renretix.food_commons.businesslogic.managers.FoodAddToCartTrackingModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.CartTrackingManager
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.shop.MenuSection
import javax.inject.Inject

/**
 * The food cart's add-to-cart tracking in the form the app's Hilt component builds and BindsModule binds to
 * [FoodAddToCartTrackingManager] (FoodAddToCartTrackingManagerImpl.kt holds another version of this class, a
 * FoodAddToCartTracker on tracking data classes that stand nowhere). Each event reads the shop, the cart's total
 * and the home address before it is sent, the way the one-click tracking (OneClickToAddTrackingManger) sends its
 * add-to-cart events.
 */
class FoodAddToCartTrackingManagerImpl @Inject constructor(
    private val getCurrentShop: GetCurrentShop,
    private val cartRepository: CartRepository,
    private val location: LocationDataRepository,
    private val cartTrackingManager: CartTrackingManager,
    private val dispatcherType: DispatcherType,
) : FoodAddToCartTrackingManager {

    /**
     * No event is sent when no shop is found for the model's shop id.
     */
    override fun trackAddToCart(data: FoodAddToCartTrackingModel) {
        launchTask(dispatcherType = dispatcherType) {
            val shop = getCurrentShop(data.shopId) ?: return@launchTask
            val total = cartRepository.getCartState()?.total ?: 0.0
            val street = location.getHomeAddress()?.street.orEmpty()
            cartTrackingManager.trackAddToCart(
                shop = shop,
                menuProduct = data.menuProduct,
                featuredProduct = false,
                errorsQuantity = 0,
                eventOrigin = data.eventOrigin,
                upsellingItem = data.isUpselling,
                cuisineMain = shop.shopMainCuisine.orEmpty(),
                productClickedSection = data.productClickedSection,
                filterText = String.empty(),
                hasPrescriptionPhoto = false,
                locationAddress = street,
                locationLat = location.getCurrentLatitude().toString(),
                locationLon = location.getCurrentLongitude().toString(),
                cartValue = total,
                menuSection = data.menuProduct.section ?: MenuSection(),
            )
        }
    }
}
