/*
 * Keeps one TasksResponse in local storage and moves it forward page by page. The API refills it.
 * refresh works only on stored data: with nothing stored it returns null and saves nothing.
 * resolveRemoteCall saves only successful responses and passes every ApiResult through unchanged.
 */
package com.renretix.my_profile.services.datasources.tasks

import com.renretix.my_profile.services.apiclient.tasks.ProfileTasksAPI
import com.renretix.my_profile.services.dtos.tasks.TasksResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import taskslist.nextPageTasks
import taskscontroller.TasksController
import tasksstorage.TasksLocalStorage
import taskssource.TasksDataSource

internal class NetworkTasksDataSource(
    private val apiClient: ProfileTasksAPI,
    private val localStorage: TasksLocalStorage,
    private val controller: TasksController
) : TasksDataSource {

    override suspend fun refresh(): TasksResponse? {
        return localStorage.get()?.let { response ->
            val updatedResponse =
                if (response.tasks.isNotEmpty()) response.copy(
                    page = response.page + 1,
                    tasks = nextPageTasks(response.tasks)
                ) else response

            localStorage.save(updatedResponse)
            updatedResponse
        }
    }

    override suspend fun resolveRemoteCall(): ApiResult<TasksResponse?> {
        return when (val res = apiClient.getTasks()) {
            is ApiResult.Success -> {
                localStorage.save(res.value)
                res
            }

            is ApiResult.Failure -> {
                res
            }
        }
    }
}
