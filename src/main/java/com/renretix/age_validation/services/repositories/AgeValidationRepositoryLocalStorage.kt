/*
 * Stores age-validation outcomes in preferences as comma-separated "userId=value" lists, one list
 * for birthday checks and one for yes/no checks. isUserAdult reports whether the current user has
 * an entry in the list that matches the selected country's validation type. Saving a birthday
 * first recomputes the adult cutoff from the country's age of majority and records only birthdays
 * on or before it. A yes/no answer is recorded only when it is true. Each save appends an entry
 * only if this userId has none yet, so existing entries are never replaced.
 */
package com.renretix.age_validation.services.repositories

import com.renretix.agevalidation.AgeValidationType
import com.renretix.age_validation.utils.toDDMMYYYY
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.AgeRestriction
import com.renretix.models.models.location.Country
import com.renretix.servicecore.internal.localstorage.Preferences
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class AgeValidationRepositoryLocalStorage @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val sharedPreferences: Preferences,
) : AgeValidationRepository {

    /**
     * Cutoff birthday set by updateRestriction; while it is null, isAdultDate rejects every date.
     */
    private var minimumAdultBirthday: Date? = null

    companion object {
        const val PREF_AGE_VAL_BIRTHDAY = "age_val_birthday_pref"
        const val PREF_AGE_VAL_BINARY = "age_val_binary_pref"
        const val SYMBOL_COMMA = ","
        const val SYMBOL_EQUAL = "="
    }

    /**
     * A date counts as adult when it is on or before the cutoff. For example, a cutoff of
     * 15/06/2006 accepts 15/06/2006 and rejects 16/06/2006. A null date or a null cutoff gives
     * false.
     */
    private fun isAdultDate(date: Date?): Boolean {
        return minimumAdultBirthday?.let { minimumAdultBirthday ->
            return (date != null) && (!date.after(minimumAdultBirthday))
        } ?: false
    }

    /**
     * Recomputes the cutoff on every call, so a change of selected country takes effect at the
     * next save.
     */
    private fun isAdultUser(userBirthday: String): Boolean {
        updateRestriction()
        // Text not in dd/MM/yyyy form, or an impossible day such as 31/02/2000, parses to null and
        // is therefore not adult.
        val parseBirthday = userBirthday.toDDMMYYYY()
        return isAdultDate(parseBirthday)
    }

    private fun saveUserIdAndAgeValidationData(mapKey: String, userIdAndAgeValidationData: String) {
        sharedPreferences.setString(mapKey, userIdAndAgeValidationData)
    }

    /**
     * Matches the prefix "userId=" against each comma-separated entry. With userId 12,
     * "7=true,12=true" matches, while "123=true" does not, because the equals sign ends the
     * prefix.
     */
    private fun containsUserEntry(validationData: String): Boolean {
        val userKey = sharedPreferences.userId.toString() + SYMBOL_EQUAL
        return validationData.split(SYMBOL_COMMA).any { it.startsWith(userKey) }
    }

    /**
     * The cutoff is today minus ageOfMajority years, e.g. 18 from 15/06/2024 gives 15/06/2006.
     * Without a usable restriction the cutoff is cleared.
     */
    private fun updateRestriction() {
        minimumAdultBirthday = null
        val ageRestriction = locationDataRepository.getSelectedCountry()?.ageRestriction
        if (ageRestriction != null && ageRestriction.ageOfMajority > 0) {
            val dateTime = Calendar.getInstance()
            dateTime.add(Calendar.YEAR, (-1 * ageRestriction.ageOfMajority))
            minimumAdultBirthday = dateTime.time
        }
    }

    override fun isUserAdult(): Boolean {
        val ageValidationType = locationDataRepository.getSelectedCountry()?.ageRestriction?.ageValdiationType
        // Any type other than the date-of-birth one falls through to the yes/no list, including
        // when there is no selected country or restriction.
        return when (ageValidationType == AgeValidationType.DATE_OF_BIRTH.toString()) {
            true -> {
                val birthdayValidationData = sharedPreferences.getString(PREF_AGE_VAL_BIRTHDAY).orEmpty()
                // Matching an entry of the list that starts with "userId=".
                containsUserEntry(birthdayValidationData)
            }
            else -> {
                val ageVerificationData = sharedPreferences.getString(PREF_AGE_VAL_BINARY).orEmpty()
                containsUserEntry(ageVerificationData)
            }
        }
    }

    /**
     * A false answer stores nothing, so any earlier entry for this user stays in place.
     */
    override fun saveUserBinaryValidation(userBinaryValidated: Boolean) {
        when (userBinaryValidated) {
            true -> {
                val ageVerificationData = sharedPreferences.getString(PREF_AGE_VAL_BINARY).orEmpty()
                // With userId 12 this entry is "12=true".
                val addedAgeVerificationData = sharedPreferences.userId.toString() + SYMBOL_EQUAL + "true"
                //Case 1. Blank String
                if (ageVerificationData.isEmpty()) {
                    saveUserIdAndAgeValidationData(PREF_AGE_VAL_BINARY, addedAgeVerificationData)
                }
                //Case 2. If userId does not exist and string is not blank
                if (!containsUserEntry(ageVerificationData) &&
                    ageVerificationData.isNotEmpty()
                ) {
                    // Appending keeps other users' entries, so "7=true" becomes "7=true,12=true".
                    // When this user already has an entry, nothing is written.
                    saveUserIdAndAgeValidationData(
                        PREF_AGE_VAL_BINARY,
                        ageVerificationData + SYMBOL_COMMA + addedAgeVerificationData,
                    )
                }
            }
            else -> {
            }
        }
    }

    override fun saveUserDateValidation(userBirthday: String) {
        // A birthday after the cutoff or one that does not parse is dropped without error. So is
        // every birthday when the country gives no positive age of majority.
        if (isAdultUser(userBirthday)) {
            val birthdayValidationData = sharedPreferences.getString(PREF_AGE_VAL_BIRTHDAY).orEmpty()
            // The raw input string is stored, e.g. "12=15/06/2000", not the parsed date.
            val addedBirthdayValidationData = sharedPreferences.userId.toString() + SYMBOL_EQUAL + userBirthday
            //Case 1. Blank String
            if (birthdayValidationData.isEmpty()) {
                saveUserIdAndAgeValidationData(PREF_AGE_VAL_BIRTHDAY, addedBirthdayValidationData)
            }
            //Case 2. If userId does not exist and string is not blank
            if (!containsUserEntry(birthdayValidationData) &&
                birthdayValidationData.isNotEmpty()
            ) {
                // Follows the same append rule as yes/no validation, so an existing user's stored
                // birthday is never updated.
                saveUserIdAndAgeValidationData(
                    PREF_AGE_VAL_BIRTHDAY, birthdayValidationData + SYMBOL_COMMA + addedBirthdayValidationData,
                )
            }
        }
    }
}
