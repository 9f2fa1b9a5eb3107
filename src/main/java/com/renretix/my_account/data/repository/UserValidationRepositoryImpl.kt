/*
 * Gives the domain the user's email validation through UserValidationRepository.
 * getEmailValidation reads all validations from the data source and keeps the first entry of type
 * EMAIL. It then converts that entry's status to the domain enum. A failed fetch and a missing
 * email entry both give null.
 */
package com.renretix.my_account.data.repository

import com.renretix.my_account.data.datasource.UserValidationDataSource
import com.renretix.my_account.data.datasource.UserValidationDataSourceImpl
import com.renretix.my_account.data.models.ValidationStatusDTO
import com.renretix.my_account.data.models.ValidationTypeDTO
import com.renretix.my_account.domain.model.ValidationStatus
import domainmodels.EmailValidation
import repositories.UserValidationRepository

class UserValidationRepositoryImpl(
    userValidationDataSource: UserValidationDataSourceImpl
) : UserValidationRepository {

    /**
     * Stored as the interface type, although the constructor requires the concrete implementation.
     */
    private val userValidationDataSource: UserValidationDataSource = userValidationDataSource

    override suspend fun getEmailValidation(): EmailValidation? {
        val validations = userValidationDataSource.getUserValidations()
        // Only the first EMAIL entry counts; any later ones are ignored.
        val emailValidationDto = validations?.firstOrNull { validation ->
            validation.type == ValidationTypeDTO.EMAIL
        }
        return emailValidationDto?.let {
            val domainStatus = when (it.status) {
                ValidationStatusDTO.NOT_VALIDATED -> ValidationStatus.NOT_VALIDATED
                ValidationStatusDTO.VALIDATED -> ValidationStatus.VALIDATED
                ValidationStatusDTO.PENDING -> ValidationStatus.PENDING
            }
            EmailValidation(
                email = it.value,
                status = domainStatus
            )
        }
    }
}
