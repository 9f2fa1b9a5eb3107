/*
 * Fetches the user's validations through GetUserValidationsUseCase and turns them into
 * UserValidationDto objects for the account data layer. Each call to getUserValidations runs the
 * use case once. It maps each entry's status and type onto the data-layer enums, and a failed
 * result becomes null.
 */
package com.renretix.my_account.data.datasource

import accountvalidation.UserValidationDto
import com.renretix.authentication_management.services.validation.models.ValidationStatus
import com.renretix.authentication_management.services.validation.models.ValidationType
import com.renretix.authentication_management.services.validation.useCase.GetUserValidationsUseCase
import com.renretix.my_account.data.models.ValidationStatusDTO
import com.renretix.my_account.data.models.ValidationTypeDTO
import results.ServiceResult

class UserValidationDataSourceImpl(
    private val getUserValidationsUseCase: GetUserValidationsUseCase
) : UserValidationDataSource {

    /**
     * Returns null on failure and an empty list when success carries no entries; output order
     * follows the use case data.
     */
    override suspend fun getUserValidations(): List<UserValidationDto>? {
        val result = getUserValidationsUseCase.execute()
        return when (result) {
            is ServiceResult.Success ->
                result.data.map { validation ->
                    val status = when (validation.status) {
                        ValidationStatus.NOT_VALIDATED -> ValidationStatusDTO.NOT_VALIDATED
                        ValidationStatus.VALIDATED -> ValidationStatusDTO.VALIDATED
                        ValidationStatus.PENDING -> ValidationStatusDTO.PENDING
                    }

                    // Type arrives as a string and is compared with ValidationType constant names;
                    // any other string, including another letter case, becomes UNKNOWN.
                    val type = when (validation.type) {
                        ValidationType.EMAIL.name -> ValidationTypeDTO.EMAIL
                        ValidationType.PHONE.name -> ValidationTypeDTO.PHONE
                        else -> ValidationTypeDTO.UNKNOWN
                    }

                    UserValidationDto(
                        type = type,
                        value = validation.value,
                        status = status
                    )
                }

            is ServiceResult.Failure -> {
                null
            }
        }
    }
}
