/*
 * Keeps the filter and sort state for a shop list. It stores a search filters payload and a filter
 * preference object, and derives from them the lists that a widget and a refine screen read.
 * Callers must first supply both objects through setShopAvailableSearchFilters and
 * setFilterPreference, because most setup and getter methods dereference them with !! and throw if
 * either is missing. The setUp calls fill mutable lists held in fields. The getters return those
 * same list instances, so a later setup call changes lists a caller already holds. Refine channels
 * and promotions are built lazily from the widget channels, and user selections are written back
 * into the preference object, which then answers the count and has-selected queries.
 */
package com.renretix.managers

import android.util.LongSparseArray
import com.renretix.models.extensions.empty
import com.renretix.home.model.ChannelForRefine
import com.renretix.models.models.filter.shops.FoodCategory
import com.renretix.home.network.FoodCategoryViewModel
import com.renretix.home.model.PaymentMethodForRefine
import com.renretix.home.network.RestaurantAvailableSearchFilters
import com.renretix.models.models.filter.shops.SimpleFoodCategory
import com.renretix.home.model.SortingOption
import com.renretix.home.network.Vertical
import com.renretix.home.network.Channel
import com.renretix.payment.utils.SpreedlyUtils
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager
import com.renretix.shoplist.services.BaseFilterPreference
import java.util.Locale

class ShopFiltersManagerImpl : ShopFiltersManager {
    /**
     * Null until setShopAvailableSearchFilters runs; canInitFilters and
     * hasShopAvailableSearchFilters both report whether it has been set.
     */
    private var restaurantAvailableSearchFilters: RestaurantAvailableSearchFilters? = null
    /**
     * The same list instance is kept for the life of the object and is only cleared and refilled,
     * so callers of getVerticalsToShowInWidget see later changes.
     */
    private var verticalsToShowInWidget = emptyList<Vertical>().toMutableList()
    private var channelsToShowInWidget = emptyList<Channel>().toMutableList()
    /**
     * Null means "not built yet". initRestaurantChannelsToShow resets it to null so the next
     * getter rebuilds it from the new widget channels.
     */
    private var channelsToShowInFilters: MutableList<ChannelForRefine>? = null
    private var paymentMethodsToShowInFilters = emptyList<PaymentMethodForRefine>().toMutableList()
    /**
     * Declared nullable, but it starts non-null and is only cleared and appended to in this class,
     * so its !! reads find a list.
     */
    private var sortingOptionsToShowInFilters: MutableList<SortingOption>? = emptyList<SortingOption>().toMutableList()
    /**
     * Built by setUpFoodCategories; until then getCurrentFoodCategoryUiModels returns an empty
     * list.
     */
    private var currentFoodCategoryViewModels: List<FoodCategoryViewModel>? = null
    /**
     * Holds channels whose filter flag is visible, built by setUpFiltersForRefine.
     * getAvailableChannels marks stored selections directly on these objects.
     */
    private var availableChannels: MutableList<ChannelForRefine> = emptyList<ChannelForRefine>().toMutableList()
    private var promotionsToShowInFilters: MutableList<ChannelForRefine>? = null
    private var filterPreference: BaseFilterPreference? = null
    /**
     * Only stored through setTotal and returned; nothing in this class derives it.
     */
    private var total = 0

    companion object {
        private const val PICKUP_KEY_NAME = "pickup"
    }

    private fun clearVerticalsToShowInWidget() {
        verticalsToShowInWidget.clear()
    }

    fun addVerticalsToWidget(verticals: List<Vertical>) {
        // Hands the widget list, the given verticals and the preference's business type to the
        // search filters object. The return value is not read, so any effect comes through the
        // passed list. This method does not clear the list itself; initVerticalsToShow clears it
        // first.
        restaurantAvailableSearchFilters!!.verticalInFilters(verticalsToShowInWidget, verticals, filterPreference!!.businessType)
    }

    private fun clearChannelsToShowInWidget() {
        channelsToShowInWidget.clear()
    }

    private fun addChannelToShowInWidget(restaurantChannel: Channel) {
        channelsToShowInWidget.add(restaurantChannel)
    }

    private fun addChannelToShowInNewFilter(restaurantChannel: Channel) {
        // Only valid after buildChannelsAndPromotions has assigned the list; before that the !!
        // throws.
        val c = getChannelForRefine(restaurantChannel)

        channelsToShowInFilters!!.add(c)
    }

