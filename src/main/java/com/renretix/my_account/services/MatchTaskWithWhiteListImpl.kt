/*
 * Narrows a task completeness DTO's to-do list to the items whose id the filter executor accepts
 * against the white list. It returns a copy in which every other field is unchanged.
 */
package com.renretix.my_account.services

import com.renretix.my_account.data.remote.dto.TaskCompletenessDTO
import com.renretix.my_account.services.tasks.TaskFilterListIdsExecutor
import com.renretix.my_account.services.tasks.TaskWhiteListProvider

class MatchTaskWithWhiteListImpl(
    private val whiteList: TaskWhiteListProvider,
    private val filterListIdsExecutor: TaskFilterListIdsExecutor
) : MatchTaskWithWhiteList {

    override suspend fun match(
        taskCompletenessDto: TaskCompletenessDTO
    ): TaskCompletenessDTO {

        // The white list is fetched again for each item inside the filter lambda. An empty to-do
        // section gives an empty list without calling either dependency.
        val validItems = taskCompletenessDto.toDoListSection
            .filter { item ->
                filterListIdsExecutor.execute(
                    itemsIds = item.id,
                    whiteListIds = whiteList.getWhiteList()
                )
            }

        return taskCompletenessDto.copy(toDoListSection = validItems)
    }
}
