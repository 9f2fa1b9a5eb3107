/*
 * Serves task-completeness data cache-first: getTasks returns the stored DTO when one exists and
 * otherwise fetches it from the API. Every successful remote fetch is saved locally. clear empties
 * the store, so the next getTasks call goes to the API again.
 */
package com.renretix.my_account.data.datasource

import com.renretix.my_account.data.datasource.local.TasksLocalStorage
import com.renretix.my_account.data.remote.MyAccountApiClient
import com.renretix.my_account.data.remote.dto.TaskCompletenessDTO
import com.renretix.my_account.services.tasks.TasksCompletenessManager
import com.renretix.servicecore.apiclients.manager.ApiResult
import listextensions.normalize

class TasksCompletenessDataSourceImpl(
    private val myAccountApiClient: MyAccountApiClient,
    private val localStorage: TasksLocalStorage,
    private val tasksCompletenessManager: TasksCompletenessManager
) : TasksCompletenessDataSource {

    override suspend fun getTasks(): ApiResult<TaskCompletenessDTO> =
        localStorage.get()?.let {
            ApiResult.Success(it)
        } ?: resolveRemoteCall()

    /**
     * Returns null when nothing is stored. A non-empty task list is saved with refreshCount plus
     * one (2 becomes 3) and its tasks normalized; an empty one is saved unchanged.
     */
    override suspend fun refresh(): TaskCompletenessDTO? = localStorage.get()?.let { dto ->
        val newDto = if (dto.tasks.isNotEmpty()) {
            TaskCompletenessDTO(
                dto.refreshCount + 1,
                dto.tasks.normalize()
            )
        } else dto
        localStorage.save(newDto)
        newDto
    }

    override suspend fun clear() {
        localStorage.clear()
    }

    /**
     * A failure is returned as it is and leaves the stored value untouched.
     */
    override suspend fun resolveRemoteCall(): ApiResult<TaskCompletenessDTO> = myAccountApiClient.tasks().apply {
        when (this) {
            is ApiResult.Success -> localStorage.save(data)
            is ApiResult.Failure -> Unit
        }
    }
}
