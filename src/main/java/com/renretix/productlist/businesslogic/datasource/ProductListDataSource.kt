/*
 * Loads pages of product list items for a channel filtered by tags, sorts each page by card type,
 * may convert grid cards, then numbers the items against the channel header's total. fetchService
 * and onResult both look up the header through getChannelHeader, which writes the header id into
 * the shared request so later pages reuse that header. onResult publishes the header to observers
 * only for the first page. The grid counter and the section list are instance state that build up
 * across pages for the life of the data source.
 */
package com.renretix.productlist.businesslogic.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.productlist.businesslogic.entities.Header
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.businesslogic.entities.ProductListRequest
import com.renretix.productlist.businesslogic.entities.SectionItem
import com.renretix.productlist.businesslogic.entities.TypeOfCard
import com.renretix.productlist.businesslogic.managers.ProductListTrackingManager
import com.renretix.productlist.extensions.sortedByTypeOfCard
import com.renretix.productlist.extensions.updateTypeOfCard
import com.renretix.productlist.services.repositories.ProductListRepository
import kotlinx.coroutines.CoroutineScope

class ProductListDataSource(
    request: ProductListRequest,
    trackingManager: ProductListTrackingManager,
    productListRepository: ProductListRepository,
    scope: CoroutineScope
) :
    BaseProductListDataSource(request, trackingManager, productListRepository, scope) {

    companion object {
        /**
         * Sentinel stored in the grid counter once a conversion has happened; real counts are
         * never negative, so it cannot clash with a real total.
         */
        private const val GRID_ITEMS_UPDATED = -1
        /**
         * Matches the -1 that indexOfFirst returns when no item matches.
         */
        private const val INVALID_INDEX = -1
    }

    private val section = mutableListOf<TypeOfCard>()
    private var numberOfItemWithCustomPhoto = 0

    private val headerData = MutableLiveData<Header>()
    val header: LiveData<Header>
        get() = headerData

    private fun changeOddProductItem(
        items: List<ProductListItem>,
        from: TypeOfCard = TypeOfCard.GRID,
        to: TypeOfCard = TypeOfCard.PHOTO_LIST
    ): List<ProductListItem> = with(numberOfItemWithCustomPhoto) {
        // After one conversion, every later page is returned unchanged.
        if (this == GRID_ITEMS_UPDATED) return items
        numberOfItemWithCustomPhoto += items.count { it.typeOfCard == from }
        // Running GRID total across pages: for example, 4 grid items on page one stays even, and 3
        // more on page two makes 7, so page two goes through updateTypeOfCard(from, to) and the
        // counter is frozen.
        if (numberOfItemWithCustomPhoto % 2 != 0) {
            numberOfItemWithCustomPhoto = GRID_ITEMS_UPDATED
            return items.updateTypeOfCard(from, to)
        }
        return items
    }

    private fun MutableList<ProductListItem>.setSection(vararg typeOfCard: TypeOfCard): MutableList<ProductListItem> {
        // Inserts a SectionItem before the first item whose type is any of the given types, keyed
        // by the first type; section records keys already inserted, so each key gets at most one
        // section item per data source.
        return indexOfFirst {
            typeOfCard.contains(it.typeOfCard)
        }.let { index ->
            if (index != INVALID_INDEX && !section.contains(typeOfCard.first())) {
                section.add(typeOfCard.first())
                return apply { add(index, SectionItem(childTypeOfCard = typeOfCard.first())) }
            }
            return this
        }
    }

    override suspend fun fetchService(request: ProductListRequest, offset: Int, max: Int): List<ProductListItem> {
        val result = with(productListRepository) {
            changeOddProductItem(
                get(
                    tags = request.tags,
                    channel = request.channel,
                    offset = offset,
                    limit = max
                ).sortedByTypeOfCard()
            ).let {
                // The total comes from a header lookup in the repository that runs on every fetch.
                populateWithCounter(offset, it, getChannelHeader().total)
            }
        }
        return result
    }

    private suspend fun getChannelHeader(): Header {
        val header = request.headerId.let {
            // An explicit headerId takes priority; otherwise the latest header is used.
            if (it != null) productListRepository.getHeader(it) else productListRepository.getLastHeader()
        }
        // Writing the id back pins later calls to the same header; a missing header clears the id
        // and falls back to an empty header.
        request.headerId = header?.id
        return header ?: Header.factoryEmpty()
    }

    override suspend fun onResult(
        request: ProductListRequest,
        isFirstPage: Boolean,
        quantityLoaded: Int,
        result: List<ProductListItem>
    ) {
        val header = getChannelHeader()
        // postValue can be called off the main thread; later pages do not post again.
        if (isFirstPage) headerData.postValue(header)
        trackResult(request, isFirstPage, quantityLoaded, header.total.toNotNullable(), result)
    }
}
