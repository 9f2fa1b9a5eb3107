/*
 * Keeps a birthday string and a boolean age-validation result in shared preferences, tagged with
 * the id of the user who saved them. Reads compare the current user id with the stored owner id
 * and return empty or false when they differ. Writes run inside launchTask. Each write first
 * clears the other result if another user stored it, then saves the new value and the owner id.
 */
package com.renretix.detail.services.repositories

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.detail.services.sharedpreferences.SharedPreferencesStorage
import com.renretix.models.extensions.empty
import com.renretix.models.session.interfaces.UserDataRepository

class AgeValidationStorageImp(
    private val userDataRepository: UserDataRepository,
    private val sharedPreferencesStorage: SharedPreferencesStorage
) : AgeValidationStorage {

    // Stored results only apply to the user that saved them.
    override suspend fun getBirthdayValidationResult(): String {
        val userId = userDataRepository.getUserId().toNotNullable()
        val userIdFromStorage = sharedPreferencesStorage.getString(
            AGEVALIDATION_USER_VALUE,
            String.empty()
        )
        // Example: current id 42 against a stored "42" returns the saved birthday, while against
        // "7" or an unset owner key it returns empty.
        return if (userId.toString() == userIdFromStorage) {
            sharedPreferencesStorage.getString(AGEVALIDATION_BIRTHDAY_VALUE, String.empty())
                .toNotNullable()
        } else {
            String.empty()
        }
    }

    override suspend fun getBinaryValidationResult(): Boolean {
        val userId = userDataRepository.getUserId().toNotNullable()
        val userIdFromStorage = sharedPreferencesStorage.getString(
            AGEVALIDATION_USER_VALUE,
            String.empty()
        )
        return if (userId.toString() == userIdFromStorage) {
            sharedPreferencesStorage.getString(
                AGEVALIDATION_BINARY_VALUE,
                String.empty()
            ).toBoolean()
        } else {
            false
        }
    }

    override fun setBirthdayValidationResult(value: String) {
        // launchTask gives the suspending user lookup and helper a coroutine to run in, so this
        // setter can stay non-suspending.
        launchTask {
            val userId = userDataRepository.getUserId().toNotNullable()
            // This owner check must come before the owner key is rewritten below; otherwise the
            // previous user's binary result would stay and be read as this user's.
            clearIfStoredForAnotherUser(userId, AGEVALIDATION_BINARY_VALUE)
            sharedPreferencesStorage.putString(AGEVALIDATION_BIRTHDAY_VALUE, value)
            sharedPreferencesStorage.putString(AGEVALIDATION_USER_VALUE, userId.toString())
        }
    }

    override fun setBinaryValidationResult(value: Boolean) {
        launchTask {
            val userId = userDataRepository.getUserId().toNotNullable()
            // Same order as the birthday setter: the birthday value is cleared first, then the
            // result and owner are written.
            clearIfStoredForAnotherUser(userId, AGEVALIDATION_BIRTHDAY_VALUE)
            sharedPreferencesStorage.putString(AGEVALIDATION_BINARY_VALUE, value.toString())
            sharedPreferencesStorage.putString(AGEVALIDATION_USER_VALUE, userId.toString())
        }
    }

    // Both results share one owner key, so the other result, when another user stored it, is
    // cleared before this user's result is saved beside it.
    private suspend fun clearIfStoredForAnotherUser(userId: Long, key: String) {
        // When the stored owner already equals this user, the other result is kept because it is
        // already theirs.
        if (sharedPreferencesStorage.getString(AGEVALIDATION_USER_VALUE, String.empty()) != userId.toString()) {
            sharedPreferencesStorage.putString(key, String.empty())
        }
    }

    companion object {
        const val AGEVALIDATION_STORAGE = "agevalidation_storage"
        /**
         * Holds the owner's user id as text, and both getters compare against it.
         */
        private const val AGEVALIDATION_USER_VALUE = "agevalidation_user_value"
        private const val AGEVALIDATION_BIRTHDAY_VALUE = "agevalidation_birthday_value"
        private const val AGEVALIDATION_BINARY_VALUE = "agevalidation_binary_value"
    }
}
