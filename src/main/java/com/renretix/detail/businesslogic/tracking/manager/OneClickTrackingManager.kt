/*
 * Sends analytics for the one-click add flow on product cards: adding to cart, changing a cart
 * line, tapping the product and showing toasts. The two cart methods do their work inside
 * launchTask, look the shop up by id and read figures from the cart repository, then hand an event
 * to the product tracking data source or the cart tracking manager. Nothing is sent when the shop
 * is not found. Product clicks, toasts and the toast type text go straight to the shelve detail
 * tracking manager.
 */
package com.renretix.detail.businesslogic.tracking.manager

import android.os.Build
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.detail.businesslogic.datasource.ProductTrackingDataSource
import com.renretix.detail.businesslogic.manager.interfaces.ModelManager
import com.renretix.detail.businesslogic.usecases.FindShopById
import com.renretix.detail.entities.domain.SimpleMenuSection
import com.renretix.detail.entities.tracking.AddCartEvent
import com.renretix.detail.entities.tracking.attr.ClickLocation
import com.renretix.detail.entities.tracking.attr.EventOrigin
import com.renretix.detail.entities.ui.shelve.GroceriesOneClickProductUiModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.CartTrackingManager
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.notNull
import com.renretix.models.extensions.orNoSet
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.mandatoryChoiceQuantitySelected
import com.renretix.models.models.shopping.product.optionalChoiceQuantitySelected
import com.renretix.models.models.shopping.product.getPhotoType
import com.renretix.models.models.shopping.product.unitPrice
import com.renretix.models.models.shopping.product.unitSalePrice
import com.renretix.models.session.interfaces.UserDataRepository
import java.util.Locale

