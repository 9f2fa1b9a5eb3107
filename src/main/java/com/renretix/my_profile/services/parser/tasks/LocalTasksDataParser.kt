/*
 * Turns a TasksResponse into a TasksResult. The head of the pending task list sets the type, title
 * and subtitle, while the counts combine completed and pending tasks.
 */
package com.renretix.my_profile.services.parser.tasks

import com.renretix.my_profile.domain.models.tasks.TaskType
import com.renretix.my_profile.services.dtos.tasks.Task
import com.renretix.my_profile.services.dtos.tasks.TasksResponse
import taskmodels.TasksResult
import taskparsers.TasksDataParser
import tasktexts.TextProvider
import textformat.format

internal class LocalTasksDataParser(
    private val textProvider: TextProvider,
) : TasksDataParser {

    override suspend fun parse(response: TasksResponse): TasksResult {
        // With no pending tasks left, the first task falls back to the completed state
        val firstTask = response.tasks.firstOrNull() ?: Task("COMPLETED")
        val finished = response.completed
        // TaskType.valueOf throws IllegalArgumentException when the formatted code matches no enum
        // constant, so every task code must format to a TaskType name.
        val taskType = TaskType.valueOf(firstTask.code.format())
        // The total adds finished and still-pending tasks: 3 completed plus 2 in the list gives 5.
        val totalTask = finished + response.tasks.size
        return TasksResult(
            tasksFinished = finished,
            taskType = taskType,
            taskTitle = textProvider.getTitle(firstTask.code),
            taskDescription = textProvider.getSubtitle(firstTask.code),
            totalTask = totalTask,
            tasksCode = response.tasks.map { it.code },
            tasksDetails = response.details.orEmpty()
        )
    }
}