    private fun clearAvailableChannels() {
        availableChannels.clear()
    }

    private fun addAvailableChannel(restaurantChannel: Channel) {
        val c = getChannelForRefine(restaurantChannel)
        availableChannels.add(c)
    }

    /**
     * Copies id, short name, key name and filter icon into a new refine model. isEnabled comes
     * from the current search filters, so this throws if they have not been set.
     */
    private fun getChannelForRefine(restaurantChannel: Channel) = ChannelForRefine(
        restaurantChannel.id,
        restaurantChannel.shortName,
        restaurantChannel.keyName,
        restaurantChannel.filterIcon
    )
        .apply {
            isEnabled = restaurantAvailableSearchFilters!!.channelIsInFilters(restaurantChannel)
        }

    private fun addPromotionToShowInNewFilter(restaurantChannel: Channel) {
        val c = getChannelForRefine(restaurantChannel)

        promotionsToShowInFilters!!.add(c)
    }

    private fun clearPaymentMethodsToShowInFilters() {
        paymentMethodsToShowInFilters.clear()
    }

    /**
     * Copies one summary into a new refine model. The id is turned into a Long so it can be
     * matched against the Long ids that setPaymentMethodForRefine parses from strings.
     */
    private fun addPaymentMethodToShowInFilter(paymentMethodSummary: RestaurantAvailableSearchFilters.PaymentMethodSummary) {
        val p = PaymentMethodForRefine()
        p.descriptionES = paymentMethodSummary.descriptionES
        p.isOnline = paymentMethodSummary.isOnline
        p.setTotalRestaurantsInvolved(paymentMethodSummary.total)
        p.paymentMethodId = paymentMethodSummary.id.toLong()

        paymentMethodsToShowInFilters.add(p)
    }

    private fun clearSortingOrdersToShowInFilters() {
        sortingOptionsToShowInFilters!!.clear()
    }

    private fun addSortingOption(sortingOption: SortingOption, sortingConfiguration: SortingConfiguration) {
        // The option whose name equals the recommended string is pre-selected, even if the check
        // below then leaves it out of the list.
        if (sortingOption.name == sortingConfiguration.recomendedString) {
            sortingOption.setSelected(true)
        }

        when (sortingOption.name) {
            // The closest-order option is dropped when search by area is enabled; every other
            // option is always added. Example: recommended, closest and rating with area search on
            // yield the list recommended, rating.
            sortingConfiguration.orderClosetString -> {
                if (!sortingConfiguration.isSearchByAreaEnabled) {
                    sortingOptionsToShowInFilters!!.add(sortingOption)
                }
            }
            else -> sortingOptionsToShowInFilters!!.add(sortingOption)
        }
    }

    /**
     * Does nothing when the search filters or the channel list are null, leaving the previous
     * widget and refine lists untouched.
     */
    private fun initRestaurantChannelsToShow(channels: List<Channel>?) {
        if (restaurantAvailableSearchFilters != null && channels != null) {
            clearChannelsToShowInWidget()
            // Nulling both refine lists forces getChannelsToShowInFilters and
            // getPromotionsToShowInFilters to rebuild them from the new widget list on their next
            // call.
            channelsToShowInFilters = null
            promotionsToShowInFilters = null
            for (c in channels) {
                if (shouldShowChannel(c)) {
                    addChannelToShowInWidget(c)
                }
            }
        }
    }

    /**
     * Unlike the widget path, inclusion here depends only on the channel's filter-visible flag.
     * Each entry's enabled state is still taken from the search filters by getChannelForRefine.
     */
    private fun initRestaurantChannelsToShowInFilter(channels: List<Channel>?) {
        if (restaurantAvailableSearchFilters != null && channels != null) {
            clearAvailableChannels()
            for (channel in channels) {
                if (shouldShowChannelInFilter(channel)) {
                    addAvailableChannel(channel)
                }
            }
        }
    }

    private fun shouldShowChannelInFilter(channel: Channel): Boolean {
        return channel.isFilterVisible()
    }

    /**
     * Runs only when both the verticals and the search filters are non-null; otherwise the old
     * widget verticals stay as they were.
     */
    private fun initVerticalsToShow(verticals: List<Vertical>?) {
        verticals?.let {
            restaurantAvailableSearchFilters?.let {
                clearVerticalsToShowInWidget()
                addVerticalsToWidget(verticals)
            }
        }
    }

