/*
 * Adapts account calls from the data source into domain result types. Each method makes one
 * data-source call, maps ApiResult.Success to a success result, and passes a Failure's error
 * through myAccountErrorHandler.toMyAccountError. Logout also changes local state on success: it
 * replaces the token in userProperties and clears the task-completeness repository. personalData
 * reshapes the fetched payload, joining each section item with its default marker, its settings
 * and its resolved rules into a PersonalDataItem.
 */
package com.renretix.my_account.data.repository

import com.renretix.my_account.data.datasource.MyAccountDataSource
import com.renretix.my_account.data.datasource.SessionProvider
import com.renretix.my_account.domain.model.GenderRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import fo1.FieldRestriction
import fo1.PersonalData
import fo1.PersonalDataItem
import go1.PersonalDataParser
import mh0.UserProperties
import qn1.MyAccountErrorHandler
import xn1.EditNameResult
import xn1.EditPersonalDataResult
import xn1.LogoutAllSessionsResult
import xn1.LogoutResult
import xn1.PersonalDataResult
import xn1.TaskCompletenessRepository
import xn1.UserRepository

class UserRepositoryImpl(
    private val myAccountDataSource: MyAccountDataSource,
    private val personalDataParser: PersonalDataParser,
    private val myAccountErrorHandler: MyAccountErrorHandler,
    private val userProperties: UserProperties,
    private val taskCompletenessRepository: TaskCompletenessRepository,
    private val sessionWrapper: SessionProvider,
) : UserRepository {

    /**
     * Success carries no payload, so the caller only learns that the edit went through.
     */
    override suspend fun editName(
        token: String,
        firstName: String,
        lastName: String,
    ): EditNameResult =
        when (val result = myAccountDataSource.editName(token, firstName, lastName)) {
            is ApiResult.Success -> EditNameResult.Success
            is ApiResult.Failure -> EditNameResult.Failure(
                myAccountErrorHandler.toMyAccountError(result.error)
            )
        }

    override suspend fun editPersonalData(
        token: String,
        request: GenderRequest
    ): EditPersonalDataResult =
        when (val result = myAccountDataSource.editPersonalData(token, request)) {
            is ApiResult.Success -> EditPersonalDataResult.Success
            is ApiResult.Failure -> EditPersonalDataResult.Failure(
                myAccountErrorHandler.toMyAccountError(result.error)
            )
        }

    /**
     * Local state is touched only after the server confirms, so on failure the stored token and
     * task completeness stay as they were.
     */
    override suspend fun logout(userId: Long, token: String): LogoutResult =
        when (val result = myAccountDataSource.logout(userId, token)) {
            is ApiResult.Failure -> LogoutResult.Failure(myAccountErrorHandler.toMyAccountError(result.error))
            is ApiResult.Success -> {
                // Runs before the clear and before the result is built, so anyone reading
                // userProperties after a Success sees the replaced token.
                userProperties.setToken("")
                taskCompletenessRepository.clear()
                // Passes through the server's own success flag, so a LogoutResult.Success can
                // still carry false.
                LogoutResult.Success(result.data.success)
            }
        }

    override suspend fun logoutAllSessions(
        userId: Long,
        token: String,
    ): LogoutAllSessionsResult =
        when (val result = myAccountDataSource.logoutAllSessions(userId, token)) {
            is ApiResult.Success -> {
                // Unlike logout, no token or task-completeness state is changed here, even on
                // success.
                LogoutAllSessionsResult.Success(result.data.success)
            }

            is ApiResult.Failure -> {
                LogoutAllSessionsResult.Failure(
                    myAccountErrorHandler.toMyAccountError(result.error)
                )
            }
        }

    override suspend fun personalData(): PersonalDataResult {
        return when (val result = myAccountDataSource.personalData()) {
            is ApiResult.Failure -> {
                PersonalDataResult.Failure(myAccountErrorHandler.toMyAccountError(result.error))
            }

            is ApiResult.Success -> {
                // Indexes rules by id once, so each field's lookup is a map get rather than a
                // scan; if two rules share an id, associateBy keeps the later one.
                val rulesById = result.data.rules.associateBy { it.id }
                val fields = result.data.section.items.map { field ->
                    val isDefault =
                        field.id == result.data.section.defaultField?.id
                    // Only the field whose id equals defaultField's id gets a value; e.g. with
                    // defaultField id "b" and items "a" and "b", "a" gets null and "b" gets
                    // defaultField's value.
                    val defaultValue = if (isDefault) {
                        result.data.section.defaultField?.defaultValue?.value
                    } else {
                        null
                    }
                    // Resolved for every field; a rule id absent from rules is skipped
                    val rules = result.data.section.ruleIdsByField[field.id]?.mapNotNull { ruleId ->
                        rulesById[ruleId]
                    }.orEmpty()
                    // A field gets a FieldRestriction only when settings has a non-null entry for
                    // its id; otherwise restriction is null, even if rules were resolved for it.
                    val restriction = if (result.data.section.settings.contains(field.id)) {
                        val settings =
                            result.data.section.settings[field.id]
                        if (settings != null) {
                            // maxLength comes from the settings limit, and regex takes
                            // defaultValue, so every non-default field gets a null regex.
                            FieldRestriction(
                                enabled = settings.enabled,
                                maxLength = settings.limit,
                                regex = defaultValue,
                                rules = rules,
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    // Items keep the order of section.items, one output item per input item.
                    PersonalDataItem(
                        id = field.id,
                        label = field.label,
                        isDefault = isDefault,
                        restriction = restriction,
                    )
                }.toList()
                // Birthday is copied from the response as is, with no parsing.
                PersonalDataResult.Success(
                    data = PersonalData(
                        birthday = result.data.birthday,
                        fields = fields,
                    )
                )
            }
        }
    }

}
