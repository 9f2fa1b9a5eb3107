/*
 * Fetches vertical home data through the remote data source and hands callers a nullable response
 * instead of the source's wrapped result.
 */
package com.renretix.qc_vertical_home.data.repositories

import tasks.ExecutableTask
import com.renretix.qc_vertical_home.data.model.VerticalHomeResponse
import com.renretix.qc_vertical_home.data.remote.datasource.VerticalHomeDataSource
import com.renretix.qc_vertical_home.data.remote.datasource.VerticalHomeDataSourceImpl

internal class VerticalHomeDataRepositoryImpl(
    verticalHomeDataSource: VerticalHomeDataSourceImpl
) : VerticalHomeRepository {

    /**
     * Held as the interface type, so only the interface's members are used here.
     */
    private val verticalHomeDataSource: VerticalHomeDataSource = verticalHomeDataSource

    /**
     * Callers get null whenever getOrNull yields no value.
     */
    override suspend fun getVerticalHomeData(params: ExecutableTask): VerticalHomeResponse? =
        verticalHomeDataSource.getData(params).getOrNull()
}
