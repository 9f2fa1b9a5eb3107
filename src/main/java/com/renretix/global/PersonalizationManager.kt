package com.renretix.global

import com.renretix.servicecore.repositories.PersonalizationRepository
import com.renretix.utils.Preferences
import javax.inject.Inject

interface PersonalizationManagerI {
    /**
     * Fetches the user's personalization data; the repository stores it in the user properties.
     */
    fun setupPersonalization()

    /** Forgets the personalization stored for the user who signed out. */
    fun clearData()
}

class PersonalizationManager @Inject constructor(
    private val repository: PersonalizationRepository,
) : PersonalizationManagerI {
    override fun setupPersonalization() = repository.getPersonalizationData()

    override fun clearData() = Preferences.cleanPersonalizationData()
}
