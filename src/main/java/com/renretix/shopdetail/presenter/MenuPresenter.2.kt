package com.renretix.shopdetail.presenter

import com.renretix.cart.service.CartManager
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.detail.entities.ui.ProductListUiModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.managers.NotificationToastManger
import com.renretix.managers.PizzaPizzaMenuManager
import com.renretix.managers.PizzaPizzaPromotionsManager
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.utils.ShopUtils
import com.renretix.models.extensions.notNull
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.shopdetail.FeedbackButtonFwfResult
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.PizzaPizzaPromotion
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.utils.PizzaPizzaHelper
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.businesslogic.repositories.BrandedBannerRepository
import com.renretix.ncr_banners.businesslogic.tracking.BrandedBannerTracking
import com.renretix.presenters.Presenter
import com.renretix.presenters.base.Task
import com.renretix.presenters.menu.MenuContract
import com.renretix.shopdetail.MenuItemClickedListener
import com.renretix.shopdetail.ShelveMenuItemClickedListener
import com.renretix.shopdetail.ShopDetailContextWrapper
import com.renretix.shopdetail.ShopMenuContract
import com.renretix.shopdetail.cells.sectionslist.SectionListViewModel
import com.renretix.shopdetail.usecases.GetRestaurantMenuV2UseCase
import com.renretix.shoplist.ui.presenter.tasks.UpdateFavoriteTask
import org.koin.core.component.inject
import java.util.Calendar

