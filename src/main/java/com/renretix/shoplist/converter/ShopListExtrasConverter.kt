/*
 * Builds the mixed list of UI models for a shop list: swimlanes, search bars, vertical headers,
 * empty-result cells and shop headers. Most "extras" are inserted at a moving cursor,
 * lastExtraAddedIndex, rather than appended, so they stay at the top in the order they were added,
 * ahead of anything already in the list. The cursor is the one piece of shared state:
 * resetExtrasIndex starts a new list, the add methods advance it, and the header methods read it
 * to place a header between the extras and the shops they append. addSwimLaneCell and
 * addSwimlaneCellEmptyResult route each swimlane by its type and by flags to the category, partner
 * or product builders.
 */
package com.renretix.shoplist.converter

import android.content.Context

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.fwf.businesslogic.tracking.trackFwfEvent
import com.renretix.home.extension.asNewNetworkModel
import com.renretix.home.helper.SwimLaneDataManager
import com.renretix.home.ui.component.cuisines.CuisinesUiModel
import com.renretix.home.ui.component.featureproduct.FeatureProductSwimLaneUiModel
import com.renretix.home.ui.component.featureproduct.ncr.uimodels.FeaturedProductUIModel
import com.renretix.home.ui.component.featureproduct.ncr.uimodels.SwimlaneProductUIModel
import com.renretix.home.ui.component.renderer.ButtonGotoRestaurantViewModel
import com.renretix.home.ui.component.renderer.EmptyResultViewModel
import com.renretix.home.ui.component.search.SearchLauncherUiModel
import com.renretix.home.ui.component.verticals.VerticalUiModel
import com.renretix.home.ui.component.verticals.asUiModels
import com.renretix.home.ui.component.verticals.VerticalsUiModel
import com.renretix.home.ui.component.verticaltitle.VerticalTitleViewModel
import com.renretix.launcher.businesslogic.entities.fwf.LauncherFlags
import com.renretix.launcher.businesslogic.managers.LauncherSupportFlagManager
import com.renretix.launcher.extensions.isClassicsPartner
import com.renretix.launcher.extensions.isLocalHeroPartner
import com.renretix.launcher.view.support.SwimLaneUiMapper
import com.renretix.listadapters.homerestaurantlistadapter.swimlanes.SwimlaneExtraData
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.home.network.FoodCategoryViewModel
import com.renretix.home.network.Vertical
import com.renretix.models.models.filter.shops.VerticalType
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.RepeatOrderBasicInfo
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.shoplist.R
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderViewModel
import com.renretix.shoplist.cells.swimlane.SwimlaneViewModel
import com.renretix.shoplist.ui.presenter.swimlanesManager.SwimlaneHelper
import com.renretix.shoplist.ui.presenter.swimlanesManager.SwimlanesEnumCode
import com.renretix.shoplist.ui.vo.VerticalUIModel
import com.renretix.shoplist.view.uimodels.SearchFiltersBarUiModel
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel

/**@param swimLaneDataManager This parameter is using only for create AffordableProductUiModel
 * */
