/*
 * Maps the validations from GetUserValidationsUseCase into UserValidationInfo entries. If the
 * outcome is not a Success, or its value is null, the result is null rather than an empty list.
 */
package com.renretix.my_profile.services.datasources.user

import com.renretix.authentication_management.services.validation.models.ValidationStatus
import com.renretix.authentication_management.services.validation.models.ValidationType
import com.renretix.authentication_management.services.validation.useCase.GetUserValidationsUseCase
import com.renretix.my_profile.domain.models.user.ValidationStatusDTO
import com.renretix.my_profile.domain.models.user.ValidationTypeDTO
import usermodels.UserValidationInfo
import usersource.UserValidationDataSource
import outcome.LocationOutcome

internal class UserValidationDataSourceImpl(
    private val getUserValidationsUseCase: GetUserValidationsUseCase
) : UserValidationDataSource {
    override suspend fun getUserValidations(): List<UserValidationInfo>? {
        return (getUserValidationsUseCase.fetchValidations() as? LocationOutcome.Success)?.value?.map { validation ->
            val status = when (validation.status) {
                ValidationStatus.NOT_VALIDATED -> ValidationStatusDTO.NOT_VALIDATED
                ValidationStatus.VALIDATED -> ValidationStatusDTO.VALIDATED
                ValidationStatus.PENDING -> ValidationStatusDTO.PENDING
            }
            // The type is a string matched exactly against the enum names. "EMAIL" maps to EMAIL,
            // while "email" or "SMS" map to UNKNOWN.
            val type = when (validation.type) {
                ValidationType.EMAIL.name -> ValidationTypeDTO.EMAIL
                ValidationType.PHONE.name -> ValidationTypeDTO.PHONE
                else -> ValidationTypeDTO.UNKNOWN
            }
            UserValidationInfo(type, validation.value, status)
        }
    }
}