    private fun isPickup(channel: Channel): Boolean {
        return channel.keyName == PICKUP_KEY_NAME
    }

    /**
     * Elvis binds tighter than ||, so the expression is (contained in search filters, or false
     * when they are null) || pickup. A channel with key name "pickup" therefore shows even when no
     * search filters are set.
     */
    override fun shouldShowChannel(channel: Channel): Boolean {
        return restaurantAvailableSearchFilters?.run {
            channelIsInFilters(channel)
        } ?: false || isPickup(channel)
    }

    /**
     * Splits the widget channels in their current order: marketing channels go to promotions and
     * the rest to channels. If the widget list has not been set up yet, both lists come out empty.
     */
    private fun buildChannelsAndPromotions() {
        channelsToShowInFilters = ArrayList()
        promotionsToShowInFilters = ArrayList()
        channelsToShowInWidget.forEach {
            when {
                it.forMarketing -> addPromotionToShowInNewFilter(it)
                else -> addChannelToShowInNewFilter(it)
            }
        }
    }

    /**
     * Refills from the payment summaries in the order the search filters give them. Sorting and
     * grouping happen later, in getPaymentMethodSorted.
     */
    private fun initPaymentMethodsToShowInFilter() {
        clearPaymentMethodsToShowInFilters()
        restaurantAvailableSearchFilters!!.let {
            for (p in it.paymentMethods) {
                addPaymentMethodToShowInFilter(p)
            }
        }
    }

    /**
     * Each option gets a position string for its background: the first is "top", the last "bottom"
     * and the rest "middle". With three options this gives top, middle, bottom; a single option
     * gets "top". All options start unselected before addSortingOption.
     */
    private fun initSortingOptions(config: SortingConfiguration) {
        clearSortingOrdersToShowInFilters()
        for (j in 0 until config.sortingOptionsArray.size) {
            val o: SortingOption = if (j == 0) {
                SortingOption(config.sortingOptionsArray[j], false, "top", config.sortingOptionsKeys[j])
            } else if (j == config.sortingOptionsArray.size - 1) {
                SortingOption(config.sortingOptionsArray[j], false, "bottom", config.sortingOptionsKeys[j])
            } else {
                SortingOption(config.sortingOptionsArray[j], false, "middle", config.sortingOptionsKeys[j])
            }
            addSortingOption(o, config)
        }
        // Must run after the list is filled, because the fallback default is the list's first
        // entry.
        setUpDefaultSortOption()
    }

    /**
     * Sorts the search filters' category list in place, case-sensitively, treating null names as
     * empty. Example: with allName "All", " All" is compared with "Burgers"; a space sorts below
     * any letter, so All comes first.
     */
    private fun sortFoodCategories(allName: String) {
        restaurantAvailableSearchFilters!!.let {
            // A leading space makes the "all" category sort before the others
            it.foodCategories.sortWith { foodCategory, otherCategory ->
                when {
                    foodCategory.name == allName -> " ${foodCategory.name}".compareTo(otherCategory.name.orEmpty())
                    otherCategory.name == allName -> foodCategory.name.orEmpty().compareTo(" ${otherCategory.name}")
                    else -> foodCategory.name.orEmpty().compareTo(otherCategory.name.orEmpty())
                }
            }
        }
    }

    /**
     * Maps each category id to the name of its first image. Categories without images get no
     * entry, so a lookup for them returns null.
     */
    private fun createFoodCategoryImageSparseArray(foodCategoriesImages: List<FoodCategory>): LongSparseArray<String?> {
        val nearbyFoodCategoriesImages: LongSparseArray<String?> = LongSparseArray(foodCategoriesImages.size)
        for (foodCategoryWithImage in foodCategoriesImages) {
            if (foodCategoryWithImage.foodCategoryImages.isNotEmpty()) {
                nearbyFoodCategoriesImages.put(foodCategoryWithImage.id, foodCategoryWithImage.foodCategoryImages[0].name)
            }
        }
        return nearbyFoodCategoriesImages
    }

