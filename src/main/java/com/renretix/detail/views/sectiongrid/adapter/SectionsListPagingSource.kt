package com.renretix.detail.views.sectiongrid.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renretix.detail.views.sectiongrid.services.SectionsListApiClient
import com.renretix.detail.views.sectiongrid.services.SectionsListRequest
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.response.Response

/**
 * Pages a shop's menu sections from the catalogue's sections call: the key is the offset of the
 * page's first section, and paging ends when the server's total is reached or a page comes back
 * empty. A failed call ends the load with its error.
 */
class SectionsListPagingSource(
    private val menuId: Long,
    private val businessType: String,
    private val shopId: Long,
) : PagingSource<Int, MenuSection>(), PeyaKoinComponent {

    private val apiClient: SectionsListApiClient by lazy { getKoin().get() }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MenuSection> {
        val offset = params.key ?: 0
        val request = SectionsListRequest(menuId = menuId, partnerId = shopId, offset = offset, max = params.loadSize)
        return when (val response = apiClient.getSections(request)) {
            is Response.Success -> {
                val sections = response.output.menuSections.orEmpty()
                val next = offset + sections.size
                LoadResult.Page(
                    data = sections,
                    prevKey = null,
                    nextKey = next.takeIf { sections.isNotEmpty() && it < response.output.total }
                )
            }
            is Response.Failed -> LoadResult.Error(Exception(response.error.message))
            is Response.Error -> LoadResult.Error(Exception(response.error.errorMessage))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MenuSection>): Int? = null
}