class MenuPresenter(
    private val shopDetailContextWrapper: ShopDetailContextWrapper,
    private val menuItemListHelper: MenuItemListHelper,
    private val fwfExecutor: FwfExecutor,
    private val currentState: CurrentState,
    private val notificationToastManger: NotificationToastManger,
    private val shopDetailFwfManager: GenericFwfManager
) : Presenter<ShopMenuContract.View>(), MenuContract.Presenter<MenuContract.View>,
    PizzaPizzaPromotionsManager.PromotionsPPRetrieveCallback, PizzaPizzaMenuManager.MenuPPRetrieveCallback,
    MenuDataManager.Callback, ProductDataManager.Callback, Task.TaskCallback,
    MenuItemClickedListener, ShelveMenuItemClickedListener, PeyaKoinComponent {

    private val checkoutStateRepository: CheckoutStateRepository by inject()
    private var shop: Shop? = null
    private var brandedBannerList: List<BrandedBanner>? = null
    private var categoryId: Long? = null
    private var enableZeroShippingCost = false
    private var flagBrandedBannersPcm: FwfResult? = null
    private lateinit var restaurantMenuLayout: RestaurantMenuLayout
    private val brandedBannerRepository: BrandedBannerRepository by inject()
    private val brandedBannerTracking: BrandedBannerTracking by inject()
    private val favoriteTask: UpdateFavoriteTask by inject()
    private val cartManager: CartManager by inject()
    private val cartRepository: CartRepository by inject()
    private val getRestaurantMenuV2UseCase: GetRestaurantMenuV2UseCase by inject()

    private fun addFavouritesSection() {
        menuItemListHelper.addFavouritesSection()
        updateNavigationSectionWithFavourites()
        val newFavouritesSection = menuItemListHelper.favouritesSection
        val newFavouritesPosition = menuItemListHelper.favouritesSectionPosition
        view.addExtraItem(newFavouritesSection, newFavouritesPosition)
    }

    private fun addOptionsToPizzaPizzaProduct(position: Int, model: MenuProduct) {
        if (getSession().cart.products[position].options.size > 0) {
            var i = 0
            do {
                for (pizzaOption in model.options) {
                    getSession().cart.products[position].options[i].calculateSelectionMode()
                    if (getSession().cart.products[position].options[i].id == pizzaOption.id) {
                        getSession().cart.products[position].options[i].name = pizzaOption.name

                        getSession().cart.products[position].options[i].tags =
                            pizzaOption.tags

                        val serviceOption = pizzaOption
                        val repeatOption = getSession().cart.products[position].options[i]
                        getSession().cart.products[position].options[i] =
                            setPizzaPizzaRepeatOptions(serviceOption, repeatOption)
                    }
                }
            } while (i++ < getSession().cart.products[position].options.size - 1)
        }

        // A product with count N is split into N separate cart entries of count 1; for count 3
        // this entry becomes count 1 and two more entries are appended.
        if (getSession().cart.products[position].count > 1) {
            val count = getSession().cart.products[position].count

            getSession().cart.products[position].count = 1

            if (count - 1 > 0) {
                var i = 0
                do {
                    // The same product instance is appended, not a copy, so every added entry
                    // shares its options and section with the one at position.
                    getSession().cart.products.add(getSession().cart.products[position])
                } while (i++ < count - 1 - 1)
            }
        }
        getSession().cart.products[position].section = model.getSection()
    }

    private fun applyPromotions(happyHour: PizzaPizzaPromotion) {
        val schedule = happyHour.schedule
        val result = schedule.split(" ")
        // The schedule is read as "<day>-<day>: <HHMM>-<HHMM>", where the first token drops its
        // colons and splits into the two day names.
        val days = result[0].replace(":", "").split("-")
        val startingDay =
            PizzaPizzaHelper.getPizzaPizzaHelper().dayMapped(days[0])
        val endingDay = PizzaPizzaHelper.getPizzaPizzaHelper().dayMapped(days[1])
        val hours = result[1].split("-")
        // Each time is taken as four digits, so "1830" gives hour 18 and minute 30.
        val endingHour = Integer.parseInt(hours[1].substring(0, 2))
        val endingMin = Integer.parseInt(hours[1].substring(2, 4))
        val startingHour = Integer.parseInt(hours[0].substring(0, 2))
        val startingMin = Integer.parseInt(hours[0].substring(2, 4))
        // The start and end instants take today's date with only hour, minute and second replaced,
        // so milliseconds stay as Calendar.getInstance() left them.
        val endingCal = Calendar.getInstance()
        endingCal[Calendar.HOUR_OF_DAY] = endingHour
        endingCal[Calendar.MINUTE] = endingMin
        endingCal[Calendar.SECOND] = 0
        val endingTime = endingCal.time

        val startingCal = Calendar.getInstance()
        startingCal[Calendar.HOUR_OF_DAY] = startingHour
        startingCal[Calendar.MINUTE] = startingMin
        startingCal[Calendar.SECOND] = 0
        val startingTime = startingCal.time

        val calendar = Calendar.getInstance()
        var dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        // Sunday counts as day 8, after Saturday
        if (dayOfWeek == Calendar.SUNDAY) {
            dayOfWeek = 8
        }
        val currentTime = calendar.time


        // The day is valid inside the range startingDay..endingDay, or when today is at or past
        // both bounds.
        val validWeekDay = !(startingDay > dayOfWeek || dayOfWeek > endingDay) ||
                (dayOfWeek >= startingDay && dayOfWeek >= endingDay)


        // The check compares only times on today's date, so a window that crosses midnight never
        // matches.
        if (currentTime.time <= endingTime.time && currentTime.time >= startingTime.time && validWeekDay) {
            // The notification fires TIME_TO_SHOW_NOTIFICATION (five minutes) before the promotion
            // ends; with ten minutes left this gives a five-minute delay.
            val substractFlag = endingTime.time - (TIME_TO_SHOW_NOTIFICATION + currentTime.time)
            val remoteStartsIn = endingTime.time - currentTime.time
            if (substractFlag > 0) {
                notificationToastManger.programPromoNotification(substractFlag, remoteStartsIn)
            } else {
                // With five minutes or less remaining, the notification is scheduled immediately
                // rather than with a negative delay.
                notificationToastManger.programPromoNotification(0, remoteStartsIn)
            }
        }
    }

    /**
     * A null flag result is treated as disabled, and a null or empty banner list hides the
     * carousel.
     */
    private fun canShowBannerCarouselOnSectionsTab() = isSectionsTabDefault()
            && flagBrandedBannersPcm?.isEnabled().toNotNullable()
            && brandedBannerList?.isNotEmpty() == true

    /**
     * The toast is suppressed whenever the zero shipping cost header flag is on, since the header
     * takes over that message.
     */
    private fun canShowFreeDeliveryToast(shop: Shop) = shopDetailFwfManager.isEnabled(Features.SHOP_ZERO_SHIPPING_COST_HEADER.value).not()
            && enableZeroShippingCost
            && (shop.isOpen() || shop.willOpenLater() && shop.isAcceptsPreOrder())

    private fun checkExperimentOnMenu(
        shop: Shop,
        menuSections: List<MenuSection>
    ) {
        val isRestaurant = ShopUtils.isRestaurant(shop)

        // The header section experiment is only requested when at least one section has an image;
        // otherwise the menu loads without asking the flag.
        if (isRestaurant && menuSections.any { !it.getSectionImage().isNullOrEmpty() }) {
            fwfExecutor.getFeature(
                flag = "and-food-shopdetail-headersection",
                defaultValue = false,
                enableEvent = true,
                enableExposureEvent = true,
                listener = {
                    loadMenuList(isRestaurant, shop, menuSections, isEnabled())
                }
            )
        } else {
            loadMenuList(isRestaurant, shop, menuSections)
        }
    }

    private fun evaluateShowNavigationSection(isRestaurant: Boolean) {
        loadNavigationSection()
        setFavouritesAmount()
    }

    private fun evaluateShowWarningDialog() {
        safeShop { puntualShop ->
            when {
                puntualShop.isClosedForDemand() -> view?.showWarningClosedForDemandDialog(puntualShop)
                puntualShop.isShopClosedOrDeleted() -> view?.showWarningClosedOrDeleteShopDialog(puntualShop.getBusinessTypeId())
                else -> view?.showWarningDialog(puntualShop.getBusinessTypeId())
            }
        }
    }

    private fun fetchMenu(
        shopId: Long,
        shopName: String,
        isRestaurant: Boolean,
        isPickup: Boolean = false
    ) {
        // restaurantMenuLayout is lateinit, so this throws if the layout was not set before the
        // menu is fetched.
        if (restaurantMenuLayout == RestaurantMenuLayout.SHELVES) {
            invokeGetMenuSectionsPaginated()
        } else {
            invokeGetRestaurantMenu(shopId, shopName, isRestaurant, isPickup)
        }
    }

    private fun filterEnabledSections(menuSections: List<MenuSection>): List<MenuSection> {
        // Sections without products are dropped so no empty section is shown.
        return menuSections.filter { it.getProducts().isNotEmpty() }.toMutableList()
    }

    /**
     * Returns the product's index within its own section, not across the whole menu; a null id or
     * no match gives index 0 with a null product.
     */
    private fun findIndexedProduct(productId: Long?): Pair<Int, MenuProduct?> {
        val defaultPair = 0 to null

        return productId?.let {
            // The labelled run lets the first match return straight out of the nested forEach.
            run breaking@{
                menuItemListHelper.menuSections.forEach { menuSection ->
                    menuSection.getProducts().withIndex().find { it.value.id == productId }?.let {
                        return@breaking it.let { it.index to it.value }
                    }
                }

                return@breaking defaultPair
            }
        } ?: defaultPair
    }

    private fun getBrandedSectionsIds(brandedSectionsDisplayed: List<SectionListViewModel>) =
        brandedSectionsDisplayed.joinToString("+", transform = { it.id.toString() })

    private fun getCategoryId(isRestaurant: Boolean): Long? {
        return currentState.fwfShopDetailSortingMenu?.let { result ->
            categoryId.takeIf {
                preconditionSortingMenuFlag(isRestaurant) && result.isEnabled()
            }
        }
    }

    private fun getDefaultSectionsIds(defaultSectionsDisplayed: List<SectionListViewModel>) =
        defaultSectionsDisplayed.joinToString("+", transform = { it.id.toString() })

    private fun getDiscountProductsTagged(productsUiModels: ArrayList<Any>): String {

        val weeklyList = ArrayList<String>()
        val subsidizedList = ArrayList<String>()

        productsUiModels.filterIsInstance<ProductListUiModel>()
            .forEach { productListUiModel ->
                if (productListUiModel.showFoodDiscountTag && !isExceedLimit(
                        weeklyList,
                        subsidizedList
                    )
                ) {
                    when {
                        // A product that applies a discount counts as weekly even if it is also
                        // subsidized.
                        productListUiModel.menuProduct.isAppliesDiscount() ->
                            weeklyList.add(productListUiModel.id.toString())

                        notNull(productListUiModel.menuProduct.getSubsidizedProduct()) ->
                            subsidizedList.add(productListUiModel.id.toString())

                        else -> {
                        }
                    }
                }
            }

        // Produces "weekly-<ids>|subsidized-<ids>", with ids joined by ", " and "(not_set)" for an
        // empty list, such as "weekly-4, 9|subsidized-(not_set)".
        return "weekly-" +
            (if (weeklyList.isNotEmpty()) weeklyList.joinToString() else NOT_SET_CONST_VALUE) +
            "|subsidized-" +
            (if (subsidizedList.isNotEmpty()) subsidizedList.joinToString() else NOT_SET_CONST_VALUE)
    }

    private fun getFeedbackButtonFwfResult(isRestaurant: Boolean): FeedbackButtonFwfResult? {
        val fwfAbTestFeedbackButton = currentState.fwfAbTestFeedbackButton
        return if (fwfAbTestFeedbackButton != null && isRestaurant) {
            if (fwfAbTestFeedbackButton.isEnabled())
                FeedbackButtonFwfResult.getFeedbackButtonFwfResult(currentState.fwfShopDetailButtonOptions)
            else {
                // The result is tracked only when the feedback button test is off; the enabled
                // branch does not track it here.
                shopDetailContextWrapper.trackFwfResult(currentState.fwfAbTestFeedbackButton)
                null
            }
        } else {
            null
        }
    }

    private fun getFlagABImagesOnSections(): Boolean {
        return shopDetailFwfManager.isEnabled(ShopDetailFlags.AND_SHOP_DETAILS_SECTION_TAB_IMAGE.flagName)
    }

    companion object {
        private const val NOT_SET_CONST_VALUE = "(not_set)"
        private const val TIME_TO_SHOW_NOTIFICATION = 300000L
    }
}
