/*
 * Registers each shop-detail flag lookup the menu needs on a MultiFwfBuilder, pairing each with a
 * handler object that writes the result into the shared MenuPresenter. The shop decides which
 * lookups are added: only restaurants request one-click-to-add, and the two banner handlers check
 * the menu-shelves layout themselves when results arrive. Each call that names async sets it to
 * false, and some also ask for cached results. The final after registration hands over
 * MenuFlagInitialTab, which resolves the initial tab and banner visibility.
 */
package com.renretix.shopdetail.presenter

import com.renretix.detail.entities.flags.RestaurantShopDetailFlags
import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder
import com.renretix.fwf.businesslogic.managers.get
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType

/** Requests the menu's FWF configuration via [MultiFwfBuilder] and runs the follow-up flow afterwards. */
internal class MenuFlagsConfigurer(
    private val shop: Shop,
    private val presenter: MenuPresenter,
) : Function1<MultiFwfBuilder, Unit> {
    override fun invoke(builder: MultiFwfBuilder) {
        // Other business types never request the one-click-to-add flag, so enableOneClickToAdd
        // keeps whatever value it already had.
        if (shop.businessTypeId == BusinessType.RESTAURANT.value) {
            builder.get(
                RestaurantShopDetailFlags.AND_FLAG_ONE_CLICK_TO_ADD.flagName,
                false,
                true,
                successAction = MenuFlagOneClickToAdd(presenter),
            )
        }
        builder.get(
            flagName = ShopDetailFlags.AND_SHOP_DETAILS_BRANDED_SHELVE.flagName,
            async = false,
            cached = true,
            successAction = MenuFlagBrandedShelve(presenter),
        )

        // No cached argument is passed here, unlike the shelve and big-banner requests, so the
        // builder's default applies.
        builder.get(
            flagName = ShopDetailFlags.BRANDED_BANNERS_PCM.flagName,
            async = false,
            successAction = MenuFlagBrandedBannersPcm(shop, presenter),
        )

        builder.get(
            flagName = ShopDetailFlags.AND_SHOP_DETAILS_BIG_BRANDED_BANNER.flagName,
            async = false,
            cached = true,
            successAction = MenuFlagBigBrandedBanner(shop, presenter),
        )
        builder.get(
            flagName = ShopDetailFlags.AND_FOOD_OX_NILES_MENU_INTEGRATION.flagName,
            async = false,
            cached = true,
            successAction = MenuFlagNiles(presenter),
        )
        // The menu-section and swimlane-discount requests also omit cached and rely on the
        // default.
        builder.get(
            flagName = ShopDetailFlags.AND_FOOD_OX_SHOPDETAIL_MENU_SECTION_NAVIGATION.flagName,
            async = false,
            successAction = MenuFlagMenuSection(presenter),
        )
        builder.get(
            flagName = Features.AND_FOOD_OX_SHOPDETAIL_SWIMLANE_DISCOUNT.value,
            async = false,
            successAction = MenuFlagSwimlaneDiscount(presenter),
        )
        builder.get(
            flagName = Features.AND_FOOD_OX_SHOPDETAIL_HIGH_DEMAND_ALERT.value,
            async = false,
            cached = true,
            successAction = MenuFlagHighDemand(presenter),
        )
        builder.get(
            flagName = Features.AND_FOOD_OX_SHOPDETAIL_DISCOUNT_TAG.value,
            async = false,
            cached = true,
            successAction = MenuFlagFoodDiscountTag(presenter),
        )
        builder.get(
            flagName = Features.AND_FOOD_OX_SHOPDETAIL_FAVORITE_DISHES.value,
            async = false,
            cached = true,
            successAction = MenuFlagBookmark(presenter),
        )
        // Registered with after rather than get, so tab and banner resolution is a follow-up step,
        // not a flag handler.
        builder.after(MenuFlagInitialTab(presenter, shop))
    }
}
