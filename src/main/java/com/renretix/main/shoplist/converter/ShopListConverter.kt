package com.renretix.main.shoplist.converter

import com.renretix.main.shoplist.cells.shopsheader.ShopsHeaderModel
import com.renretix.models.models.Session
import di.KoinAware
import dicontainer.KoinHolder
import kotlin.LazyThreadSafetyMode
import location.LocationDataRepository
import org.koin.core.Koin

/**
 * Converts shop list data into list items.
 */
class ShopListConverter(
    private val shopConverter: ShopConverter,
    private val shopListExtrasConverter: ShopListExtrasConverter,
) : KoinAware {

    /**
     * Resolved lazily without locking, which assumes this converter is used from one thread.
     */
    private val locationDataRepository: LocationDataRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<LocationDataRepository>()
    }
    private val session: Session by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<Session>()
    }

    /**
     * Converts the shops of [dataModel] into list items.
     *
     * @param dataModel shop list data model
     * @return ArrayList<Object>
     */
    fun convertShops(
        dataModel: ShopListDataModel,
    ): ArrayList<Any> {
        // Extras state is cleared first so results from an earlier conversion do not leak into
        // this one.
        shopListExtrasConverter.reset()

        // LinkedHashSet removes duplicate shops but keeps the first order, so [a, b, a] becomes
        // [a, b]. A null list becomes an empty one.
        val shopRenderers = shopConverter.convert(
            shops = dataModel.shops?.let { ArrayList(LinkedHashSet(it)) } ?: ArrayList(),
            hasUserHash = session.hasUserHash(),
            customComparator = locationDataRepository.getCustomComparator(),
            vertical = "shop_list",
            selectedVertical = dataModel.selectedVertical,
            showCuisines = true,
            canShowShippingText = true,
            shouldDisplayDates = dataModel.shouldDisplayDates,
            shouldDisplayTopProducts = dataModel.shouldDisplayTopProducts
        )

        // Copied into a new list of Any so the caller can add items of other types.
        return ArrayList(shopRenderers)
    }

    /**
     * Converts the shops of [dataModel] into list items and adds the shops header
     * when the extras builder has a separator.
     *
     * @param dataModel shop list data model
     * @return ArrayList<Object>
     */
    fun convertWithHeader(
        dataModel: ShopListDataModel,
    ): ArrayList<Any> {
        shopListExtrasConverter.reset()

        val shopRenderers = shopConverter.convert(
            shops = dataModel.shops?.let { ArrayList(LinkedHashSet(it)) } ?: ArrayList(),
            hasUserHash = session.hasUserHash(),
            customComparator = locationDataRepository.getCustomComparator(),
            vertical = "shop_list",
            selectedVertical = dataModel.selectedVertical,
            shouldDisplayTopProducts = dataModel.shouldDisplayTopProducts,
        )

        val results = ArrayList<Any>()
        val extrasBuilder = shopListExtrasConverter.ExtrasBuilder()
        // Must run before hasSeparator and separatorPosition are read.
        extrasBuilder.prepare()

        results.addAll(shopRenderers)

        // The separator position is applied after the shops are added, so it must not exceed the
        // list size or add throws.
        if (extrasBuilder.hasSeparator()) {
            results.add(
                extrasBuilder.separatorPosition(), // The header goes at the separator position
                ShopsHeaderModel(
                    listSize = dataModel.listSize,
                    isSeeAllVisible = dataModel.isSeeAllVisible,
                    currentCuisine = "",
                    isFromCuisine = false,
                    fwfFilterCombination = dataModel.fwfFilterCombination,
                ),
            )
        }

        return results
    }

    /**
     * Converts the swimlanes of [dataModel] into list items.
     *
     * @param dataModel shop list data model
     * @return ArrayList<Object>
     */
    fun convertSwimlanes(
        dataModel: ShopListDataModel,
    ): ArrayList<Any> {
        shopListExtrasConverter.reset()

        val results = ArrayList<Any>()
        val swimlanesData = dataModel.swimlanes
        val vertical = dataModel.vertical

        // Null or empty swimlanes give an empty list.
        if (!swimlanesData.isNullOrEmpty()) {
            shopListExtrasConverter.addSwimlanes(results, swimlanesData, vertical)
        }

        return results
    }

    override fun getKoin(): Koin = KoinHolder.get().koin
}
