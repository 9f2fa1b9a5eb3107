/*
 * Loads tasks from the network data source, narrows the response with the tasks filter and
 * converts it with the parser. get() and refresh() read through different data-source calls and
 * treat missing data differently: get() throws on an API failure and returns null for an empty
 * filtered list, while refresh() returns null only when no response arrives.
 */
package com.renretix.my_profile.services.repositories.tasks

import com.renretix.my_profile.domain.useCases.tasks.exceptions.GetTasksServiceException
import com.renretix.my_profile.services.datasources.tasks.NetworkTasksDataSource
import com.renretix.my_profile.services.parser.tasks.LocalTasksDataParser
import com.renretix.servicecore.apiclients.manager.ApiResult
import taskdata.TasksDataFilter
import taskdata.TasksDataParser
import taskdatasources.TasksDataSource
import taskfilters.TasksResponseFilter
import taskmodels.TasksResult
import taskrepositories.TasksRepository

internal class NetworkTasksRepository(
    dataSource: NetworkTasksDataSource,
    dataParser: LocalTasksDataParser,
    dataFilter: TasksResponseFilter
) : TasksRepository {

    /**
     * The constructor takes concrete types but stores them as interfaces, so only interface
     * members are reachable.
     */
    private val dataSource: TasksDataSource = dataSource
    private val dataParser: TasksDataParser = dataParser
    private val dataFilter: TasksDataFilter = dataFilter

    override suspend fun get(): TasksResult? {
        // This when has no else branch, so Success and Failure must cover every ApiResult.
        return when (val result = dataSource.fetchTasks()) {
            is ApiResult.Success -> {
                val filteredResponse = dataFilter.filter(result.data)
                // An empty filtered task list yields null and skips the parser.
                if (filteredResponse.tasks.isNotEmpty())
                    dataParser.parse(filteredResponse)
                else
                    null
            }

            is ApiResult.Failure -> {
                // The failure's contents are dropped; callers only see this exception type.
                throw GetTasksServiceException()
            }
        }
    }

    override suspend fun refresh(): TasksResult? {
        val response = dataSource.getRemoteTasks()
        // A null response gives null. An empty filtered list is still parsed here, unlike in
        // get().
        return response?.let { dataFilter.filter(it) }?.let { dataParser.parse(it) }
    }
}