    /**
     * Builds one view model per search filters category, in that list's current order. When called
     * from setUpFoodCategories, that order is already sorted. The image is null where none exists.
     */
    private fun createFoodCategoryViewModelList(foodCategoriesImages: List<FoodCategory>): List<FoodCategoryViewModel> {
        val foodCategoryViewModels = ArrayList<FoodCategoryViewModel>()
        val nearbyFoodCategoriesImages = createFoodCategoryImageSparseArray(foodCategoriesImages)

        for (item: SimpleFoodCategory in restaurantAvailableSearchFilters!!.foodCategories) {
            foodCategoryViewModels.add(
                FoodCategoryViewModel(
                    item.id,
                    item.total,
                    item.name,
                    nearbyFoodCategoriesImages.get(item.id)
                )
            )
        }
        return foodCategoryViewModels
    }

    override fun setShopAvailableSearchFilters(restaurantAvailableSearchFilters: RestaurantAvailableSearchFilters) {
        this.restaurantAvailableSearchFilters = restaurantAvailableSearchFilters
    }

    override fun setFilterPreference(filterPreference: BaseFilterPreference) {
        this.filterPreference = filterPreference
    }

    /**
     * Sorts the stored list in place by descriptionES, then builds a flat list: an online header
     * with the online methods, then a not-online header with the offline methods, skipping any
     * empty group. Example: B online, A offline and C online give header online, B top, C bottom,
     * header not-online, A alone.
     */
    override fun getPaymentMethodSorted(): List<PaymentMethodForRefine> {
        paymentMethodsToShowInFilters?.sortWith { c1, c2 -> c1.descriptionES.compareTo(c2.descriptionES) }

        var onlinePaymentsQuantity = 0
        var offlinePaymentsQuantity = 0
        paymentMethodsToShowInFilters.forEach {
            if (it.isOnline) {
                onlinePaymentsQuantity++
            } else {
                offlinePaymentsQuantity++
            }
        }

        val paymentsRefine: MutableList<PaymentMethodForRefine> = emptyList<PaymentMethodForRefine>().toMutableList()

        if (onlinePaymentsQuantity > 0) {
            addPaymentMethdosSortedToShowInFilters(paymentsRefine, onlinePaymentsQuantity, true)
        }

        if (offlinePaymentsQuantity > 0) {
            addPaymentMethdosSortedToShowInFilters(paymentsRefine, offlinePaymentsQuantity, false)
        }

        // Must run last, because the group pass above resets isSelected on every method before the
        // stored selection is applied.
        setSelectedPaymentMethodIntoPaymentMethodsToShowInFilters(paymentsRefine)
        return paymentsRefine
    }

    override fun getOnlinePaymentMethods(): List<PaymentMethodForRefine> {
        // Recomputes the whole grouped list, which also resets and reapplies the selection marks,
        // and keeps only entries whose isOnline is true.
        return getPaymentMethodSorted().filter { it.isOnline }
    }

    /**
     * Marks as selected every entry contained in the stored selection; nothing is
     * marked when no selection is stored.
     */
    private fun setSelectedPaymentMethodIntoPaymentMethodsToShowInFilters(paymentsRefineList: MutableList<PaymentMethodForRefine>) {
        // Matching uses contains on the stored selection, so it depends on how
        // PaymentMethodForRefine defines equality. The !! throws if no preference is set.
        val selectedPaymentMethods = filterPreference!!.selectedPaymentMethods ?: return

        paymentsRefineList.forEach { paymentMethod ->
            if (selectedPaymentMethods.contains(paymentMethod)) {
                paymentMethod.isSelected = true
            }
        }
    }

    /**
     * Called only when quantity is above zero. Positions come from the running count: with
     * quantity 1 the entry is "alone"; otherwise the first is "top", the entry at quantity - 1 is
     * "bottom" and the rest are "middle". The added entries are the same objects held in
     * paymentMethodsToShowInFilters.
     */
    private fun addPaymentMethdosSortedToShowInFilters(paymentsRefine: MutableList<PaymentMethodForRefine>, quantity: Int, addOnlinePaymentMethods: Boolean) {
        var paymentMethodFoRefineCount = 0
        val pmHeader = PaymentMethodForRefine().apply {
            isHeader = true
            headerType = if (addOnlinePaymentMethods) {
                "online"
            } else {
                "not-online"
            }
        }

        paymentsRefine.add(pmHeader)

        paymentMethodsToShowInFilters?.forEach {
            if (it.isOnline == addOnlinePaymentMethods) {
                when {
                    quantity == 1 -> {
                        it.background = "alone"
                        it.isSelected = false
                    }
                    paymentMethodFoRefineCount == 0 -> {
                        it.background = "top"
                        it.isSelected = false
                    }
                    paymentMethodFoRefineCount == quantity - 1 -> {
                        it.background = "bottom"
                        it.isSelected = false
                    }
                    else -> {
                        it.background = "middle"
                        it.isSelected = false
                    }
                }
                paymentMethodFoRefineCount++
                paymentsRefine.add(it)
            }
        }
    }