@Deprecated("move to home module")
class ShopListExtrasConverter(
    private val context: Context,
    private val swimLaneDataManager: SwimLaneDataManager,
    private val swimLaneUiMapper: SwimLaneUiMapper,
    private val launcherSupportFlagManager: LauncherSupportFlagManager,
) {
    /**
     * Cursor for the next extra and the count of extras inserted through add so far. Example: with
     * list [A, B] and cursor 0, add(X) gives [X, A, B] and cursor 1, then add(Y) gives [X, Y, A,
     * B] and cursor 2. It only moves back when resetExtrasIndex is called.
     */
    private var lastExtraAddedIndex = 0

    /**
     * Grid span choices for product shelves, and the hint shown for a products search.
     */
    companion object {
        private const val MIN_WITH_GRID = 1
        private const val MAX_WITH_GRID = 2
        private const val PRODUCTS_SEARCH_HINT = "productos"
    }

    /**
     * Every cursor-based insertion goes through here. The cursor must not exceed
     * listToModify.size, or ArrayList.add(index, element) throws IndexOutOfBoundsException. This
     * can happen if the converter is reused on a shorter list without resetExtrasIndex.
     */
    fun add(
        listToModify: ArrayList<Any>,
        item: Any,
    ) {
        listToModify.add(lastExtraAddedIndex, item)
        lastExtraAddedIndex++
    }

    /**
     * The cell model is built by swimLaneDataManager.asAffordableProductUiModel. position defaults
     * to the cursor as it stands when the call is made.
     */
    private fun addAnyProductsCell(
        listToModify: ArrayList<Any>,
        swimLane: Swimlane,
        countryCode: String,
        vertical: Vertical?,
        currencySymbol: String,
        channels: List<Channel>,
        enableProductList: Boolean,
        position: Int = lastExtraAddedIndex,
    ) {
        this.add(
            listToModify,
            swimLaneDataManager.asAffordableProductUiModel(
                swimLane,
                countryCode,
                vertical,
                currencySymbol,
                channels,
                position,
                enableProductList,
            )
        )
    }

    /**
     * Adds a CATEGORIES cell only when the lane has items and verticalShouldNotShowFoodCategories
     * says the vertical may show them; otherwise nothing is added and the cursor stays put.
     */
    private fun addCuisines(
        listToModify: ArrayList<Any>,
        swimlane: Swimlane,
        hasNotCategorySelected: Boolean,
        businessType: String?,
    ) {
        val items = swimlane.items
        if (items.isNotEmpty() && !verticalShouldNotShowFoodCategories(swimlane, businessType)) {
            val type = SwimlaneViewModelType.CATEGORIES
            val code = swimlane.code
            val name = swimlane.name
            val description = swimlane.description
            // "View all" is offered when the server reports more items than it sent, e.g. total 12
            // and count 8 gives true, while 8 and 8 gives false.
            val viewAll = swimlane.total > swimlane.count
            this.add(
                listToModify, SwimlaneViewModel(
                    code, name, description, items, viewAll,
                    swimlane.isFemale, type, TrackingSwimlane(swimlane, lastExtraAddedIndex)
                )
            )
        }
    }

    /**
     * The position must be stamped before add, because add advances the cursor. The model then
     * records the index it actually occupies.
     */
    fun addCuisine(
        uiModelCollection: ArrayList<Any>,
        item: CuisinesUiModel,
    ){
        item.position = lastExtraAddedIndex
        add(uiModelCollection, item)
    }

    /**
     * A null vertical falls back to Vertical.fakeVertical only to get a name for the empty-result
     * cell.
     */
    private fun addEmptyResult(listToModify: ArrayList<Any>, vertical: Vertical?) {
        val verticalNotNull = vertical ?: Vertical.fakeVertical
        this.add(listToModify, EmptyResultViewModel(verticalNotNull.name))
    }

    /**
     * Builds the newer featured-products cell. The tracking position comes from the position
     * argument, not from where the cell lands in the list.
     */
    private fun addFeatureProductsCell(
        listToModify: ArrayList<Any>,
        swimLane: Swimlane,
        countryCode: String,
        vertical: Vertical?,
        currencySymbol: String,
        channels: List<Channel>,
        position: Int = lastExtraAddedIndex,
    ) {
        // Items of any other type are dropped. A lane with no FeaturedProduct still produces a
        // cell, with an empty product list.
        val featuredProductsItems =
            swimLane.items.filterIsInstance<FeaturedProduct>()
        val viewAll = swimLane.total > swimLane.count
        // The channel passed to the builder is the one picked by getFeaturedProductExpressChannel,
        // or null if channels has no match.
        this.add(
            listToModify,
            SwimlaneProductUIModel.Builder(
                trackingSwimlane = TrackingSwimlane(swimLane, position),
                currencySymbol = currencySymbol,
                countryCode = countryCode,
            ).withCode(swimLane.code)
                .withViewAll(viewAll).withModelUIRender(FeaturedProductUIModel(featuredProductsItems))
                .withTitle(swimLane.name)
                .withFemale(swimLane.isFemale)
                .withDescription(swimLane.description)
                .withVertical(vertical)
                .withChannel(getFeaturedProductExpressChannel(channels)).build()
        )
    }

    /**
     * Builds a PRODUCTS_SHELVES cell. Country, currency, vertical and the layout switch travel in
     * SwimlaneExtraData, and gridSpanCount is passed through unchanged.
     */
    @Deprecated("old design feature product shelves")
    private fun addFeatureProductsShelvesCell(
        listToModify: ArrayList<Any>,
        swimlane: Swimlane,
        countryCode: String,
        vertical: Vertical?,
        currencySymbol: String,
        gridSpanCount: Int,
        featureProductNewLayout: Boolean,
    ) {
        this.add(
            listToModify, SwimlaneViewModel(
                swimlane.code,
                swimlane.name,
                swimlane.description,
                swimlane.items,
                swimlane.total > swimlane.count,
                swimlane.isFemale,
                SwimlaneViewModelType.PRODUCTS_SHELVES,
                SwimlaneExtraData(countryCode, currencySymbol, vertical, featureProductNewLayout),
                TrackingSwimlane(swimlane, lastExtraAddedIndex),
                gridSpanCount,
            )
        )
    }

    /**
     * Decides whether a partner lane is shown and which builder renders it; the checks run in
     * order and the first match wins. The order is: an empty lane adds nothing; a classics lane
     * outside a restaurant vertical depends on REST_HOME_PLACE_ORDERED; a classics lane inside one
     * depends on fwfShowLastOrderedPartners; a local-hero lane inside a restaurant vertical
     * depends on fwfLocalHeroPartners; anything else gets the default partner cell. A lane that is
     * both classics and local-hero takes the classics branch.
     */
    private fun addPartnerCell(
        listToModify: ArrayList<Any>,
        swimLane: Swimlane,
        fwfLastPartner: Boolean,
        position: Int = lastExtraAddedIndex,
        isRestaurantVertical: Boolean,
        fwfShowLastOrderedPartners: Boolean,
        fwfResultShopListRepeatLastPartners: FwfResult?,
        fwfLocalHeroPartners: Boolean,
        fwfResultShopListLocalHeroPartners: FwfResult?,
    ) {
        // The flag is read from launcherSupportFlagManager on every call, not cached.
        val restHomePlaceOrdered = launcherSupportFlagManager.isEnable(
            LauncherFlags.REST_HOME_PLACE_ORDERED.value
        )
        if (swimLane.items.isEmpty()) {
            return
        } else {
            // Outside a restaurant vertical, classics partners are hidden entirely while the flag
            // is off.
            if (!restHomePlaceOrdered && swimLane.isClassicsPartner() && !isRestaurantVertical) {
                return
            } else {
                if (restHomePlaceOrdered && swimLane.isClassicsPartner() && !isRestaurantVertical) {
                    this.add(
                        listToModify, swimLaneUiMapper.asClassicsPartnersSwimLaneUiModel(
                            swimLane, position
                        )
                    )
                } else {
                    // Inside a restaurant vertical, the repeat-last-partners flag result is
                    // tracked whether the lane is shown or not, so both outcomes are reported.
                    if (!fwfShowLastOrderedPartners && swimLane.isClassicsPartner() && isRestaurantVertical) {
                        trackFwfResultShopList(
                            fwfResultShopList = fwfResultShopListRepeatLastPartners
                        )
                        return
                    } else {
                        if (fwfShowLastOrderedPartners && swimLane.isClassicsPartner() && isRestaurantVertical) {
                            trackFwfResultShopList(
                                fwfResultShopList = fwfResultShopListRepeatLastPartners
                            )
                            this.add(
                                listToModify, swimLaneUiMapper.asClassicsPartnersSwimLaneUiModel(
                                    swimLane, position
                                )
                            )
                        } else {
                            // The same pattern applies to local-hero partners, using their own
                            // flag result for tracking.
                            if (!fwfLocalHeroPartners && swimLane.isLocalHeroPartner() && isRestaurantVertical) {
                                trackFwfResultShopList(
                                    fwfResultShopList = fwfResultShopListLocalHeroPartners
                                )
                                return
                            } else {
                                if (fwfLocalHeroPartners && swimLane.isLocalHeroPartner() && isRestaurantVertical) {
                                    trackFwfResultShopList(
                                        fwfResultShopList = fwfResultShopListLocalHeroPartners
                                    )
                                    this.add(
                                        listToModify, buildDefaultSwimLanePartner(
                                            swimLane, fwfLastPartner, position
                                        )
                                    )
                                } else {
                                    // This covers every other partner lane, including classics and
                                    // local-hero lanes when isRestaurantVertical is false and, for
                                    // classics, the place-ordered flag is on.
                                    this.add(
                                        listToModify, buildDefaultSwimLanePartner(
                                            swimLane, fwfLastPartner, position
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks LAST_PARTNERS only when fwfLastPartner is on and the lane code equals
     * SwimlanesEnumCode.RECENT_PARTNERS.value; every other partner lane becomes PARTNERS.
     */
    private fun buildDefaultSwimLanePartner(
        swimLane: Swimlane,
        fwfLastPartner: Boolean,
        position: Int,
    ): SwimlaneViewModel {
        val items = swimLane.items
        val isLastPartners = fwfLastPartner && (swimLane.code == SwimlanesEnumCode.RECENT_PARTNERS.value)

        val type = if (isLastPartners) SwimlaneViewModelType.LAST_PARTNERS else SwimlaneViewModelType.PARTNERS
        // Only last-partners tracking carries the split content computed by
        // SwimlaneHelper.splitContentWithSwimlane from the lane items.
        val trackingSwimlane = if(isLastPartners){
            val splitContent = SwimlaneHelper.splitContentWithSwimlane(items)
            TrackingSwimlane(swimLane, position, splitContent)
        } else TrackingSwimlane(swimLane, position)
        val viewAll = swimLane.total > swimLane.count
        return SwimlaneViewModel(
            swimLane.code,
            swimLane.name,
            swimLane.description,
            items,
            viewAll,
            swimLane.isFemale,
            type,
            trackingSwimlane
        )
    }

    /**
     * Wraps the repeatable orders in a REPEAT_ORDER swimlane with an empty code and description,
     * no "view all" and a default TrackingSwimlane. The title wording depends on how many orders
     * there are.
     */
    fun addRepeatableOrders(
        listToModify: ArrayList<Any>,
        repeatableOrders: List<RepeatOrderBasicInfo>,
    ) {
        this.add(
            listToModify,
            SwimlaneViewModel(
                String.empty(),
                getRepeatOrderTitle(repeatableOrders.size),
                String.empty(),
                repeatableOrders,
                viewAll = false,
                female = false,
                type = SwimlaneViewModelType.REPEAT_ORDER,
                trackingSwimlane = TrackingSwimlane()
            )
        )
    }

    /**
     * The model itself comes from getSearchBarUiModel; this method only places it at the cursor.
     */
    fun addSearchFiltersBarCell(
        listToModify: ArrayList<Any>,
        selectedRefineOptions: Int,
        vertical: Vertical?,
        showFilter: Boolean,
        isChannel: Boolean = false,
        isProductsSearch: Boolean = false,
    ) {
        this.add(
            listToModify,
            getSearchBarUiModel(selectedRefineOptions, vertical, showFilter, isChannel, isProductsSearch)
        )
    }

    /**
     * This variant only forces isChannel to true; isProductsSearch keeps its default of false.
     */
    fun addSearchFiltersBarCellChannel(
        listToModify: ArrayList<Any>,
        selectedRefineOptions: Int,
        vertical: Vertical?,
        showFilter: Boolean,
    ) {
        addSearchFiltersBarCell(
            listToModify = listToModify,
            selectedRefineOptions = selectedRefineOptions,
            vertical = vertical,
            showFilter = showFilter,
            isChannel = true
        )
    }

    /**
     * Returns the same list instance it was given, after the shops are appended and the search
     * header (isSearch = true) is inserted.
     */
    fun addSearchHeaders(
        listToModify: ArrayList<Any>,
        shops: ArrayList<InfoCardUiModel>,
        vertical: VerticalUIModel,
        quantity: Int,
        quantityFilterApplied: Int? = null,
        filterPriceApplied: Boolean = false,
    ): ArrayList<Any> {
        val searchHeaderModel =
            ShopsHeaderViewModel(
                vertical = vertical,
                quantity = quantity,
                quantityFilterApplied = quantityFilterApplied,
                filterPriceApplied = filterPriceApplied,
                isSearch = true
            )
        // The open-shops header lands right after the extras, directly before the first shop. It goes
        // in after the shops have been appended, and it bypasses add, so lastExtraAddedIndex does
        // not count it.
        val restaurantHeaderIndexes = calculateHeaderIndexes()
        // Anything appended to the list before this call without going through add ends up after
        // the header, because the header goes in at the cursor.
        listToModify.addAll(shops)
        if (restaurantHeaderIndexes.hasOpenShopsHeader()) {
            listToModify.add(restaurantHeaderIndexes.firstOpenShopIndex, searchHeaderModel)
        }
        return listToModify
    }

    /**
     * Chooses between the featured-products cell and the affordable-products cell. A PRODUCTS lane
     * that fails evaluateShowFeaturedProduct adds nothing, since the fallback skips PRODUCTS. From
     * addSwimLaneCell, that leaves only ANY_PRODUCT lanes for the fallback.
     */
    private fun addSwimLaneLauncherOrRestaurantProduct(
        listToModify: ArrayList<Any>,
        swimlane: Swimlane,
        swimLaneSetting: SwimLaneSetting,
        showRestaurantFeaturedProduct: Boolean,
        showLauncherFeaturedProduct: Boolean,
        enableProductList: Boolean,
        position: Int,
    ) {
        val countryCode = swimLaneSetting.countryCode
        val vertical: Vertical? = swimLaneSetting.vertical
        val currencySymbol = swimLaneSetting.currencySymbol
        val channels = swimLaneSetting.channels
        val swimlaneType = swimlane.viewModelType
        if (evaluateShowFeaturedProduct(
                swimLaneSetting,
                swimlaneType,
                showRestaurantFeaturedProduct,
                showLauncherFeaturedProduct
            )
        ) {
            addFeatureProductsCell(
                listToModify,
                swimlane,
                countryCode,
                vertical,
                currencySymbol,
                channels,
                position
            )
        } else {
            if (swimlane.viewModelType != SwimlaneViewModelType.PRODUCTS) {
                this.addAnyProductsCell(
                    listToModify, swimlane, countryCode,
                    vertical, currencySymbol, channels, enableProductList, position
                )
            }
        }
    }

    /**
     * Only PRODUCTS lanes can qualify. On the launcher (vertical null),
     * showLauncherFeaturedProduct must be on; on a restaurant vertical,
     * showRestaurantFeaturedProduct must be on. Example: vertical null, launcher flag true, type
     * PRODUCTS gives true; the same lane with the launcher flag false gives false.
     */
    private fun evaluateShowFeaturedProduct(
        swimlaneSetting: SwimLaneSetting,
        swimlaneType: SwimlaneViewModelType?,
        showRestaurantFeaturedProduct: Boolean,
        showLauncherFeaturedProduct: Boolean,
    ) = ((swimlaneSetting.vertical == null && showLauncherFeaturedProduct && swimlaneType == SwimlaneViewModelType.PRODUCTS)
            || (isRestaurantFeaturedProduct(swimlaneSetting) && showRestaurantFeaturedProduct && swimlaneType == SwimlaneViewModelType.PRODUCTS))

    /**
     * The comparison ignores case. A null vertical makes the receiver null, and Kotlin's
     * String?.equals then returns false against the non-null value.
     */
    private fun isRestaurantFeaturedProduct(swimLaneSetting: SwimLaneSetting) =
        swimLaneSetting.vertical?.businessType.equals(BusinessType.RESTAURANT.value, true)

    /**
     * Product lanes are handled only on the launcher or a restaurant vertical; any other vertical
     * adds nothing here. On a restaurant vertical the cursor replaces the passed position, so
     * tracking uses the list slot instead of the lane index.
     */
    private fun processAddSwimLaneProducts(
        listToModify: ArrayList<Any>,
        swimLane: Swimlane,
        vertical: Vertical?,
        swimLaneSetting: SwimLaneSetting,
        showRestaurantFeaturedProduct: Boolean,
        showLauncherFeaturedProduct: Boolean,
        enableProductList: Boolean,
        position: Int = lastExtraAddedIndex,
    ) {
        if (verticalIsLauncherOrRestaurant(vertical)) {
            addSwimLaneLauncherOrRestaurantProduct(
                listToModify, swimLane, swimLaneSetting, showRestaurantFeaturedProduct,
                showLauncherFeaturedProduct, enableProductList,
                if(vertical?.isBusinessType(BusinessType.RESTAURANT.value).toNotNullable()) lastExtraAddedIndex else position
            )
        }
    }

    /**
     * Walks the lanes in order with their index i. Each lane goes to the first branch it qualifies
     * for: categories, then partners, then products. Partner and product cells receive i, the
     * lane's index in swimLanes, as their position, not the list index.
     */
    fun addSwimLaneCell(
        listToModify: ArrayList<Any>,
        swimLaneSetting: SwimLaneSetting,
        dataModel: ShopListDataEntity,
        fwfResultShopListRepeatLastPartners: FwfResult?,
        fwfResultShopListLocalHeroPartners: FwfResult?,
    ) {
        // With REST_LAUNCHER_BANDOLIER_SHOPS on, the per-lane partners branch is skipped. On the
        // launcher, the partner lanes are then combined after the loop instead.
        val hasClassicZone = launcherSupportFlagManager.isEnable(LauncherFlags.REST_LAUNCHER_BANDOLIER_SHOPS.value)
        val swimLanes = swimLaneSetting.swimLanes
        swimLanes.forEachIndexed { i, swimlane ->
            val hasNotCategorySelected = swimLaneSetting.hasNotCategorySelected
            // Categories are checked with dataModel.vertical's business type, while product
            // routing below uses swimLaneSetting.vertical.
            if (preconditionAddSwimalneCategory(
                    swimlane.viewModelType,
                    swimLaneSetting.swimLanesWhitelabel,
                    swimLaneSetting.showCategorizedLayout
            )) {
                addCuisines(
                    listToModify = listToModify,
                    swimlane = swimlane,
                    hasNotCategorySelected = hasNotCategorySelected,
                    businessType = dataModel.vertical?.businessType
                )
            } else if (!hasClassicZone && preconditionAddSwimalnePartners(
                    swimlane.viewModelType,
                    swimLaneSetting.swimLanesWhitelabel
                )) {
                addPartnerCell(
                    listToModify = listToModify,
                    swimLane = swimlane,
                    fwfLastPartner = swimLaneSetting.fwfLastPartners,
                    position = i,
                    isRestaurantVertical = dataModel.vertical?.isBusinessType(VerticalType.RESTAURANT.name).toNotNullable(),
                    fwfShowLastOrderedPartners = swimLaneSetting.fwfShowLastOrderedPartners,
                    fwfResultShopListRepeatLastPartners = fwfResultShopListRepeatLastPartners,
                    fwfLocalHeroPartners = swimLaneSetting.fwfLocalHeroPartners,
                    fwfResultShopListLocalHeroPartners = fwfResultShopListLocalHeroPartners
                )
            } else if (preconditionAddSwimalneProducts(
                    swimlane.viewModelType,
                    swimLaneSetting.featuredProductsWhitelabel
                )) {
                processAddSwimLaneProducts(
                    listToModify = listToModify,
                    swimLane = swimlane,
                    vertical = swimLaneSetting.vertical,
                    swimLaneSetting = swimLaneSetting,
                    showRestaurantFeaturedProduct = dataModel.showRestaurantFeaturedProduct,
                    showLauncherFeaturedProduct = dataModel.showLauncherFeaturedProduct,
                    enableProductList = dataModel.enableProductList,
                    position = i
                )
            }
        }
        //AuxSwimlane
        if(hasClassicZone && swimLaneSetting.vertical == null){
            // Collects every PARTNERS-typed lane, without the whitelabel check used in the loop.
            // If there is at least one, they are merged into a single cell added at the cursor.
            val partnerList = swimLanes.filter { it.viewModelType == SwimlaneViewModelType.PARTNERS }
            if(partnerList.isNotEmpty()){
                this.add(listToModify, swimLaneUiMapper.asPartnerSwimLaneAffordable(partnerList))
            }
        }
    }

    /**
     * The position is recorded through addPosition before add advances the cursor, matching
     * addCuisine.
     */
    fun addSwimLaneFeatureNewVertical(uiModelCollection: ArrayList<Any>, item: FeatureProductSwimLaneUiModel){
        item.addPosition(lastExtraAddedIndex)
        add(uiModelCollection, item)
    }

    /**
     * Places a title cell with the vertical's name at the cursor.
     */
    fun addVerticalHeader(
        listToModify: ArrayList<Any>,
        vertical: Vertical,
    ) {
        this.add(listToModify, VerticalTitleViewModel(vertical.name))
    }

    /**
     * Adds two cells in order: the search launcher first and the verticals row after it, so the
     * cursor advances by two.
     */
    fun addVerticalsLauncher(
        listToModify: ArrayList<Any>,
        verticals: List<Vertical>,
        userAlias: String?,
        isLogged: Boolean,
        isCourierRollOut: Boolean,
        enableBottomSheet: Boolean,
        businessTypeToHighlightItem: String?,
    ) {
        this.add(listToModify, SearchLauncherUiModel(userAlias, isLogged))
        var networkVerticals = verticals
        // courier vertical is hidden until it is rolled out
        if (!isCourierRollOut) {
            networkVerticals = networkVerticals.filter { !it.isBusinessType(VerticalType.COURIER.name) }
        }
        // businessTypeToHighlightItem is handed to asUiModels, which decides which vertical, if
        // any, is highlighted.
        val verticalUiModels: List<VerticalUiModel> = networkVerticals.asUiModels(businessTypeToHighlightItem)
        this.add(listToModify, VerticalsUiModel(verticalUiModels))
    }

    /**
     * Categories need the CATEGORIES type, the swimlane whitelabel switch on and the categorized
     * layout off. A null type never matches.
     */
    private fun preconditionAddSwimalneCategory(
        swimlaneType: SwimlaneViewModelType?,
        swimLanesWhitelabel: Boolean,
        showCategorizedLayout: Boolean,
    ) = SwimlaneViewModelType.CATEGORIES == swimlaneType && swimLanesWhitelabel && !showCategorizedLayout


    /**
     * Partners need the PARTNERS type and the swimlane whitelabel switch on.
     */
    private fun preconditionAddSwimalnePartners(
        swimlaneType: SwimlaneViewModelType?,
        swimLanesWhitelabel: Boolean,
    ) =
        SwimlaneViewModelType.PARTNERS == swimlaneType && swimLanesWhitelabel

    /**
     * Both PRODUCTS and ANY_PRODUCT lanes pass, but only when the featured-products whitelabel
     * switch is on.
     */
    private fun preconditionAddSwimalneProducts(
        swimlaneType: SwimlaneViewModelType?,
        featuredProductsWhitelabel: Boolean,
    ) =
        (SwimlaneViewModelType.PRODUCTS == swimlaneType
                || SwimlaneViewModelType.ANY_PRODUCT == swimlaneType) && featuredProductsWhitelabel

    /***
     * @param vertical with value null means launcher, with not null we use vertical businessType
     */
    private fun verticalIsLauncherOrRestaurant(vertical: Vertical?): Boolean{
        // The restaurant test here uses isBusinessType with BusinessType.RESTAURANT.value.
        return vertical == null || vertical.isBusinessType(BusinessType.RESTAURANT.value)
    }

    /**
     * Routes lanes for the empty-result screen in a different order from addSwimLaneCell: products
     * first, then categories, then partners. There is no bandolier-flag check here.
     */
    fun addSwimlaneCellEmptyResult(
        listToModify: ArrayList<Any>,
        swimlanes: List<Swimlane>,
        countryCode: String,
        vertical: Vertical?,
        currencySymbol: String,
        channels: List<Channel>,
        hasNotCategorySelected: Boolean,
        swimlanesWhitelabel: Boolean,
        featuredProductsWhitelabel: Boolean,
        featureProductNewLayout: Boolean,
        fwfLastPartners: Boolean,
        fwfShowLastOrderedPartners: Boolean,
        fwfResultShopListRepeatLastPartners: FwfResult?,
        fwfLocalHeroPartners: Boolean,
        fwfResultShopListLocalHeroPartners: FwfResult?,
    ) {
        for (swimlane in swimlanes) {
            if (SwimlaneViewModelType.PRODUCTS == swimlane.viewModelType && featuredProductsWhitelabel) {
                // Launcher and restaurant verticals get the featured cell with a fixed tracking
                // position of 1; other verticals get shelves.
                if (vertical == null || vertical.businessType.equals(BusinessType.RESTAURANT.value, true)) {
                    addFeatureProductsCell(
                        listToModify, swimlane, countryCode, vertical,
                        currencySymbol, channels, 1
                    )
                } else {
                    // Span rule: new layout and total above 2 gives 2 columns, so a total of 5
                    // gives 2; a total of 2, or the new layout off, gives 1.
                    addFeatureProductsShelvesCell(
                        listToModify = listToModify,
                        swimlane = swimlane,
                        countryCode = countryCode,
                        vertical = vertical,
                        currencySymbol = currencySymbol,
                        gridSpanCount = if (featureProductNewLayout && swimlane.total > MAX_WITH_GRID) MAX_WITH_GRID else MIN_WITH_GRID,
                        featureProductNewLayout = featureProductNewLayout
                    )
                }
            } else if (SwimlaneViewModelType.CATEGORIES == swimlane.viewModelType
                && swimlanesWhitelabel
            ) {
                addCuisines(
                    listToModify = listToModify,
                    swimlane = swimlane,
                    hasNotCategorySelected = hasNotCategorySelected,
                    businessType = vertical?.businessType
                )
                // The empty-result cell follows the category lane even when addCuisines added
                // nothing, so it is added once per CATEGORIES lane that passes the whitelabel
                // check.
                addEmptyResult(listToModify, vertical)
            } else if (SwimlaneViewModelType.PARTNERS == swimlane.viewModelType && swimlanesWhitelabel) {
                // No position is passed, so the partner cell tracks the cursor at call time.
                addPartnerCell(
                    listToModify = listToModify,
                    swimLane =  swimlane,
                    fwfLastPartner = fwfLastPartners,
                    isRestaurantVertical = vertical?.isBusinessType(VerticalType.RESTAURANT.name).toNotNullable(),
                    fwfShowLastOrderedPartners = fwfShowLastOrderedPartners,
                    fwfResultShopListRepeatLastPartners = fwfResultShopListRepeatLastPartners,
                    fwfLocalHeroPartners = fwfLocalHeroPartners,
                    fwfResultShopListLocalHeroPartners = fwfResultShopListLocalHeroPartners
                )
            }
        }
    }

    /**
     * Food categories are hidden only when all three hold: businessType is present; it is neither
     * the RESTAURANT nor the COFFEE enum name, compared exactly and case-sensitively; and at least
     * one item is a FoodCategoryViewModel. Example: a null businessType gives false, so categories
     * show.
     */
    private fun verticalShouldNotShowFoodCategories(
        swimlane: Swimlane,
        businessType: String?,
    ) = !businessType.isNull() && businessType != VerticalType.RESTAURANT.name &&
                businessType != VerticalType.COFFEE.name && swimlane.items.any { it is FoodCategoryViewModel }

    /**
     * Returns a fresh holder on each call. It captures the cursor at that moment, so it must run
     * before anything else moves the cursor.
     */
    private fun calculateHeaderIndexes(): RestaurantHeaderIndexes {
        val headerIndexes = RestaurantHeaderIndexes()
        // The index is the slot right after the extras, so hasOpenShopsHeader is always true here.
        headerIndexes.firstOpenShopIndex = lastExtraAddedIndex
        return headerIndexes
    }

    /**
     * Scans channels in order and returns the first match, or null when none matches or the list
     * is empty.
     */
    @Deprecated("use extension")
    private fun getFeaturedProductExpressChannel(channels: List<Channel>): Channel? {
        for (channel in channels) {
            // id 2 is the express channel
            if (channel.id == 2) {
                return channel
            }
        }
        return null
    }

    /**
     * Only a count of exactly 1 uses the singular string; 0 and 2 or more use the plural.
     */
    private fun getRepeatOrderTitle(repeatableOrdersCount: Int) =
        if (repeatableOrdersCount == 1) {
            context.getString(R.string.home_repeat_order_title_singular)
        } else {
            context.getString(R.string.home_repeat_order_title_plural)
        }

    /**
     * Call before filling a new list. Otherwise the next add inserts at the old count, which can
     * throw on a shorter list.
     */
    fun resetExtrasIndex() {
        lastExtraAddedIndex = 0
    }

    /**
     * A products search always uses the fixed hint. Otherwise the hint is the vertical's plural,
     * or empty when the vertical or its plural is null.
     */
    fun getSearchBarUiModel(
        selectedRefineOptions: Int,
        vertical: Vertical?,
        showFilter: Boolean,
        isChannel: Boolean = false,
        isProductsSearch: Boolean = false,
    ): SearchFiltersBarUiModel {
        val dishes = if (isProductsSearch) {
            PRODUCTS_SEARCH_HINT
        } else {
            vertical?.plural ?: String.empty()
        }
        // This match is exact and case-sensitive, unlike isRestaurantFeaturedProduct, and a null
        // vertical gives false.
        val isRestaurant: Boolean = vertical?.businessType == BusinessType.RESTAURANT.value

        return SearchFiltersBarUiModel(
            selectedRefineOptions = selectedRefineOptions,
            hintText = dishes,
            showFilter = showFilter,
            isChannel = isChannel,
            showFoodStyle = isRestaurant
        )
    }

    /**
     * Appends at the end without using the cursor, and only while REST_LAUNCHER_BANDOLIER_SHOPS is
     * off.
     */
    fun addButtonGotoRestaurant(
        listToModify: ArrayList<Any>,
        showButtonGotoRestaurant: Boolean,
        countRestaurant: Int,
    ) {
        if (!launcherSupportFlagManager.isEnable(LauncherFlags.REST_LAUNCHER_BANDOLIER_SHOPS.value))
            listToModify.add(
                ButtonGotoRestaurantViewModel(
                    showButtonGotoRestaurant,
                    countRestaurant
                )
            )
    }

    /**
     * Returns the same list instance. The header gets its vertical, count and filter count from
     * dataModel and its category and button settings from the arguments.
     */
    fun addOpenClosedHeaders(
        listToModify: ArrayList<Any>,
        shops: ArrayList<InfoCardUiModel>,
        categoryName: String,
        shouldShowButton: Boolean,
        dataModel: ShopListDataEntity,
    ): ArrayList<Any> {
        val restaurantHeaderIndexes = calculateHeaderIndexes()
        // Shops go after the extras, and then the header is inserted between the extras and the shops.
        listToModify.addAll(shops)
        if (restaurantHeaderIndexes.hasOpenShopsHeader()) {
            listToModify.add(
                restaurantHeaderIndexes.firstOpenShopIndex,
                ShopsHeaderViewModel(
                    vertical = dataModel.verticalUIModel,
                    quantity = dataModel.shopsQuantity,
                    categoryName = categoryName,
                    shouldShowButton = shouldShowButton,
                    quantityFilterApplied = dataModel.quantityFilterApplied
                )
            )
        }
        return listToModify
    }

    /**
     * Holds the header insertion slot. The value -1 means no header should be inserted.
     */
    private inner class RestaurantHeaderIndexes {
        internal var firstOpenShopIndex: Int = -1

        fun hasOpenShopsHeader(): Boolean = firstOpenShopIndex > -1
    }

    /**
     * A null flag result is skipped, so nothing is tracked when no result was fetched.
     */
    private fun trackFwfResultShopList(fwfResultShopList: FwfResult?) {
        fwfResultShopList?.let { trackFwfEvent(it) }
    }

}

/** The swimlane's type as the list's cells name it (null for a type the list doesn't show). */
private val Swimlane.viewModelType: SwimlaneViewModelType?
    get() = SwimlaneViewModelType.values().firstOrNull { it.value == type }
