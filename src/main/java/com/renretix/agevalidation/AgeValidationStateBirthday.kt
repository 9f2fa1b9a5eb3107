/*
 * Decides whether the session user is an adult by comparing their birthday with a cutoff date set
 * by the selected country's age of majority. Construction and each isAdultUser call first
 * recompute the cutoff, then re-read the birth string from the session user's data, because the
 * birthday check needs the current cutoff. A parsed birthday is written into the shared session
 * only when it passes that check, and that stored value is what ageValidationChecked reports.
 */
package com.renretix.agevalidation

import android.content.Context
import com.renretix.detail.services.repositories.AgeValidationStorage
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AgeValidationStateBirthday() : AgeValidationState, PeyaKoinComponent {
    private val ageValidationStorage: AgeValidationStorage by inject()
    private val session: Session by inject()
    var minimumAdultBirthday: Date? = null
    val calendar: Calendar = Calendar.getInstance()
    val currentYear: Int = calendar.get(Calendar.YEAR)
    val minimumYear: Int = 1900
    private val locationDataRepository: LocationDataRepository by inject()

    init {
        updateRestriction()
        updateBirthday()
    }

    /**
     * A date on or before the cutoff counts as adult. A missing date or a missing cutoff gives
     * false.
     */
    private fun isAdult(pickedDate: Date?): Boolean {
        minimumAdultBirthday?.let {
            return pickedDate != null && !pickedDate.after(it)
        } ?: run { return false }
    }

    private fun updateBirthday() {
        session.user?.data?.birth?.let {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            val date = format.parse(it)
            if (isAdult(date)) {
                session.userBirthday = date
            }
        }
    }

    private fun updateRestriction() {
        // Clearing the cutoff first means it isn't left over from an earlier country when the
        // selected country has no positive age of majority. For example, an age of majority of 18
        // puts the cutoff 18 years before now.
        minimumAdultBirthday = null
        locationDataRepository.getSelectedCountry()?.ageRestriction?.let { ageRestriction ->
            if (ageRestriction.ageOfMajority > 0) {
                val minimumAdultAge = Calendar.getInstance()
                minimumAdultAge.add(Calendar.YEAR, ageRestriction.ageOfMajority * -1)
                minimumAdultBirthday = minimumAdultAge.time
            }
        }
    }

    override fun ageValidationChecked(): Boolean {
        return session.userBirthday != null
    }

    override fun getNewValidationView(context: Context, handleHarmonizationAgeValidation: Boolean): BasicAgeValidation {
        return AgeValidationBirthday(context, session, this, handleHarmonizationAgeValidation)
    }

    override fun isAdultUser(): Boolean {
        updateRestriction()
        updateBirthday()
        return isAdult(session.userBirthday)
    }
}