    override fun setUpVerticalsToShow(verticals: List<Vertical>) {
        initVerticalsToShow(verticals)
    }

    override fun setUpChannelsToShowInWidget(channels: List<Channel>) {
        initRestaurantChannelsToShow(channels)
    }

    /**
     * The order matters: sorting options come last and end by storing a default sort in the
     * preference, so the preference must already be set.
     */
    override fun setUpFiltersForRefine(channels: List<Channel>, sortingConfiguration: SortingConfiguration) {
        initRestaurantChannelsToShowInFilter(channels)
        initPaymentMethodsToShowInFilter()
        initSortingOptions(sortingConfiguration)
    }

    /**
     * Sorting must happen first, because the view models take their order from the search filters'
     * category list.
     */
    override fun setUpFoodCategories(allName: String, foodCategoriesImages: List<FoodCategory>) {
        sortFoodCategories(allName)
        currentFoodCategoryViewModels = createFoodCategoryViewModelList(foodCategoriesImages)
    }

    override fun setSelectedSearchText(searchText: String) {
        // The search text setters and several others below use ?. and silently do nothing without
        // a preference, whereas the !! setters throw.
        filterPreference?.selectedSearchText = searchText
    }

    override fun clearSelectedSearchText() {
        filterPreference?.selectedSearchText = null
    }

    override fun setSelectedCategory(category: FoodCategoryViewModel?) {
        filterPreference!!.selectedCategory = category
    }

    override fun setSelectedSortingOption(selectedSortingOption: SortingOption?) {
        filterPreference!!.setSelectedSortingOption(selectedSortingOption)
    }

    override fun setUpAllAvailablePaymentMethods() {
        filterPreference?.setAllOnlinePaymentMethodsAvailable(getAllAvailablePaymentMethodsIdList())
    }

    override fun getAllAvailablePaymentMethodsIdList(): String {
        // Uses the online payment ids, or an empty list when the search filters are null, passes
        // them through the helper, and strips the brackets from the result's text form. Example: a
        // result printing as "[3, 7]" gives "3, 7".
        val paymentMethods = restaurantAvailableSearchFilters?.availableOnlinePaymentMethodsIdList

        return getAvailableOnlinePaymentMethodsWithoutBrackets(
            SpreedlyUtils.filterSpreedlyOnlinePayment_2(paymentMethods ?: emptyList()).toString()
        )
    }

    override fun getCurrentFoodCategoryUiModels(): List<FoodCategoryViewModel> =
        currentFoodCategoryViewModels ?: arrayListOf()

    override fun getMinPriceSelected(): Int? = filterPreference?.minimumPrice

    override fun getMaxPriceSelected(): Int? = filterPreference?.maximumPrice

    override fun getSelectedCategory(): FoodCategoryViewModel? = filterPreference?.selectedCategory

    /**
     * Adds one for a sort other than the default (unless excluded), one for a price filter (unless
     * excluded), one per selected payment method the helper keeps, plus the preference's selected
     * channel size. Example: all present, two methods kept and one channel gives 1+1+2+1 = 5. The
     * getFilterPreference calls throw without a preference.
     */
    override fun getSelectedQuantity(excludeSortOptions: Boolean, excludeFilterPrice: Boolean): Int {
        var quantity = 0
        if (hasSelectedSort() && !excludeSortOptions) {
            quantity++
        }

        if (filterPreference?.hasPriceFilter() == true && !excludeFilterPrice) {
            quantity++
        }

        if (getFilterPreference().hasSelectedPaymentMethod()) {
            quantity += SpreedlyUtils.filterSpreedlyOnlinePaymentForRefine(getFilterPreference().selectedPaymentMethods).size
        }

        return quantity + getFilterPreference().selectedChannelSize
    }

