/*
 * Builds the flat, ordered lists of heterogeneous cell models (shop cards, headers, banners, swim
 * lanes, carousels) that the shop-list, launcher, search and chain screens render, one list per
 * public builder. Each builder first resets the shared extras converter, then appends cells in a
 * fixed sequence through small populate/add helpers that check whitelabel settings, feature-flag
 * results and fields of ShopListDataEntity before adding anything. Shops are de-duplicated and
 * turned into info cards by ShopConverter; most cells are added through ShopListExtrasConverter
 * rather than directly. A few steps insert at computed indexes, so their place in each sequence
 * matters.
 */
package com.renretix.shoplist.converter

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.view.dx.DeliveryExperienceViews
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.home.helper.SwimLaneDataManager
import com.renretix.home.ui.component.cuisines.CuisinesUiModel
import com.renretix.home.ui.component.empty.EmptySearchUiModel
import com.renretix.home.ui.component.featureproduct.FeatureProductSwimLaneUiModel
import com.renretix.launcher.businesslogic.entities.fwf.LauncherFlags
import com.renretix.launcher.businesslogic.managers.LauncherSupportFlagManager
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.home.network.Vertical
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.RepeatOrderBasicInfo
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.view.uimodels.BrandedBannerCarruselUIModel
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState
import com.renretix.orderstatus.view.uimodels.OrderCarouselUiModel
import com.renretix.servicecore.repositories.ConfigurationRepository
import com.renretix.shoplist.businesslogic.entities.ShopListFlags
import com.renretix.shoplist.businesslogic.entities.undecidedclients.UndecidedCustomerBannerPosition
import com.renretix.shoplist.businesslogic.holder.ChannelsHolder
import com.renretix.shoplist.businesslogic.managers.ShopListSupportFlagManager
import com.renretix.shoplist.businesslogic.managers.UndecidedCustomerBannerManager
import com.renretix.shoplist.cells.filterhelp.FilterHelpModel
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderViewModel
import com.renretix.shoplist.services.datasource.shoplist.impl.ShopListFwfCacheDataSource
import com.renretix.shoplist.ui.vo.ShopListDataVo
import com.renretix.shoplist.ui.vo.VerticalUIModel
import com.renretix.shoplist.view.support.DiscountBannerViewType
import com.renretix.shoplist.view.uimodels.PickUpCardUiModel
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel
import com.renretix.vertical_search.businesslogic.extensions.isNewVerticals

/**
 * Stateless between calls apart from the injected collaborators: every public method builds a
 * fresh ArrayList<Any>, so callers may reuse one instance for several screens, as long as each
 * call completes before its result is used.
 */
