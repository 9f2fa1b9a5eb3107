package com.renretix.shopdetail.presenter

import com.renretix.R
import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.TaggedProductLoadedTrackingManager
import com.renretix.detail.entities.ui.ProductListUiModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.joker.services.repositories.JokerRepository
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.managers.PizzaPizzaMenuManager
import com.renretix.managers.PizzaPizzaPromotionsManager
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.presenters.Presenter
import com.renretix.presenters.base.Task
import com.renretix.presenters.menu.MenuContract
import com.renretix.servicecore.repositories.MeasurementUnitsRepository
import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.MenuNiles
import com.renretix.shopdetail.ShelveMenuItemClickedListener
import com.renretix.shopdetail.ShopDetailContextWrapper
import com.renretix.shopdetail.ShopMenuContract
import com.renretix.shopdetail.cells.discountproducts.DiscountProductSectionViewModel
import com.renretix.shopdetail.cells.populardishes.PopularDishesSectionUIModel
import com.renretix.shopdetail.cells.sectionslist.SectionListViewModel
import com.renretix.shopdetail.repositories.RestaurantDetailRepository
import com.renretix.shopdetail.tracking.ShopDetailTrackingHandler
import com.renretix.shopdetailweb.utils.ShopShareUtils
import com.renretix.shoplist.ui.presenter.tracking.SwimLaneTrackingHandler
import com.renretix.vertical_search.utils.JsonConverter
import com.renretix.shopdetail.hasPickupDiscount
import com.renretix.shopdetail.hasWeeklyDiscount
import fwfd.com.fwfsdk.FunWithFlags