    override fun getSelectedPaymentMethodDescription(): String? {
        val items = filterPreference?.selectedPaymentMethods
        // Returns only the first selected method's description; null when nothing is selected or
        // no preference is set.
        return if (items?.isNotEmpty() == true) items.firstOrNull()?.descriptionES else null
    }

    override fun getChannelsToShowInWidget(): List<Channel> = channelsToShowInWidget

    override fun getVerticalsToShowInWidget(): List<Vertical> = verticalsToShowInWidget

    /**
     * Built lazily. After setUpChannelsToShowInWidget nulls the list, the next call here or to
     * getPromotionsToShowInFilters rebuilds both lists.
     */
    override fun getChannelsToShowInFilters(): List<ChannelForRefine> {
        if (channelsToShowInFilters == null) {
            buildChannelsAndPromotions()
        }
        return channelsToShowInFilters!!
    }

    override fun getPromotionsToShowInFilters(): List<ChannelForRefine> {
        if (promotionsToShowInFilters == null) {
            buildChannelsAndPromotions()
        }
        return promotionsToShowInFilters!!
    }

    override fun getAvailableChannels(): List<ChannelForRefine> {
        // Marks every available channel equal to a stored selection. It never clears marks, so
        // earlier marks persist until setUpFiltersForRefine rebuilds the list.
        filterPreference!!.selectedFilterableChannels.forEach { channel ->
            availableChannels.forEach {
                if (it == channel) {
                    it.isSelected = true
                }
            }
        }
        return availableChannels
    }

    /**
     * Clears marks only on the refine channels, promotions and payment methods held here.
     * Available channels and the preference's stored selections are not changed.
     */
    override fun clearSelectedFilters() {
        channelsToShowInFilters?.forEach {
            it.isSelected = false
        }
        promotionsToShowInFilters?.forEach {
            it.isSelected = false
        }
        paymentMethodsToShowInFilters.forEach {
            it.isSelected = false
        }
    }

    override fun hasShopAvailableSearchFilters(): Boolean {
        return restaurantAvailableSearchFilters != null
    }

    override fun hasSelectedAnyFilter(): Boolean {
        // This and the next two queries pass the first shown sorting option, or null, as the
        // default for the preference to compare against. Each returns false when no preference is
        // set.
        return filterPreference?.hasSelectedAnyFilter(getDefaultSortOption()) ?: false
    }

    override fun hasSelectedSort(): Boolean {
        return filterPreference?.hasSelectedSort(getDefaultSortOption()) ?: false
    }

    override fun hasSelectedFilterOrSelectedSort(): Boolean {
        return filterPreference?.hasSelectedFilterOrSelectedSort(getDefaultSortOption()) ?: false
    }

    override fun canInitFilters(): Boolean {
        return restaurantAvailableSearchFilters != null
    }

    override fun getTotalShopsQuantity(): Int {
        return total
    }

    override fun setTotal(total: Int) {
        this.total = total
    }

    override fun resetFilterConfiguration() {
        filterPreference?.resetFilterConfiguration()
    }

    override fun resetFilterPrice() {
        filterPreference?.resetFilterPrice()
    }

    override fun setPriceFilter(min: Int?, max: Int?) {
        filterPreference?.minimumPrice = min
        filterPreference?.maximumPrice = max
    }

    override fun setFilterableChannels(filterableChannels: List<ChannelForRefine>) {
        // Only entries with isSelected set are stored in the preference; unselected ones are
        // dropped.
        val selectedFilters = filterableChannels.filter {
            it.isSelected
        }.toMutableList()

        filterPreference!!.setSelectedChannels(selectedFilters)
    }

    override fun setSelectedPaymentMethod(paymentMethod: List<PaymentMethodForRefine>) {
        filterPreference!!.selectedPaymentMethods = paymentMethod
    }

    override fun filterCategories(foodCategories: List<SimpleFoodCategory>) {
        // Replaces the search filters' category list; the view models built earlier are not
        // rebuilt here.
        restaurantAvailableSearchFilters!!.foodCategories = foodCategories
    }

    override fun getCurrentVertical(): Vertical? = filterPreference?.selectedVertical

    override fun getBusinessType(): String = filterPreference?.businessType.orEmpty()

