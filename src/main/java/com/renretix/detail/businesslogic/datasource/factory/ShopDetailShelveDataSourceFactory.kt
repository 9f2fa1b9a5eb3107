/*
 * Creates ShopDetailShelveDataSource instances for Paging and lets callers change the shelf's
 * search query or sort. Every source receives the same valueObject instance, so updateQuery and
 * updateSort mutate the object the current source reads and then refresh it through the source
 * held by the base factory.
 */
package com.renretix.detail.businesslogic.datasource.factory

import androidx.paging.DataSource
import com.renretix.baseui.components.paging.datasource.factory.BaseDataSourceFactory
import com.renretix.detail.businesslogic.datasource.ShopDetailShelveDataSource
import com.renretix.detail.businesslogic.repository.ShopDetailExtendedRepository
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.vo.ShopDetailShelveVo
import kotlinx.coroutines.CoroutineScope

internal class ShopDetailShelveDataSourceFactory(
    private val valueObject: ShopDetailShelveVo,
    private val shopDetailExtendedRepository: ShopDetailExtendedRepository,
    scope: CoroutineScope
) : BaseDataSourceFactory<Int, ProductUiModel, ShopDetailShelveDataSource>(scope) {

    override fun create(): DataSource<Int, ProductUiModel> {
        val dataSource = ShopDetailShelveDataSource(shopDetailExtendedRepository)
        dataSource.addValueObject(valueObject)
        mSource.postValue(dataSource)
        return dataSource
    }

    fun updateQuery(query: String) {
        valueObject.query = query
        refresh()
    }

    fun updateSort(sort: String) {
        valueObject.sortingData = sort
        refresh()
    }

    private fun refresh() {
        // Clearing loaded stops the next first page from posting the section detail event, which
        // trackSuccess sends only while loaded is true. If no source has been posted yet, nothing
        // else happens.
        valueObject.loaded = false
        source.value?.refresh()
    }
}