public class OneClickTrackingManager(
    private val shelveDetailTrackingManager: ShelveDetailTrackingManager,
    private val modelManager: ModelManager,
    private val findShopById: FindShopById,
    private val cartTrackingManager: CartTrackingManager,
    private val cartRepository: CartRepository,
    private val location: LocationDataRepository,
    private val productTrackingDataSource: ProductTrackingDataSource,
    private val userDataRepository: UserDataRepository,
) {
    /**
     * Returns whatever the shelve detail tracking manager derives from the applied campaign type
     * and the free-item quantity; there is no logic of its own here.
     */
    internal fun getBrandCampaignToastType(
        brandCampaignTypeApplied: String?,
        qtyXxYFreeItems: String?,
    ): String {
        return shelveDetailTrackingManager.getBrandCampaignToastType(brandCampaignTypeApplied, qtyXxYFreeItems)
    }

    internal fun trackAddToCart(model: GroceriesOneClickProductUiModel) {
        // The shop lookup, cart read and user id read all happen inside this block before any
        // check, so they run even when no event is sent in the end.
        launchTask {
            model?.let { productUiModel ->
                val shop = findShopById(productUiModel.shopId)
                val cart = cartRepository.getCartState()
                // Cart value for this event comes from the cart state total, unlike
                // trackCartUpdated, which uses the cart amount subtotal.
                val cartValue = cart?.total.toNotNullable()
                val userId = userDataRepository.getUserId()
                val product = productUiModel.data
                // The event is built and sent only when the UI model carries product data and the
                // shop id resolves to a shop; otherwise the call tracks nothing.
                if (product != null && shop != null) {
                    val addCartEvent = AddCartEvent()
                    addCartEvent.apply {
                        this.mandatoryChoiceQuantitySelected = product.mandatoryChoiceQuantitySelected
                        this.optionalChoiceQuantitySelected = product.optionalChoiceQuantitySelected
                        this.productLimitQuantity = product.maxQuantity
                        this.hasPhoto = product.getPhotoType()
                        this.isMostOrdered = product.isMostRequested
                        this.taxRate = product.tax?.rate.toNotNullable()
                        this.menuSection = productUiModel.fromSection.value
                        this.productDetail = product.options.notNull()
                        this.productSku = product.id.toString()
                        this.productQuantity = product.count
                        this.productName = product.name
                        // On the repeat-product shelf the category is the section value itself;
                        // any other section sends the origin menu section name, or an empty string
                        // when it has none.
                        this.productCategory = if (productUiModel.fromSection.value == ProductClickedSection.REPEAT_PRODUCT.value) {
                            productUiModel.fromSection.value
                        } else {
                            productUiModel.originMenuSection.sectionName ?: ""
                        }
                        this.productUnitPrice = product.unitPrice
                        this.productUnitSalePrice = product.unitSalePrice
                        this.productSearched = productUiModel.query
                        this.substitutionOption = product.substitutionId.orNoSet()
                        this.shopId = shop.id.toLong()
                        this.shopName = shop.name
                        // Lowercases the business type enum name using the root locale,
                        // so the sent value does not depend on the device language rules.
                        this.businessType = shop.businessType.name.lowercase(Locale.ROOT)
                        this.discount = shop.discount
                        // Both cuisine fields carry the same shop main cuisine, empty when the
                        // shop has none.
                        this.cuisineMain = shop.shopMainCuisine ?: ""
                        this.shopMainCuisine = shop.shopMainCuisine ?: ""
                        this.cartValue = cartValue
                        this.deviceManufacturer = Build.MANUFACTURER.orNoSet()
                        this.deviceModel = Build.MODEL.orNoSet()
                        // The signed-in user's id, or 0 when there is none.
                        this.userId = userId.toNotNullable()
                        this.eventOrigin = EventOrigin.ONE_CLICK
                        this.screenType = SCREEN_TYPE
                        this.screenName = SCREEN_NAME
                    }
                    productTrackingDataSource.addToCart(addCartEvent)
                }
            }
        }
    }

    /**
     * cartUpdate is passed through unchanged as the kind of update, while quantity and subtotal
     * are read from the cart repository inside the task.
     */
    internal fun trackCartUpdated(model: GroceriesOneClickProductUiModel, cartUpdate: String) {
        launchTask {
            model?.let { productUiModel ->
                val shop = findShopById(productUiModel.shopId)
                val cartAmount = cartRepository.getCartAmount()
                val cartValue = cartAmount?.subTotal.toNotNullable()
                // Quantity of this product now in the cart, read by product id and narrowed to Int
                // before the null handling.
                val cartProductQuantity = cartRepository.getProductQuantity(productUiModel.productId)?.toInt().toNotNullable()
                // Without a matching shop the update is not tracked; the event is always flagged
                // as not a repeat order and given the product card origin.
                shop?.let {
                    cartTrackingManager.trackCartUpdate(
                        shop,
                        cartProductQuantity,
                        cartUpdate,
                        productUpdatedId = productUiModel.productId.toString(),
                        cartValue = cartValue,
                        isRepeatOrder = false,
                        origin = PRODUCT_CARD,
                    )
                }
            }
        }
    }

    /**
     * Runs directly, not in launchTask, and only when the UI model has product data; the shop
     * comes from the caller instead of a lookup.
     */
    internal fun trackProductClicked(shop: Shop, model: GroceriesOneClickProductUiModel) {
        model.data?.let { product ->
            val shelveName = model.fromSection
            val clickLocation = ClickLocation.ADD_BUTTON.data
            val query = model.query
            // Builds the domain product with an empty SimpleMenuSection and the search query; the
            // list position is copied from the UI model afterwards, since this call is not given
            // it.
            val productModel = modelManager.asProductDomainModel(shop.id.toLong(), false, product.isHidesPrice, product, SimpleMenuSection(), product.discount, null, query, false)
            productModel.position = model.position
            // The click location is always the add button, and the shelf name is the section the
            // card came from.
            shelveDetailTrackingManager.trackProductClicked(
                shop,
                productModel,
                shelveName,
                false,
                false,
                false,
                false,
                query,
                clickLocation,
            )
        }
    }

    internal fun trackToastShown(
        toastType: String,
        screenName: String,
        screenType: String,
        shopId: String?,
        businessType: String?,
    ) {
        // Forwards unchanged to the shelve detail tracking manager.
        shelveDetailTrackingManager.trackToastShown(toastType, screenName, screenType, shopId, businessType)
    }

    /**
     * SCREEN_TYPE and SCREEN_NAME go into add-to-cart events, and PRODUCT_CARD is the origin of
     * cart updates.
     */
    public companion object {
        public const val SCREEN_TYPE: String = "shop_details"
        public const val SCREEN_NAME: String = "search_results"
        public const val PRODUCT_CARD: String = "product_card"

        public const val LESS_QUANTITY: String = "less_quantity"
        public const val MORE_QUANTITY: String = "more_quantity"
        public const val DELETE_PRODUCT: String = "delete_product"
        public const val ONE_CLICK: String = "one_click"
    }
}
