/*
 * Turns a TaskCompletenessDTO into a TaskCompleteness: the first item supplies the id, title and
 * description, the counts come from the DTO, and all item codes are kept in their original order.
 */
package com.renretix.my_account.services.tasks

import com.renretix.my_account.data.remote.dto.TaskCompletenessDTO
import com.renretix.my_account.domain.model.TaskId
import nm1.CountryCodeFormatter
import sn1.TaskCompletenessItem
import wn1.TaskCompleteness

/**
 * Parser for tasks completeness data.
 *
 * This class is responsible for parsing the data from the backend and creating a TaskCompleteness object.
 *
 * @property taskCompletenessTextProvider TaskCompletenessTextProvider
 */
class TasksCompletenessDataParserImpl(
    taskCompletenessTextProvider: TaskCompletenessTextProviderImpl,
) : TasksCompletenessDataParser {

    private val taskCompletenessTextProvider: TaskCompletenessTextProvider = taskCompletenessTextProvider

    override suspend fun parse(dto: TaskCompletenessDTO): TaskCompleteness {
        // With no items a default-constructed item is used, so parsing still yields a result.
        val item = dto.items.firstOrNull() ?: TaskCompletenessItem()
        val id = TaskId.valueOf(CountryCodeFormatter.format(item.code))
        // Total is the completed count plus the number of listed items, e.g. completed 3 with 2
        // items gives 5.
        val total = dto.completed + dto.items.size
        val completed = dto.completed
        val title = taskCompletenessTextProvider.getTitle(item.code)
        val description = taskCompletenessTextProvider.getDescription(item.code)
        val items = dto.items.map { completenessItem ->
            completenessItem.code
        }
        return TaskCompleteness(id, total, completed, title, description, items)
    }
}
