/*
 * Supplies the texts of the account task-completeness section from string resources. The
 * suspending getters call isLocationLatam and return the regular string when it is true and the
 * rioplatense variant otherwise. The finished title and description each use a single resource and
 * skip the check. Nothing is cached, so every call repeats the check.
 */
package com.renretix.my_account.presentation.common.resource

import android.content.Context
import com.renretix.my_account.domain.usecase.IsLocationLatamImpl
import myaccount.R

internal class TaskCompletenessResourceWrapperImpl(
    private val context: Context,
    private val isLocationLatam: IsLocationLatamImpl,
) : TaskCompletenessResourceWrapper {

    /**
     * Any exception from isLocationLatam reaches the caller, since nothing here catches it.
     */
    override suspend fun getTitle(): String {
        return if (isLocationLatam()) {
            context.getString(R.string.my_account_task_completeness_title)
        } else {
            context.getString(R.string.my_account_task_completeness_title_rioplatense)
        }
    }

    /**
     * Not suspending, because one resource serves every location and no check is needed.
     */
    override fun getFinishedTitle(): String {
        return context.getString(R.string.my_account_task_completeness_finished_title)
    }

    override fun getFinishedDescription(): String {
        return context.getString(R.string.my_account_task_completeness_finished_description)
    }

    override suspend fun genderAndBirthday(): String {
        return if (isLocationLatam()) {
            context.getString(R.string.my_account_task_completeness_gender_birthday)
        } else {
            context.getString(R.string.my_account_task_completeness_gender_birthday_rioplatense)
        }
    }

    /**
     * The task labels all follow the same two-resource rule, so adding a task means adding both
     * string resources.
     */
    override suspend fun phoneValidation(): String {
        return if (isLocationLatam()) {
            context.getString(R.string.my_account_task_completeness_phone_validation)
        } else {
            context.getString(R.string.my_account_task_completeness_phone_validation_rioplatense)
        }
    }

    override suspend fun foodPreferences(): String {
        return if (isLocationLatam()) {
            context.getString(R.string.my_account_task_completeness_food_preferences)
        } else {
            context.getString(R.string.my_account_task_completeness_food_preferences_rioplatense)
        }
    }

    override suspend fun homeConformation(): String {
        return if (isLocationLatam()) {
            context.getString(R.string.my_account_task_completeness_home_conformation)
        } else {
            context.getString(R.string.my_account_task_completeness_home_conformation_rioplatense)
        }
    }
}
