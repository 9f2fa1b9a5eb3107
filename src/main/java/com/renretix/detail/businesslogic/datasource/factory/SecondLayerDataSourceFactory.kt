/*
 * Builds a new SecondLayerDataSource each time Paging asks for one, gives it the current
 * secondLayerVo, and posts it to mSource from BaseDataSourceFactory. Because secondLayerVo is a
 * var, assigning a new object affects only sources created afterwards; the source already running
 * keeps the object it was given.
 */
package com.renretix.detail.businesslogic.datasource.factory

import androidx.paging.DataSource
import com.renretix.baseui.components.paging.datasource.factory.BaseDataSourceFactory
import com.renretix.detail.businesslogic.datasource.SecondLayerDataSource
import com.renretix.detail.businesslogic.repository.SecondLayerRepository
import com.renretix.detail.entities.ui.BaseCategoryUiModel
import com.renretix.detail.entities.vo.SecondLayerVo
import kotlinx.coroutines.CoroutineScope

class SecondLayerDataSourceFactory(
    var secondLayerVo: SecondLayerVo,
    private val repository: SecondLayerRepository,
    scope: CoroutineScope
) : BaseDataSourceFactory<Int, BaseCategoryUiModel, SecondLayerDataSource>(scope) {

    override fun create(): DataSource<Int, BaseCategoryUiModel> {
        val dataSource = SecondLayerDataSource(repository)
        dataSource.addValueObject(secondLayerVo)
        mSource.postValue(dataSource)
        return dataSource
    }
}
