/*
 * Builds the header of a shop detail screen: it pushes profile, shop info, ratings, open or closed
 * state, discount, a pizza promotion, a max-quantity warning and a zero-shipping-cost banner to
 * the view, each gated by shop data and feature flags fetched through fwfExecutor. init must run
 * first, because it calls start, which stores the view and shop in lateinit fields that every
 * later step reads. init then asks for the two header flags, and their after-callback runs
 * loadNewHeader. headerMessagesItems counts the header messages shown so far, and
 * loadZeroShippingCost reads it to choose between the banner and a plain note. Both flag-list
 * requests report through onFwfResponse.
 */
package com.renretix.shopdetail.presenter

import com.renretix.baseui.deprecated.presenter.BasePresenter
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.entities.FwfFeature
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.utils.PizzaPizzaHelper
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.repositories.ConfigurationRepository
import com.renretix.shopdetail.ShopDetailContextWrapper
import com.renretix.shopdetail.ShopDetailContract
import com.renretix.shopdetail.extension.getTextClosed
import java.util.HashMap
import javax.inject.Inject
import org.koin.core.component.inject

/**
 * BasePresenter receives Session and TaskScheduler straight from Koin at construction, while the
 * repositories and executors below resolve lazily on first use.
 */
class ShopDetailHeaderPresenter @Inject constructor() : BasePresenter(
    PeyaKoinJavaComponent.get(Session::class.java),
    PeyaKoinJavaComponent.get(TaskScheduler::class.java)
), PeyaKoinComponent {

    /**
     * Field-injected, so it must be set before any flag is tracked or the free-delivery text is
     * built.
     */
    @Inject
    lateinit var shopDetailContextWrapper: ShopDetailContextWrapper

    private lateinit var shop: Shop
    private lateinit var view: ShopDetailContract.View
    private var isNewHeader: Boolean = false
    private var isNewHeaderPickup: Boolean = false
    /**
     * Incremented by loadOpenCloseItem and loadDiscountItem; loadZeroShippingCost only reads it.
     */
    private var headerMessagesItems = 0

    /**
     * Copied from init's enableZeroShippingCost; when false, loadZeroShippingCost returns at once.
     */
    private var showZeroShippingCost = false

    private val configurationRepository: ConfigurationRepository by inject()
    private val fwfExecutor: FwfExecutor by inject()
    private val locationDataRepository: LocationDataRepository by inject()
    private val genericFwfManager: GenericFwfManager by inject()

    /**
     * Flags requested in start with a default of false; onFwfResponse turns the limit-order result
     * into the max-quantity warning.
     */
    private val featuresList = mutableListOf<FwfFeature>().apply {
        add(
            FwfFeature(
                Features.SHOP_DETAILS_LIMIT_ORDER.value,
                false
            )
        )
    }

    private fun loadDiscountItem(shop: Shop) {
        // The discount item appears only when the shop offers a discount and the session has no
        // joker available.
        if (shop.isDiscountEnabled && !session.isJokerAvailable) {
            view.showDiscountItem(shop)
            headerMessagesItems++
        }
    }

    fun init(view: ShopDetailContract.View?, shop: Shop, isShopDeepLinking: Boolean, enableZeroShippingCost: Boolean) {
        if (view != null) {
            showZeroShippingCost = enableZeroShippingCost
            start(view, shop)
            loadShopInfo(shop)
            loadProfile(shop, isShopDeepLinking)
            // Deep links open the list as home only when the session's s2criteria is false; the
            // result travels on as isShopDeepLinking.
            val openListAsHome = isShopDeepLinking && !session.s2criteria
            loadShopDetailHeader(shop, openListAsHome)
        }
    }

    /**
     * When either new-header flag is on, ratings, open/close and discount are skipped, so
     * headerMessagesItems gains nothing here. Those steps run before loadZeroShippingCost so the
     * count is final when it is read.
     */
    internal fun loadNewHeader(isEnabled: Boolean, isShopDeepLinking: Boolean) {
        if (!isEnabled) {
            loadRatingViews(shop)
            loadOpenCloseItem()
            loadDiscountItem(shop)
        }
        loadProfile(shop, isShopDeepLinking)
        loadPromotionPizzaPizzaItem(shop.id.toLong(), shop.name ?: "")
        loadZeroShippingCost()
    }

    private fun loadOpenCloseItem() {
        shop.apply {
            if (willOpenLater()) {
                // Splits nextHour at "T" and then the time part at ":", so a value ending in
                // "T21:30:00" gives ["21","30","00"]; a value without "T" makes the index 1 lookup
                // throw.
                val openingTimeString = nextHour.split("T")
                val openingHour = openingTimeString[1].split(":").toTypedArray()
                view.showShopOpensLaterItem(isAcceptsPreOrder, openingHour)
                headerMessagesItems++
            } else {
                // Only the first matching branch runs, so this path adds at most one message.
                when {
                    isClosedForDemand -> {
                        view.showShopNoDeliveryItem()
                        headerMessagesItems++
                    }
                    isClosed && isShopClosedOrDeleted -> {
                        view.showShopClosedOrDeletedItem()
                        headerMessagesItems++
                    }
                    // Any status numerically above OPEN_LATER counts as closed and shows the
                    // closed text.
                    opened > Shop.ShopStatus.OPEN_LATER.status -> {
                        view.showShopClosedItem(getTextClosed())
                        headerMessagesItems++
                    }
                }
            }
        }
    }

    private fun loadProfile(shop: Shop, isRestaurantDeepLinking: Boolean) {
        view.drawProfile(shop)
        if (isRestaurantDeepLinking) {
            view.showShopMenuLayout()
        }
    }

    private fun loadPromotionPizzaPizzaItem(shopId: Long, shopName: String) {
        if (PizzaPizzaHelper.getPizzaPizzaHelper().isPizzaPizza(shopName)) {
            view.showPromotionPizzaPizzaItem(shopId)
        }
    }

    private fun loadRatingViews(shop: Shop?) {
        // Rating views appear only for restaurants that have speed, food and service scores; every
        // other case hides them.
        if (shop?.businessType != null && shop.businessType == BusinessType.RESTAURANT) {
            if (shop.speed != null && shop.food != null && shop.service != null) {
                fwfExecutor.getFeature(Features.SHOPDETAIL_PARTNER_RATING.value) {
                    // With partner rating on, speed and food are sent as the -1.0 sentinel and the
                    // general score fills the third slot.
                    if (it.isEnabled) {
                        view.showRatingViews(
                            MINUS_ONE_SCORE,
                            MINUS_ONE_SCORE,
                            shop.generalScore.toDouble(),
                            it.isEnabled
                        )
                    } else {
                        view.showRatingViews(
                            shop.speed.toDouble(),
                            shop.food.toDouble(),
                            shop.service.toDouble(),
                            it.isEnabled
                        )
                    }
                }
            } else {
                view.hideRatingViews()
            }
        } else {
            view.hideRatingViews()
        }
    }

    private fun loadShopDetailHeader(shop: Shop?, isShopDeepLinking: Boolean) {
        if (shop != null) {
            // Both header flags are forced to refresh with a default of false; after fires once
            // both are resolved, and either one being true selects the new header.
            fwfExecutor.getFeatures() { fwfBuilder -> with(fwfBuilder) {
                get(
                    Features.AND_FOOD_OX_SHOPDETAIL_HEADER.value,
                    isEnabledDefault = false,
                    forceUpdate = true
                ) { isNewHeader = isEnabled }
                get(
                    Features.AND_FOOD_OX_SHOPDETAIL_PICKUP.value,
                    isEnabledDefault = false,
                    forceUpdate = true
                ) { isNewHeaderPickup = isEnabled }
                after {
                    loadNewHeader(isNewHeader || isNewHeaderPickup, isShopDeepLinking)
                }
            } }
        }
    }

    private fun loadShopInfo(shop: Shop) {
        // The result reaches showShopInfo independently of the header flags and of the rating
        // branch.
        fwfExecutor.getFeature(
            Features.SHOPDETAIL_PARTNER_RATING.value,
            forceRequest = true
        ) {
            // forceRequest asks for a fresh value of the same partner-rating flag
            // that drives the rating views.
            view.showShopInfo(shop, it.isEnabled)
        }
    }

    private fun loadZeroShippingCost() {
        if (!showZeroShippingCost) return
        // A closed shop only qualifies when it opens later and accepts pre-orders
        if (!shop.isOpen && (!shop.willOpenLater() || !shop.isAcceptsPreOrder)) return
        // A zero count requests the zero-shipping flag; otherwise a note is shown. For example, a
        // discounted shop without a joker raises the count to 1, so the note appears instead of
        // the banner.
        if (headerMessagesItems == 0) {
            val featureRepo = listOf(
                FwfFeature(
                    Features.SHOP_ZERO_SHIPPING_COST_HEADER.value,
                    false
                )
            )
            // The response is handled by onFwfResponse, which acts only on keys present in the
            // map.
            fwfExecutor.getListFeatures(featureRepo, true) { fwfResponse ->
                onFwfResponse(fwfResponse)
            }
        } else {
            view.showNoteFreeDeliveryWhenHeaderHasInfo()
        }
    }

    fun isFavoriteEnable(): Boolean {
        // Favorites need the config switch, which defaults to true, and a non-empty userHash; a
        // null hash yields false.
        return configurationRepository.enabled("myFavorites", true) &&
            session.userHash?.isNotEmpty() == true
    }

    fun isMyStampsEnable(): Boolean {
        return configurationRepository.enabled("myStamps", true)
    }

    private fun tackFwfResult(feature: FwfResult) {
        shopDetailContextWrapper.trackFwfResult(feature)
    }

    /**
     * Each key is handled on its own; an absent or null entry is skipped. Every result that is
     * present is tracked, whether enabled or not.
     */
    fun onFwfResponse(responseValue: HashMap<String, FwfResult?>) {
        responseValue[Features.SHOP_DETAILS_LIMIT_ORDER.value]?.let { fwfFlagValue ->
            tackFwfResult(fwfFlagValue)
            if (fwfFlagValue.isEnabled) {
                view.showMaxSkuWarning(shop.maxProductQuantity, shop.businessTypeId)
            }
        }

        responseValue[Features.SHOP_ZERO_SHIPPING_COST_HEADER.value]?.let { fwfFlagValue ->
            tackFwfResult(fwfFlagValue)
            // The currency and text are built before the enabled check, even though they are used
            // only when the flag is on.
            val currency = locationDataRepository.getCurrency()
            val textToShow = shopDetailContextWrapper.getDescriptionForNoteDeliveryFree(
                currency,
                shop.maxShippingAmount.toDouble()
            )
            if (fwfFlagValue.isEnabled) {
                // Only an enabled zero-shipping result is registered with genericFwfManager.
                genericFwfManager.addFlagResult(fwfFlagValue)
                view.showZeroShippingCost(textToShow)
            }
        }
    }

    fun start(view: ShopDetailContract.View, shop: Shop) {
        this.view = view
        this.shop = shop
        // The limit-order flag is requested only for a positive maxProductQuantity; zero or below
        // skips the warning entirely.
        if (shop.maxProductQuantity > 0) {
            fwfExecutor.getListFeatures(featuresList, true) { fwfResponse ->
                onFwfResponse(fwfResponse)
            }
        }
    }

    companion object {
        /**
         * Placeholder sent for the speed and food scores when partner rating replaces the three
         * separate scores.
         */
        private const val MINUS_ONE_SCORE = -1.0
    }
}