@Deprecated(message = "move to home module")
class ShopListConverter(
    private val shopConverter: ShopConverter,
    private val shopListExtrasConverter: ShopListExtrasConverter,
    private val businessCategoriesConverter: BusinessCategoriesConverter,
) : PeyaKoinComponent {

    /**
     * Collaborators are resolved through the Koin-style inject delegate instead of the
     * constructor; the configuration, location, flag-cache and session sources are read on each
     * build, while channelsHolder is written to by addUndecidedClientsBanner.
     */
    private val swimLaneDataManager: SwimLaneDataManager by inject()
    private val shopListSupportFlagManager: ShopListSupportFlagManager by inject()
    private val shopListFwfCacheDataSource: ShopListFwfCacheDataSource by inject()
    private val locationDataRepository: LocationDataRepository by inject()
    private val configurationRepository: ConfigurationRepository by inject()
    private val launcherSupportFlagManager: LauncherSupportFlagManager by inject()
    private val session: Session by inject()
    private val deliveryExperienceViews: DeliveryExperienceViews by inject()
    private val undecidedClientsBannerManager: UndecidedCustomerBannerManager by inject()
    private val channelsHolder: ChannelsHolder by inject()

    /**
     * Whitelabel switches are read once, when the converter is constructed, because these are
     * plain property initializers; configurationRepository is declared above them, so it is
     * available when these run. A change in configuration is not seen until a new converter
     * exists.
     */
    private val filtersWhitelabel = configurationRepository.enabled("filters")
    private val featuredProductsWhitelabel = configurationRepository.enabled("featuredProduct")
    private val repeatOrderWhitelabel = configurationRepository.enabled("repeatOrder")
    private val swimLanesWhitelabel = configurationRepository.enabled("swimlanes")
    private val orderStatusWhitelabel = configurationRepository.enabled("orderStatus")

    /**
     * Unlike the whitelabel switches, the currency is re-read from the location repository on
     * every access, so each list uses the currency current at build time.
     */
    private val currency: String
        get() = locationDataRepository.getCurrency()

    /**
     * Builds the list shown when a vertical has no results: only the search/filter bar followed by
     * the empty-result swim lanes, with no shop cards. The category check becomes true only when
     * no named category is selected in the filter preference.
     */
    fun getVerticalNotResult(dataModel: ShopListDataEntity): ArrayList<Any> {
        shopListExtrasConverter.resetExtrasIndex()
        val hasNotCategorySelected = !dataModel.shopFiltersManager?.getFilterPreference()?.hasSelectedCategoryWithName().toNotNullable()
        val selected = dataModel.shopFiltersManager.getSelectedQuantity()
        val fullList = arrayListOf<Any>()

        addSearchFiltersBar(fullList, selected, dataModel.vertical)

        addSwimLanesEmptyResult(
            listToModify = fullList,
            swimLanes = dataModel.swimLanes,
            vertical = dataModel.vertical,
            currency = currency,
            countryCode = locationDataRepository.getCountryCode().orEmpty(),
            channels = dataModel.channels,
            hasNotCategorySelected = hasNotCategorySelected,
            isFeatureProductNewLayout = dataModel.featureProductNewLayout,
            fwfLastPartners = dataModel.fwfLastPartner,
            fwfShowLastOrderedPartners = dataModel.fwfShowLastOrderedPartners,
            fwfLocalHeroPartners = dataModel.fwfLocalHeroPartners,
        )

        return fullList
    }

    /**
     * Cell order here is: open/closed shop headers (only when the categorized layout is off), the
     * filter-help cell at index 14, the search/filter bar, branded banners, the pick-up card, the
     * discount banner, swim lanes, featured products, categorized shops (only when the categorized
     * layout is on) and finally the undecided-customer banner, which is positioned from the final
     * size.
     */
    fun getVerticalFullList(dataModel: ShopListDataEntity): ArrayList<Any> {
        shopListExtrasConverter.resetExtrasIndex()

        val fullList = arrayListOf<Any>()
        val categoryData = buildCategoryData(dataModel)
        // True when the categorized layout is off; this makes the plain open/closed header list
        // and populateWithCategorizedShops mutually exclusive, and the filter-help cell is offered
        // only with the plain list.
        val hasCategoriesLayout = !dataModel.showCategorizedLayout
        val showFilterHelp = hasCategoriesLayout && dataModel.fwfFilterHelp
        // A missing filter manager counts as zero selected filters, so the pick-up card can still
        // appear.
        val selected = dataModel.shopFiltersManager?.getSelectedQuantity() ?: 0
        val notSelectionFilter = selected == 0

        populateWithOpenCloseHeaders(fullList, dataModel, categoryData, hasCategoriesLayout)
        // Runs right after the headers so that index 14 is counted only among header and shop
        // cells, before the filter bar and banners are appended.
        populateWithCellFilterHelp(fullList, showFilterHelp)

        addSearchFiltersBar(fullList, selected, dataModel.vertical)
        addBrandedBanners(fullList, dataModel.brandedBanners)

        // The pick-up card needs both no selected refine options and no selected category, besides
        // the pick-up data and flag checked inside.
        populateWithPickUpCard(fullList, dataModel.withPickUp, (notSelectionFilter && categoryData.hasNotCategorySelected))

        if (dataModel.shouldShowPickUpChannel) add(fullList, DiscountBannerViewType())

        populateWithSwimLane(fullList, dataModel, dataModel.showCategorizedLayout)
        populateWithFeatureProductNewVerticals(fullList, dataModel)
        populateWithCategorizedShops(fullList, dataModel, categoryData.items)
        // Must stay last: the banner position is suggested from the list size at this moment, and
        // any cell appended afterwards would change where it ends up relative to the end of the
        // list.
        addUndecidedClientsBanner(fullList, dataModel)
        return fullList
    }

    /**
     * Variant for a single vertical: same header and shop logic as getVerticalFullList, but adds
     * the vertical header, repeat-order and order-status cells, and skips filter help, pick-up,
     * discount and undecided-customer cells.
     */
    fun getOnlyVerticalFullList(dataModel: ShopListDataEntity): ArrayList<Any> {
        shopListExtrasConverter.resetExtrasIndex()

        val fullList = arrayListOf<Any>()
        val categoryData = buildCategoryData(dataModel)
        val hasCategoriesLayout = !dataModel.showCategorizedLayout
        val selected = dataModel.shopFiltersManager?.getSelectedQuantity() ?: 0

        populateWithOpenCloseHeaders(fullList, dataModel, categoryData, hasCategoriesLayout)
        populateWithVerticalHeader(fullList, dataModel)
        addSearchFiltersBar(fullList, selected, dataModel.vertical)
        addBrandedBanners(fullList, dataModel.brandedBanners)
        addRepeatableOrders(fullList, dataModel.repeatableOrders)
        addOrderStatus(fullList, dataModel.orderInProgressList.size)
        populateWithSwimLane(fullList, dataModel, dataModel.showCategorizedLayout)
        populateWithFeatureProductNewVerticals(fullList, dataModel)
        populateWithCategorizedShops(fullList, dataModel, categoryData.items)
        return fullList
    }

    /**
     * Returns only the converted shop cards, without headers or extra cells; duplicates are
     * removed first so each shop appears once.
     */
    fun getChainFullList(dataModel: ShopListDataEntity): ArrayList<Any> {
        shopListExtrasConverter.resetExtrasIndex()
        val currentShopList = removeRepeatedItems(dataModel.shopList)
        return arrayListOf<Any>().apply {
            this.addAll(
                shopConverter.convert(
                    currentShopList,
                    session.hasUserHash(),
                    currencySymbol = currency,
                    origin = "shop_list",
                    channels = dataModel.channels,
                    shouldShowDistance = dataModel.shouldShowDistance,
                    shouldShowPickup = dataModel.shouldShowPickup,
                ),
            )
        }
    }

    /**
     * Groups shop cards under open/closed headers with no category name and no header button,
     * using the defaults of addOpenCloseHeaders.
     */
    fun getChannelsFullViewModelList(dataModel: ShopListDataEntity): ArrayList<Any> {
        shopListExtrasConverter.resetExtrasIndex()

        val fullList = arrayListOf<Any>()
        val currentShopList = removeRepeatedItems(dataModel.shopList)
        addOpenCloseHeaders(
            fullList,
            shopConverter.convert(
                targets = currentShopList,
                isLoggedIn = session.hasUserHash(),
                currencySymbol = currency,
                origin = "shop_list",
                channels = dataModel.channels,
                shouldShowPickup = dataModel.shouldShowPickup,
            ),
            dataModel = dataModel,
        )

        return fullList
    }

    /**
     * The extras index is reset inside apply, still before any cell is added, so the launcher list
     * starts from the same state as the other builders.
     */
    fun getLauncherFullList(dataModel: ShopListDataEntity): ArrayList<Any> = arrayListOf<Any>().apply {
        shopListExtrasConverter.resetExtrasIndex()
        populateWithVerticalsLauncher(
            listToModify = this,
            dataModel = dataModel,
            isLogged = session.hasUserHash(),
        )

        addRepeatableOrders(this, dataModel.repeatableOrders)
        addOrderStatus(this, dataModel.orderInProgressList.size)

        populateWithSwimLane(this, dataModel, dataModel.showCategorizedLayout)

        addButtonGotoRestaurant(
            listToModify = this,
            showButtonGotoRestaurant = dataModel.showButtonGotoRestaurant,
            countRestaurant = dataModel.countRestaurant,
        )
    }

    /**
     * The order carousel is added only when the whitelabel switch is on, at least one order is in
     * progress and both order-status flags are enabled; for example, with 2 orders in progress but
     * the cards flag off, nothing is added.
     */
    private fun addOrderStatus(listToModify: ArrayList<Any>, totalOrderInProgress: Int) {
        if (orderStatusWhitelabel && totalOrderInProgress > 0 &&
            OrderStatusFlagState.isOrderStatusModuleEnabled && OrderStatusFlagState.isOrderStatusCardsEnabled
        ) {
            add(listToModify, OrderCarouselUiModel())
        }
    }

    /**
     * The categorized layout yields a header at index 0 plus one shop grid model; otherwise a list
     * grouped under search headers, which is empty when no vertical UI model is present.
     */
    fun getSearchFullUiModelList(dataModel: ShopListDataEntity): ArrayList<Any> {
        shopListExtrasConverter.resetExtrasIndex()

        val fullList = arrayListOf<Any>()

        if (dataModel.showCategorizedLayout) {
            populateResultWithGridOfShop(fullList, dataModel)
        } else {
            populateResultWithListOfShop(fullList, dataModel)
        }

        return fullList
    }

    /**
     * Produces exactly two cells, the empty-search model followed by the swim lane of shops, added
     * directly to the list rather than through the extras converter; a null shop list becomes an
     * empty lane.
     */
    fun getSuggested(dataModel: ShopListDataEntity): ArrayList<Any> {
        shopListExtrasConverter.resetExtrasIndex()
        return arrayListOf<Any>().apply {
            populateWithSuggestedResult(this, dataModel.shopList)
        }
    }

    /**
     * Each of these getters looks up a cached feature-flag result by name and may return null when
     * no result is cached.
     */
    fun getFwfResultPlusTagDeliveryFee() = shopListFwfCacheDataSource.findResult(ShopListFlags.AND_FOOD_SHOPLIST_PLUS.flagName)

    fun getFwfResultShowReviewsCount() = shopListFwfCacheDataSource.findResult(ShopListFlags.AND_SHOPLIST_SHOWREVIEWSCOUNT.flagName)

    fun getFwfResultShowDistanceInInfoCards() = shopListFwfCacheDataSource.findResult(ShopListFlags.SHOPLIST_SHOW_DISTANCE.flagName)

    fun getFwfResultShowAllCardInCategories() = shopListFwfCacheDataSource.findResult(ShopListFlags.SHOPLIST_ABC_VIEW_MORE_CUISINES.flagName)

    /**
     * Callers get a plain Boolean; a missing flag result is collapsed by toNotNullable.
     */
    fun getFwfShowAllCardInCategories() = getFwfResultShowAllCardInCategories()?.isEnabled.toNotNullable()

    /**
     * Products search needs both the vertical-search flag and a vertical for which isNewVerticals
     * holds.
     */
    private fun isProductsSearch(vertical: Vertical?): Boolean = shopListFwfCacheDataSource.isEnableFlag(ShopListFlags.AND_GROCERIES_VERTICAL_SEARCH.flagName) && vertical.isNewVerticals()

    private fun populateWithSuggestedResult(listToModify: ArrayList<Any>, shops: List<Shop>?) {
        val swimLaneShops = swimLaneDataManager.asSwimLaneShopUiModel(
            shops = shops.orEmpty(),
        )

        listToModify.apply {
            add(EmptySearchUiModel())
            add(swimLaneShops)
        }
    }

    private fun addVerticalHeader(listToModify: ArrayList<Any>, vertical: Vertical) {
        shopListExtrasConverter.addVerticalHeader(listToModify, vertical)
    }

    /**
     * The vertical header is added only on the launcher and only when a vertical is present.
     */
    private fun populateWithVerticalHeader(
        listToModify: ArrayList<Any>,
        dataModel: ShopListDataEntity,
    ) {
        if (dataModel.isLauncher) {
            dataModel.vertical?.let { vertical ->
                addVerticalHeader(listToModify, vertical)
            }
        }
    }

    /**
     * Inserts the filter-help cell as the fifteenth item (index 14), and only when the list
     * already holds more than 14 items; with 20 items the cell lands at index 14 and the previous
     * item there moves to 15, while with exactly 14 items nothing is inserted.
     */
    private fun populateWithCellFilterHelp(fullList: ArrayList<Any>?, populate: Boolean = true) {
        if (populate) {
            FilterHelpModel().also { model ->
                fullList?.let {
                    if (it.size > POSITION_FIFTEEN) it.add(POSITION_FIFTEEN, model)
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty swim-lane list; otherwise the extras converter receives the
     * setting together with the two partner flag results, fetched again here.
     */
    private fun addSwimLanes(
        listToModify: ArrayList<Any>,
        swimLaneSetting: SwimLaneSetting,
        dataModel: ShopListDataEntity,
    ) {
        if (!swimLaneSetting.swimLanes.isNullOrEmpty()) {
            shopListExtrasConverter.addSwimLaneCell(
                listToModify = listToModify,
                swimLaneSetting = swimLaneSetting,
                dataModel = dataModel,
                fwfResultShopListRepeatLastPartners = getFwfResultShopListRepeatLastPartners(),
                fwfResultShopListLocalHeroPartners = getFwfResultShopListLocalHeroPartners(),
            )
        }
    }

    /**
     * Empty-result variant of addSwimLanes: null country code and channels become empty values,
     * and the converter gets the swim-lane and featured-product whitelabel switches as well as the
     * partner flag booleans and raw results.
     */
    private fun addSwimLanesEmptyResult(
        listToModify: ArrayList<Any>,
        swimLanes: List<Swimlane>?,
        vertical: Vertical?,
        currency: String,
        countryCode: String?,
        channels: List<Channel>?,
        hasNotCategorySelected: Boolean,
        isFeatureProductNewLayout: Boolean,
        fwfLastPartners: Boolean,
        fwfShowLastOrderedPartners: Boolean,
        fwfLocalHeroPartners: Boolean,
    ) {
        if (!swimLanes.isNullOrEmpty()) {
            shopListExtrasConverter.addSwimlaneCellEmptyResult(
                listToModify = listToModify,
                swimlanes = swimLanes,
                countryCode = countryCode.orEmpty(),
                vertical = vertical,
                currencySymbol = currency,
                channels = channels.orEmpty(),
                hasNotCategorySelected = hasNotCategorySelected,
                swimlanesWhitelabel = swimLanesWhitelabel,
                featuredProductsWhitelabel = featuredProductsWhitelabel,
                featureProductNewLayout = isFeatureProductNewLayout,
                fwfLastPartners = fwfLastPartners,
                fwfShowLastOrderedPartners = fwfShowLastOrderedPartners,
                fwfResultShopListRepeatLastPartners = getFwfResultShopListRepeatLastPartners(),
                fwfLocalHeroPartners = fwfLocalHeroPartners,
                fwfResultShopListLocalHeroPartners = getFwfResultShopListLocalHeroPartners(),
            )
        }
    }

    /**
     * Turns the last-ordered and local-hero partner flag results into booleans, builds the
     * swim-lane setting from the data model with the current country code and currency, and hands
     * it to addSwimLanes.
     */
    private fun populateWithSwimLane(
        fullList: ArrayList<Any>,
        dataModel: ShopListDataEntity,
        showCategorizedLayout: Boolean = false,
    ) {
        val fwfLastPartners = getFwfResultShopListRepeatLastPartners()?.isEnabled.toNotNullable()

        val fwfLocalHeroPartners = getFwfResultShopListLocalHeroPartners()?.isEnabled.toNotNullable()

        val swimLaneSetting = dataModel.asSwimLaneSetting(
            countryCode = locationDataRepository.getCountryCode().orEmpty(),
            currencySymbol = currency,
            swimLanesWhitelabel = swimLanesWhitelabel,
            featuredProductsWhitelabel = featuredProductsWhitelabel,
            fwfShowLastOrderedPartners = fwfLastPartners,
            fwfLocalHeroPartners = fwfLocalHeroPartners,
        )

        addSwimLanes(fullList, swimLaneSetting, dataModel)
    }

    /**
     * The add overloads are chosen at compile time from the static type of the argument, so a
     * value typed as CuisinesUiModel or FeatureProductSwimLaneUiModel goes to its own converter
     * method and anything else to the generic add.
     */
    private fun add(uiModelCollection: ArrayList<Any>, uiModel: CuisinesUiModel) {
        shopListExtrasConverter.addCuisine(uiModelCollection, uiModel)
    }

    /**
     * The smart cast in the first branch is what routes cuisines to the CuisinesUiModel overload;
     * without the when, every element would be typed Any and would hit the generic add.
     */
    private fun addCuisines(uiModelCollection: ArrayList<Any>, collectionData: List<Any>) {
        collectionData.forEach {
            when (it) {
                is CuisinesUiModel -> add(uiModelCollection, it)
                else -> add(uiModelCollection, it)
            }
        }
    }

    private fun add(uiModelCollection: ArrayList<Any>, uiModel: FeatureProductSwimLaneUiModel) {
        shopListExtrasConverter.addSwimLaneFeatureNewVertical(uiModelCollection, uiModel)
    }

    private fun add(uiModelCollection: ArrayList<Any>, uiModel: Any) {
        shopListExtrasConverter.add(uiModelCollection, uiModel)
    }

    /**
     * Passes the button flag and restaurant count through; whether a button is added is decided by
     * the extras converter.
     */
    private fun addButtonGotoRestaurant(
        listToModify: ArrayList<Any>,
        showButtonGotoRestaurant: Boolean,
        countRestaurant: Int,
    ) {
        shopListExtrasConverter.addButtonGotoRestaurant(
            listToModify = listToModify,
            showButtonGotoRestaurant = showButtonGotoRestaurant,
            countRestaurant = countRestaurant,
        )
    }

    /**
     * The card is added only when the data model offers pick-up, the pick-up flag is enabled and
     * the caller reports no active filters; any one of these false skips it.
     */
    private fun populateWithPickUpCard(
        fullList: ArrayList<Any>,
        withPickUp: Boolean,
        withoutFilters: Boolean,
    ) {
        val enablePickUp =
            shopListFwfCacheDataSource.isEnableFlag(ShopListFlags.PICKUP.flagName)

        if (withPickUp && enablePickUp && withoutFilters) {
            add(fullList, PickUpCardUiModel())
        }
    }

    /**
     * Collects, in one pass, the selected category name (empty when none), the de-duplicated shops
     * and whether no named category is selected, so each builder shares the same values.
     */
    private fun buildCategoryData(model: ShopListDataEntity): CategoryData {
        val hasNotCategorySelected = !model.shopFiltersManager?.getFilterPreference()?.hasSelectedCategoryWithName().toNotNullable()
        val selectedName = model.shopFiltersManager?.getFilterPreference()?.selectedCategoryName.orEmpty()
        val items = removeRepeatedItems(model.shopList)

        return CategoryData(
            categoryName = selectedName,
            items = items,
            hasNotCategorySelected = hasNotCategorySelected,
        )
    }

    /**
     * Only acts in the categorized layout; the business-categories converter reports its parts
     * through onResult and may call clear, which empties the entire fullList, including cells
     * added before this method.
     */
    private fun populateWithCategorizedShops(
        fullList: ArrayList<Any>,
        model: ShopListDataEntity,
        items: List<Shop>,
    ) {
        if (model.showCategorizedLayout) {
            val filtersLayout = shopListFwfCacheDataSource.findResult(ShopListFlags.AND_SHOPLIST_CATEGORYPILLS.flagName)
            // With the "Variation1" variation, the counter is placed before the cuisines; any
            // other variation, or no flag result, puts the cuisines first. The same value is
            // passed as showCategoryPills, so the converter and this ordering agree.
            val categoriesFirstValueHits = filtersLayout?.variation == "Variation1"
            // The vertical is overwritten only when the data model has one; otherwise the value
            // object keeps its own default.
            val shopListDataVo = ShopListDataVo(items, model.businessCategories).apply {
                model.vertical?.also { vertical = it }
                enablePaymentMethodInfoCard = model.enablePaymentMethodInfoCard
            }

            // The pills flag is tracked whenever cuisines come back non-empty, whichever order is
            // used; shops are always appended after both the counter and the cuisines.
            businessCategoriesConverter.getCategoriesAndShop(
                data = shopListDataVo,
                showCategoryPills = categoriesFirstValueHits,
                currency = currency,
                showPlusDiscountDeliveryTag = getFwfResultPlusTagDeliveryFee()?.isEnabled.toNotNullable(),
                onResult = { cuisines, shops, counter ->
                    if (cuisines.isNotEmpty()) shopListSupportFlagManager.trackResult(ShopListFlags.AND_SHOPLIST_CATEGORYPILLS)
                    if (categoriesFirstValueHits) {
                        add(fullList, counter)
                        addCuisines(fullList, cuisines)
                    } else {
                        addCuisines(fullList, cuisines)
                        add(fullList, counter)
                    }
                    add(fullList, shops)
                },
                clear = { fullList.clear() },
            )
        }
    }

    /**
     * Returns without adding anything when there is no vertical UI model, since the search headers
     * need it.
     */
    private fun populateResultWithListOfShop(fullList: ArrayList<Any>, model: ShopListDataEntity) {
        val vertical = model.verticalUIModel ?: return

        fullList.apply {
            addSearchHeaders(this, mapShopOfListUiModel(model), vertical, model)
        }
    }

    /**
     * The header is inserted at index 0 first, so the grid model appended after it follows the
     * header even if the list was not empty.
     */
    private fun populateResultWithGridOfShop(fullList: ArrayList<Any>, model: ShopListDataEntity) {
        populateCategorizedSearchLayout(fullList, model)

        businessCategoriesConverter.getShopUiModel(
            dataModel = model,
            currency = locationDataRepository.getCurrency(),
            showPlusDiscountDeliveryTag = getFwfResultPlusTagDeliveryFee()?.isEnabled.toNotNullable(),
        ).also {
            fullList.add(it)
        }
    }

    /**
     * Always inserts at the head of the list, ahead of anything already present.
     */
    private fun populateCategorizedSearchLayout(listToModify: ArrayList<Any>, model: ShopListDataEntity) {
        listToModify.add(
            0,
            ShopsHeaderViewModel(
                vertical = model.verticalUIModel,
                quantity = model.shopsQuantity,
                isSearch = true,
                quantityFilterApplied = model.quantityFilterApplied,
            ),
        )
    }

    /**
     * The featured-product swim lanes are always computed, but added only when the data model
     * enables the new-vertical layout and at least one lane came back; each lane goes through the
     * add overload matching its static type.
     */
    private fun populateWithFeatureProductNewVerticals(
        listToModify: ArrayList<Any>,
        dataModel: ShopListDataEntity,
    ) {
        val swimLanes = dataModel.swimLanes
        val vertical = dataModel.vertical
        val whileLabel = featuredProductsWhitelabel
        val isFeatureProductNewLayout = dataModel.featureProductNewLayout
        val currency = currency
        val countryCode = locationDataRepository.getCountryCode().orEmpty()

        val swimLaneFeatureNewVertical = swimLaneDataManager.getSwimLaneOfFeatureProduct(
            swimLanes = swimLanes,
            vertical = vertical,
            featuredProductsWhitelabel = whileLabel,
            featureProductNewLayout = isFeatureProductNewLayout,
            currencySymbol = currency,
            countryCode = countryCode,
        )

        if (dataModel.enableFeatureProductNewVertical && swimLaneFeatureNewVertical.isNotEmpty()) {
            swimLaneFeatureNewVertical.forEach {
                add(listToModify, it)
            }
        }
    }

    /**
     * Does nothing when populate is false; the header button is shown when a named category is
     * selected, which is the negation of hasNotCategorySelected.
     */
    private fun populateWithOpenCloseHeaders(
        fullList: ArrayList<Any>,
        dataModel: ShopListDataEntity,
        categoryData: CategoryData,
        populate: Boolean,
    ) {
        if (populate) {
            val hasNotCategorySelected = categoryData.hasNotCategorySelected
            val items = removeRepeatedItems(categoryData.items)
            // The food-picture flag is tracked when the first shop carries an info card, checked
            // after de-duplication.
            if (items.isNotEmpty() && items.first().infoCard != null) {
                shopListSupportFlagManager.trackResult(ShopListFlags.AND_SHOPLIST_SHOWFOODPICTURE)
            }
            addOpenCloseHeaders(
                fullList,
                shopConverter.convert(
                    targets = items,
                    isLoggedIn = session.hasUserHash(),
                    currencySymbol = currency,
                    origin = "shop_list",
                    channels = dataModel.channels,
                    shouldShowDistance = dataModel.shouldShowDistance,
                    shouldShowPickup = dataModel.shouldShowPickup,
                    reviewsCountEnabled = dataModel.shouldShowReviewsCount,
                    showPlusTagDiscountDeliveryFee = dataModel.shouldShowPlusTagDeliveryFee,
                ),
                categoryData.categoryName,
                !hasNotCategorySelected,
                dataModel,
            )
        }
    }

    /**
     * De-duplicates the shops, then converts them with the pick-up and plus-tag options from the
     * model; distance and reviews-count options are not passed here.
     */
    private fun mapShopOfListUiModel(model: ShopListDataEntity): ArrayList<InfoCardUiModel> {
        val finalShopList = removeRepeatedItems(model.shopList)

        return shopConverter.convert(
            targets = finalShopList,
            isLoggedIn = session.hasUserHash(),
            currencySymbol = currency,
            origin = "shop_list",
            channels = model.channels,
            shouldShowPickup = model.shouldShowPickup,
            showPlusTagDiscountDeliveryFee = model.shouldShowPlusTagDeliveryFee,
        )
    }

    private fun populateWithVerticalsLauncher(
        listToModify: ArrayList<Any>,
        dataModel: ShopListDataEntity,
        isLogged: Boolean,
    ) {
        shopListExtrasConverter.addVerticalsLauncher(
            listToModify = listToModify,
            verticals = dataModel.verticals,
            userAlias = dataModel.userAlias,
            isLogged = isLogged,
            isCourierRollOut = dataModel.isCourierRollOut,
            enableBottomSheet = dataModel.isEnableVerticalBottomSheet,
            businessTypeToHighlightItem = dataModel.businessTypeToHighlightItem,
        )
    }

    /**
     * Channel mode is always off for this bar, and the filter button follows the filters
     * whitelabel switch.
     */
    private fun addSearchFiltersBar(listToModify: ArrayList<Any>, selectedRefineOptions: Int, vertical: Vertical?) {
        shopListExtrasConverter.addSearchFiltersBarCell(
            listToModify = listToModify,
            selectedRefineOptions = selectedRefineOptions,
            vertical = vertical,
            showFilter = filtersWhitelabel,
            isChannel = false,
            isProductsSearch = isProductsSearch(vertical),
        )
    }

    /**
     * Repeat orders are skipped when the launcher flag for placed orders is enabled, when the
     * whitelabel switch is off or when the list is null or empty.
     */
    private fun addRepeatableOrders(listToModify: ArrayList<Any>, repeatableOrders: List<RepeatOrderBasicInfo>?) {
        val isVerticalLauncher = launcherSupportFlagManager.isEnable(LauncherFlags.REST_HOME_PLACE_ORDERED.value)
        if (repeatOrderWhitelabel && !isVerticalLauncher && !repeatableOrders.isNullOrEmpty()) {
            shopListExtrasConverter.addRepeatableOrders(listToModify, repeatableOrders)
        }
    }

    /**
     * The carousel is added only for a non-empty banner list, with all banners in one cell.
     */
    private fun addBrandedBanners(listToModify: ArrayList<Any>, banners: List<BrandedBanner>) {
        if (banners.isNotEmpty()) {
            add(listToModify, BrandedBannerCarruselUIModel(banners))
        }
    }

    private fun addOpenCloseHeaders(
        listToModify: ArrayList<Any>,
        restaurantViewModels: ArrayList<InfoCardUiModel>,
        categoryName: String = "",
        shouldShowButton: Boolean = false,
        dataModel: ShopListDataEntity,
    ) {
        shopListExtrasConverter.addOpenClosedHeaders(listToModify, restaurantViewModels, categoryName, shouldShowButton, dataModel)
    }

    /**
     * Uses Shop equality to drop duplicates; toMutableSet keeps first-seen order, so [a, b, a]
     * becomes [a, b], and a null list becomes an empty mutable list.
     */
    private fun removeRepeatedItems(shopList: List<Shop>?): MutableList<Shop> {
        return shopList?.toMutableSet()?.toMutableList() ?: mutableListOf()
    }

    private fun addSearchHeaders(listToModify: ArrayList<Any>, restaurantViewModels: ArrayList<InfoCardUiModel>, vertical: VerticalUIModel, dataModel: ShopListDataEntity) {
        shopListExtrasConverter.addSearchHeaders(listToModify, restaurantViewModels, vertical, dataModel.shopsQuantity, dataModel.quantityFilterApplied)
    }

    /**
     * Bundles the selected category name, the de-duplicated shops and the no-category flag
     * produced by buildCategoryData.
     */
    private data class CategoryData(val categoryName: String, val items: List<Shop>, val hasNotCategorySelected: Boolean)

    private fun getFwfResultShopListRepeatLastPartners() = shopListFwfCacheDataSource.findResult(ShopListFlags.SHOPLIST_SHOW_LAST_ORDERED_PARTNERS.flagName)

    private fun getFwfResultShopListLocalHeroPartners() = shopListFwfCacheDataSource.findResult(ShopListFlags.SHOPLIST_SHOW_LOCAL_HERO_PARTNERS.flagName)

    /**
     * Counts open shops in the raw shop list and asks the banner manager for a position from that
     * count and the current list size; only a Defined result inserts the banner at its index, and
     * only then are the model's channels stored in the shared channelsHolder.
     */
    private fun addUndecidedClientsBanner(
        fullList: ArrayList<Any>,
        dataModel: ShopListDataEntity,
    ) {
        if (dataModel.shouldShowUndecidedCustomerBanner) {
            val openedShopsQuantity = dataModel.shopList.filter { it.isOpen }.size
            val notNullFullListSize = fullList.size
            val suggestedPosition = undecidedClientsBannerManager.getSuggestedPosition(openedShopsQuantity, notNullFullListSize)
            if (suggestedPosition is UndecidedCustomerBannerPosition.Defined) {
                fullList.add(suggestedPosition.index, suggestedPosition.model)
                channelsHolder.channels = dataModel.channels
            }
        }
    }

    companion object {
        /**
         * Used as a zero-based index, so 14 is the fifteenth slot of the list.
         */
        private const val POSITION_FIFTEEN = 14
        private const val WITHOUT_FILTER_SELECTED = 0
    }
}