class MenuPresenter : Presenter<ShopMenuContract.View>(), MenuContract.Presenter<MenuContract.View>,
    PizzaPizzaPromotionsManager.PromotionsPPRetrieveCallback,
    PizzaPizzaMenuManager.MenuPPRetrieveCallback,
    MenuDataManager.Callback, ProductDataManager.Callback, Task.TaskCallback, MenuItemClickedListener,
    ShelveMenuItemClickedListener, PeyaKoinComponent {

    private var shop: Shop? = null
    private lateinit var shopShareUtilsDelegate: Lazy<ShopShareUtils>
    private lateinit var swimLaneTrackingHandlerDelegate: Lazy<SwimLaneTrackingHandler>
    private lateinit var shopDataRepositoryDelegate: Lazy<ShopDataRepository>
    private lateinit var shelveTrackingManagerDelegate: Lazy<ShelveDetailTrackingManager>
    private lateinit var restaurantDetailRepositoryDelegate: Lazy<RestaurantDetailRepository>
    private lateinit var taggedProductLoadedTrackingManagerDelegate: Lazy<TaggedProductLoadedTrackingManager>
    private lateinit var measurementUnitsRepositoryDelegate: Lazy<MeasurementUnitsRepository>
    private lateinit var jokerRepositoryDelegate: Lazy<JokerRepository>
    private lateinit var oneClickRepositoryDelegate: Lazy<OneClickToAddRepository>
    private lateinit var tagsHelperDelegate: Lazy<TagsHelper>
    private lateinit var groceriesDetailTrackingManagerDelegate: Lazy<GroceriesDetailTrackingManager>
    private lateinit var jsonConverterDelegate: Lazy<JsonConverter>
    private lateinit var managerProviderDelegate: Lazy<ConnectionManagerProvider>

    /**
     * Each repository and helper is resolved from its Lazy on first access; the delegates must be
     * assigned before any of these getters run, or access throws
     * UninitializedPropertyAccessException.
     */
    private val shopDataRepository: ShopDataRepository
        get() = shopDataRepositoryDelegate.value
    private val shopShareUtils: ShopShareUtils
        get() = shopShareUtilsDelegate.value
    private val swimLaneTrackingHandler: SwimLaneTrackingHandler
        get() = swimLaneTrackingHandlerDelegate.value
    private val shelveTrackingManager: ShelveDetailTrackingManager
        get() = shelveTrackingManagerDelegate.value
    private val taggedProductLoadedTrackingManager: TaggedProductLoadedTrackingManager
        get() = taggedProductLoadedTrackingManagerDelegate.value
    private val tagsHelper: TagsHelper
        get() = tagsHelperDelegate.value
    private val restaurantDetailRepository: RestaurantDetailRepository
        get() = restaurantDetailRepositoryDelegate.value
    private val groceriesDetailTrackingManager: GroceriesDetailTrackingManager
        get() = groceriesDetailTrackingManagerDelegate.value
    private val jsonConverter: JsonConverter
        get() = jsonConverterDelegate.value

    private lateinit var menuDataManagerSections: MenuDataManager
    private lateinit var menuDataManagerShelves: MenuDataManager
    private val managerProvider: ConnectionManagerProvider
        get() = managerProviderDelegate.value
    private val measurementUnitsRepository: MeasurementUnitsRepository
        get() = measurementUnitsRepositoryDelegate.value
    private val jokerRepository: JokerRepository
        get() = jokerRepositoryDelegate.value
    private val oneClickRepository: OneClickToAddRepository
        get() = oneClickRepositoryDelegate.value

    private lateinit var fwfExecutor: FwfExecutor
    private lateinit var shopDetailContextWrapper: ShopDetailContextWrapper
    private lateinit var currentState: CurrentState
    private lateinit var pizzaPizzaPromotionsManager: PizzaPizzaPromotionsManager

    /**
     * The layout can be read within the module but only assigned inside this class, and
     * getMenuFlags requires it to be initialised.
     */
    internal lateinit var restaurantMenuLayout: RestaurantMenuLayout
        private set

    private var excludeProducts = false
    private var searchValue: String? = null
    private var brandedShelves: Boolean? = null

    internal lateinit var menuItemListHelper: MenuItemListHelper

    internal var flagNilesMenuIntegrationResult: FwfResult? = null

    private val originFromCurrentState: String
        get() = currentState.requestOrigin

    // Format: "<branded section ids>|<default section ids>", "(not_set)" for each missing side
    private val listedInfoForSectionsTracking: String
        get() {
            val sectionListViewModels = menuItemListHelper.sectionListViewModels
                .filterIsInstance<SectionListViewModel>()
            val brandedSections = sectionListViewModels.filter {
                // A section counts as branded when its custom image has a non-empty feature id,
                // and as default when its image type is "DEFAULT"; a section can match both
                // filters and then appears on both sides.
                !it.customSectionImage?.imageFeatureId.isNullOrEmpty()
            }
            val defaultSections = sectionListViewModels.filter {
                it.customSectionImage?.imageType == "DEFAULT"
            }
            // With the A/B images flag off, the value is the single "(not_set)" with no "|"
            // separator, so consumers must handle both shapes.
            return if (flagABImagesOnSections) {
                if (brandedSections.isNotEmpty() && defaultSections.isNotEmpty()) {
                    getBrandedSectionsIds(brandedSections) + "|" + getDefaultSectionsIds(defaultSections)
                } else if (brandedSections.isNotEmpty()) {
                    getBrandedSectionsIds(brandedSections) + "|(not_set)"
                } else if (defaultSections.isNotEmpty()) {
                    "(not_set)|" + getDefaultSectionsIds(defaultSections)
                } else {
                    "(not_set)|(not_set)"
                }
            } else {
                "(not_set)"
            }
        }

    @Deprecated("temporal support to selectedShop from current state")
    private val localShop: Shop?
        get() = shop ?: shopDataRepository.selectedShop

    private val sharedLink: String?
        get() = localShop?.let { shopShareUtils.getShopShareUrl(it.restaurantLink ?: "") }

    private fun getMenuFlags(shop: Shop) {
        // The layout type is set as a user attribute before features are fetched, so the fetched
        // flags can take the current layout into account.
        val instance: FunWithFlags = FunWithFlags.getInstance()
        instance.user.setAttribute("layout", restaurantMenuLayout.type)
        // The menu request runs only inside the getFeatures callback, so
        // flagNilesMenuIntegrationResult and the other flags are read after the fetch instead of
        // before it.
        fwfExecutor.getFeatures(true) {
            invokeGetRestaurantMenu(shop.id.toLong(), shop.name, shop.isRestaurant)
        }
    }

    private fun getMessageToShowAndTrack(currency: String, shop: Shop): String {
        var message = String.empty()
        var toastType = String.empty()
        // Both branches format shop.maxShippingAmount. Only the wording and the tracked toast type
        // differ, and the toast is tracked every time a message is built.
        if (shopHasProductWithFreeShipping()) {
            message = shopDetailContextWrapper.getDescriptionForProductWithFreeDeliveryFree(
                currency,
                shop.maxShippingAmount.toDouble()
            )
            toastType = "free_delivery:basket_size+selected_products"
        } else {
            message = shopDetailContextWrapper.getDescriptionForNoteDeliveryFree(
                currency,
                shop.maxShippingAmount.toDouble()
            )
            toastType = "free_delivery:basket_size"
        }
        ShopDetailTrackingHandler.trackToastShown(toastType, "GroceriesMenu", shop.id.toLong(), shop.businessTypeId)
        return message
    }

    internal fun getPickupDiscount(response: MenuNiles?) {
        // A present discounts object with an empty discounts list leaves the pickup banner
        // untouched; the banner is hidden only when globalDiscounts is null or no pickup discount
        // applies.
        if (response?.globalDiscounts.notNull()) {
            response?.globalDiscounts?.let { globalDiscounts ->
                if (globalDiscounts.discounts.isNotEmpty()) {
                    // A pickup discount combined with a weekly one uses the "max" wording.
                    // totalAmount is truncated by toInt, so 12.9 is shown as 12.
                    val message = if (globalDiscounts.hasPickupDiscount() && globalDiscounts.hasWeeklyDiscount()) {
                        view?.context()?.getString(R.string.max_discount_string, globalDiscounts.totalAmount.toInt())
                    } else if (globalDiscounts.hasPickupDiscount()) {
                        view?.context()?.getString(R.string.discount_string, globalDiscounts.totalAmount.toInt())
                    } else {
                        null
                    }
                    // When the view has no context, message is null and the banner is hidden.
                    message?.let { view?.showPickupBanner(it) } ?: view?.hidePickupBanner()
                }
            }
        } else {
            view?.hidePickupBanner()
        }
    }

    private fun getProductsFilteredIds(items: List<Any>): String =
        items.filterIsInstance<ProductListUiModel>().map { it.id }.take(50).joinToString()

    private fun getProductsFilteredSize(items: List<Any>): Int =
        items.filterIsInstance<ProductListUiModel>().size

    private fun getSearchValue(isRestaurant: Boolean): String? {
        // A missing sorting-menu flag or a failed precondition yields null, so the stored
        // searchValue is dropped rather than sent.
        val fwfShopDetailSortingMenu = currentState.fwfShopDetailSortingMenu ?: return null
        return if (preconditionSortingMenuFlag(isRestaurant) && fwfShopDetailSortingMenu.isEnabled) searchValue else null
    }

    private fun getSectionImage(sectionName: String): String? =
        menuItemListHelper.menuSections.firstOrNull { it.sectionName == sectionName }?.sectionImage

    private fun getSwimlaneTitleList(productsUiModels: ArrayList<Any>): String {
        val titles = ArrayList<String>()
        if (productsUiModels.firstOrNull { it is DiscountProductSectionViewModel } != null) {
            titles.add("product_discounts")
        }
        if (productsUiModels.firstOrNull { it is PopularDishesSectionUIModel } != null) {
            titles.add("recommended_products")
        }
        // The result is "product_discounts", "recommended_products" or both in that order joined
        // with ", ", and empty when neither section type is present.
        return if (titles.isEmpty()) String.empty() else titles.joinToString()
    }

    private fun invokeGetMenuSectionsPaginated() {
        // The property is read once into a local, so the branch taken and the value passed to
        // getMenuData always agree.
        val excludeProducts = excludeProducts
        // When products are excluded, the sections manager is queried with a fixed false instead
        // of brandedShelves; otherwise the shelves manager receives brandedShelves, which may
        // still be null.
        if (excludeProducts) {
            menuDataManagerSections.getMenuData(excludeProducts, false, this)
        } else {
            menuDataManagerShelves.getMenuData(excludeProducts, brandedShelves, this)
        }
    }

    private fun invokeGetRestaurantMenu(
        shopId: Long,
        shopName: String,
        isRestaurant: Boolean,
        isPickup: Boolean = false
    ) {
        // Shop names containing "PizzaPizza " (with the trailing space) take the promotions path
        // instead of any menu request, and the Niles flag variation is ignored for them.
        if (shopName.contains("PizzaPizza ")) {
            subscriptions.add(pizzaPizzaPromotionsManager.invokePromotions(shopId, this))
        } else {
            val variation = flagNilesMenuIntegrationResult?.variation
            // Only the exact variation string "Variation2" selects the V2 Niles call; "Variation1"
            // reaches the legacy call with its third argument true, and a null result or any other
            // variation reaches it with false.
            if (variation == "Variation2") {
                invokeMenuNilesResponseV2(shopId, isPickup)
            } else {
                invokeMenuLegacyResponse(shopId, isRestaurant, variation == "Variation1")
            }
        }
    }
}
