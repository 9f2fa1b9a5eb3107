/*
 * Fetches task completeness from a data source, matches the tasks against a white list, then
 * parses the result. Refresh and clear go through the same source.
 */
package com.renretix.my_account.data.repository

import com.renretix.my_account.data.datasource.TasksCompletenessDataSourceImpl
import com.renretix.my_account.services.MatchTaskWithWhiteListImpl
import com.renretix.my_account.services.tasks.TasksCompletenessDataParserImpl
import com.renretix.servicecore.apiclients.manager.ApiResult
import model.TaskCompleteness
import repository.TaskCompletenessRepository

class TaskCompletenessRepositoryImpl(
    private val dataSource: TasksCompletenessDataSourceImpl,
    private val matchTaskWithWhiteList: MatchTaskWithWhiteListImpl,
    private val parseText: TasksCompletenessDataParserImpl
) : TaskCompletenessRepository {

    /**
     * A failed fetch, or a match that leaves no tasks, gives null, so parsing runs only on a
     * non-empty list.
     */
    override suspend fun get(): TaskCompleteness? = when (val taskCompletenessResponse = dataSource.fetch()) {
        is ApiResult.Failure -> null
        is ApiResult.Success -> matchTaskWithWhiteList.match(taskCompletenessResponse.value)
            .let { if (it.tasks.isNotEmpty()) parseText.parse(it) else null }
    }

    /**
     * Unlike get, an empty matched list is still parsed here, and only a null refresh gives null.
     */
    override suspend fun refresh(): TaskCompleteness? = dataSource
        .refresh()
        ?.let { matchTaskWithWhiteList.match(it) }
        ?.let { parseText.parse(it) }

    override suspend fun clear() = dataSource.clear()
}
