/*
 * Returns task completeness data only when the completeness feature is enabled, and null
 * otherwise.
 */
package com.renretix.my_account.domain.usecase

import com.renretix.my_account.data.repository.TaskCompletenessRepositoryImpl
import com.renretix.my_account.services.tasks.TaskCompletenessServicesImpl
import models.TaskCompleteness
import repositories.TaskCompletenessRepository
import services.TaskCompletenessServices

internal class GetTasksCompletenessImpl(
    taskCompletenessRepository: TaskCompletenessRepositoryImpl,
    taskCompletenessServices: TaskCompletenessServicesImpl,
) : GetTasksCompleteness {
    private val taskCompletenessRepository: TaskCompletenessRepository = taskCompletenessRepository
    private val taskCompletenessServices: TaskCompletenessServices = taskCompletenessServices

    override suspend fun invoke(): TaskCompleteness? {
        // The check runs first, so the repository is not queried when the feature is off. A null
        // result can therefore mean the feature is disabled or that the repository itself returned
        // null.
        return if (taskCompletenessServices.isEnabledDataCompleteness()) {
            taskCompletenessRepository.getTaskCompleteness()
        } else {
            null
        }
    }
}
