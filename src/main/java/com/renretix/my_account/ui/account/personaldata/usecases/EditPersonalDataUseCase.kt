/*
 * Converts the birthday and gender chosen in the UI into backend request values and sends both to
 * the repository in a single edit call. A null birthday or gender is passed on as null rather than
 * rejected.
 */
package com.renretix.my_account.ui.account.personaldata.usecases

import com.renretix.models.utils.DateFormatter
import com.renretix.my_account.repositories.EditPersonalDataResult
import com.renretix.my_account.repositories.UserRepository
import com.renretix.my_account.services.model.Birthday
import com.renretix.my_account.services.model.GenderRequest
import com.renretix.my_account.ui.account.personaldata.model.GenderUI
import java.util.Date

class EditPersonalDataUseCase(private val repository: UserRepository) {

    suspend operator fun invoke(
        birthday: Birthday?,
        gender: GenderUI?
    ): EditPersonalDataResult {
        return repository.editPersonalData(
            birthdayValue = birthday.toDateToString(),
            genderRequest = gender.toModelBackend()
        )
    }

    /**
     * Copies genderId and sends the text of the additional information as description. A gender
     * without additional information sends a null description.
     */
    private fun GenderUI?.toModelBackend(): GenderRequest? {
        return this?.let { model ->
            GenderRequest(
                genderId = model.genderId,
                description = model.additionalInformation?.value,
            )
        }
    }

    private fun formatDateToStringBackend(date: Date?): String? {
        return date?.let {
            DateFormatter.formatStringDate(it, DATE_FORMAT_BACKEND)
        }
    }

    /**
     * Returns null when the Birthday is null or its value is null. Otherwise it returns the date
     * as a zero-padded year-month-day string built from DATE_FORMAT_BACKEND.
     */
    private fun Birthday?.toDateToString(): String? {
        return this?.let { birthday -> formatDateToStringBackend(date = birthday.value) }
    }

    companion object {
        private const val DATE_FORMAT_BACKEND = "yyyy-MM-dd"
    }
}
