package com.renretix.detail.businesslogic.repository

import com.renretix.baseui.components.paging.datasource.BaseDataSource
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.businesslogic.manager.interfaces.ModelManager
import com.renretix.detail.entities.domain.SectionHeaderImage
import com.renretix.detail.entities.network.request.GetProductsFromMenuBySearchRequest
import com.renretix.detail.entities.network.request.GetProductsFromSectionBySearchRequest
import com.renretix.detail.entities.network.request.GetProductsFromSectionRequest
import com.renretix.detail.entities.network.response.GetProductsFromSectionResult
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.vo.ShopDetailShelveVo
import com.renretix.models.errors.ConnectionError
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The products of a groceries shelve (a menu section, or a search in the menu or in a section), a
 * page at a time, as the product models the shelve shows, and the header image of the section
 * last loaded.
 */
class ShopDetailExtendedRepository(
    private val secondLayerRepository: SecondLayerRepository,
    private val shopDetailRepository: ShopDetailRepository,
    private val shopDataRepository: ShopDataRepository,
    private val modelManager: ModelManager,
    private val genericFwfManager: GenericFwfManager,
    private val imageUrlProvider: ImageUrlProvider,
    private val locationDataRepository: LocationDataRepository,
) {
    private val sectionHeaderState = MutableSharedFlow<SectionHeaderImage>(replay = 1)

    /** The header image of each section loaded (the last one is replayed to a new collector). */
    val sectionHeaderStateFlow: Flow<SectionHeaderImage> = sectionHeaderState

    /** The shop on screen. */
    suspend fun getShop(): Shop? = shopDataRepository.getShop()

    /**
     * Loads [max] products from [offset]: a search when the request has a query (in its section
     * when it has one), else the section's products. [onSuccess] gets the next page's offset
     * ([BaseDataSource.KEY_END_OF_PAGE] after the last page) and the page; [onError] is told of a
     * failed request.
     */
    fun executeSearch(
        request: ShopDetailShelveVo,
        offset: Int,
        max: Int,
        onSuccess: (nextKey: Int, data: List<ProductUiModel>) -> Unit,
        onError: () -> Unit,
    ) {
        val success = { result: GetProductsFromSectionResult -> onPage(request, offset, result, onSuccess) }
        val error = { _: Throwable, _: ConnectionError, _: Boolean -> onError() }
        val sorting = request.sortingData.ifEmpty { null }
        when {
            request.query.isNotEmpty() && request.sectionId != 0L -> shopDetailRepository.getProductsFromSectionBySearch(
                GetProductsFromSectionBySearchRequest(
                    request.sectionId, request.menuId, request.shopId, request.query, offset, max, request.tolerant, sorting, true
                ),
                success,
                error,
            )

            request.query.isNotEmpty() -> shopDetailRepository.getProductsFromMenuBySearch(
                GetProductsFromMenuBySearchRequest(
                    request.menuId, request.shopId, request.query, offset, max, request.tolerant, sorting, true
                ),
                success,
                error,
            )

            else -> shopDetailRepository.getProductsFromSection(
                GetProductsFromSectionRequest(request.sectionId, request.shopId, request.sortingData, offset, max),
                success,
                error,
            )
        }
    }

    private fun onPage(
        request: ShopDetailShelveVo,
        offset: Int,
        result: GetProductsFromSectionResult,
        onSuccess: (nextKey: Int, data: List<ProductUiModel>) -> Unit,
    ) {
        result.headerImage?.let { sectionHeaderState.tryEmit(SectionHeaderImage(request.sectionId, it.url)) }
        modelManager.getUnitsMap({ units ->
            val products = modelManager.asProductDomainModelCollection(
                shopId = request.shopId,
                showMoreProducts = request.showMoreProducts,
                hidePrice = request.hidePrice,
                products = result.menuProducts,
                menuSection = request.simpleMenuSection,
                discount = request.discount,
                measurementUnits = units,
                query = request.query,
                isAdultUser = request.isAdultUser,
            )
            val next = offset + result.menuProducts.size
            val hasMore = result.menuProducts.isNotEmpty() && next < result.total
            onSuccess(if (hasMore) next else BaseDataSource.KEY_END_OF_PAGE, products)
        }, false)
    }
}