    override fun getFoodCategoryUiModelById(foodCategoryId: Long): FoodCategoryViewModel? {
        return getCurrentFoodCategoryUiModels().firstOrNull { it.id == foodCategoryId }
    }

    /**
     * Matches on channelKey. A matching option is marked and stored as the selected sort; an
     * unknown key does nothing. Previously marked options are not unmarked.
     */
    override fun setSortingOptionForRefine(deeplinkSortingOption: String) {
        val option = sortingOptionsToShowInFilters().firstOrNull { it.channelKey == deeplinkSortingOption }
        option?.let {
            it.setSelected(true)
            setSelectedSortingOption(it)
        }
    }

    override fun setFoodCategoryViewModel(foodCategory: String) {
        // Matches names case-insensitively using the default locale; when nothing matches, the
        // selected category stays as it was.
        val viewItem = getCurrentFoodCategoryUiModels().firstOrNull { viewModel ->
            viewModel.name.lowercase(Locale.getDefault()) == foodCategory.lowercase(Locale.getDefault())
        }
        viewItem?.let { setSelectedCategory(it) }
    }

    override fun setPaymentMethodForRefine(deeplinkPayments: Array<String>) {
        // Each string must parse as a Long, or toLong throws NumberFormatException. Selection is
        // drawn from the freshly regrouped list, whose marks have just been reapplied.
        val paymentsIds = deeplinkPayments.map { it.toLong() }
        val payments = getPaymentMethodSorted().filter { paymentsIds.contains(it.paymentMethodId) }
        setSelectedPaymentMethod(payments)
    }

    override fun setOnlinePaymentMethodIds(onlinePaymentMethodIds: String) {
        filterPreference?.setOnlinePaymentMethodIds(onlinePaymentMethodIds)
    }

    override fun getFilterPreference(): BaseFilterPreference = filterPreference!!

    override fun sortingOptionsToShowInFilters(): MutableList<SortingOption> = sortingOptionsToShowInFilters!!

    /**
     * first throws NoSuchElementException when no widget channel has this slug.
     */
    override fun getShopChannelByKeyName(channel: String): Channel = channelsToShowInWidget.first { it.slug == channel }

    override fun setChannelsForRefine(deeplinkChannels: Array<String>) {
        // Slugs are mapped to key names through the widget channels. "online_payment" is removed
        // so it never marks a channel here; hasOnlinePaymentsChannel checks for it separately.
        val channelsKeyNames = deeplinkChannels.map { getChannelKeyName(it) }
            .toHashSet()
            .apply { remove("online_payment") }
        // getAvailableChannels first marks earlier stored selections, so those are kept alongside
        // the new ones. Matching channels are then forced enabled and selected before all selected
        // ones are stored.
        val channels = getAvailableChannels()

        channels.forEach {
            if (channelsKeyNames.contains(it.keyName)) {
                it.isEnabled = true
                it.isSelected = true
            }
        }
        setFilterableChannels(channels)
    }

    override fun setChannelsIds(channelsIds: String) {
        filterPreference?.setChannelsIds(channelsIds)
    }

    private fun getChannelKeyName(channelSlugName: String) = getChannelsToShowInWidget().find { channel ->
        channel.slug == channelSlugName
    }?.keyName ?: String.empty()

    override fun hasOnlinePaymentsChannel(deeplinkChannels: Array<String>): Boolean = deeplinkChannels.any { getChannelKeyName(it) == "online_payment" }

    /**
     * The default sort is the first shown option, or null when the list is empty.
     */
    private fun getDefaultSortOption(): SortingOption? = sortingOptionsToShowInFilters?.let {
        if (it.isNotEmpty()) {
            it[0]
        } else {
            null
        }
    }

    private fun setUpDefaultSortOption() {
        // Keeps an existing stored sort by setting it again; otherwise it stores the first shown
        // option. setSelectedSortingOption uses !!, so this throws without a preference.
        if (filterPreference?.selectedSort == null) {
            setSelectedSortingOption(sortingOptionsToShowInFilters?.firstOrNull())
        } else {
            setSelectedSortingOption(filterPreference?.selectedSort)
        }
    }

    /**
     * Drops the first and last characters; input shorter than two characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private fun getAvailableOnlinePaymentMethodsWithoutBrackets(availablePaymentMethods: String): String = availablePaymentMethods.substring(1, availablePaymentMethods.length - 1)
}
