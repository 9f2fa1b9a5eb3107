package com.renretix.global

import com.renretix.servicecore.repositories.PersonalizationRepository
import javax.inject.Inject

interface PersonalizationManagerI {
    /**
     * Fetches the user's personalization data; the repository stores it in the user properties.
     */
    fun setupPersonalization()
}

class PersonalizationManager @Inject constructor(
    private val repository: PersonalizationRepository,
) : PersonalizationManagerI {
    override fun setupPersonalization() = repository.getPersonalizationData()
}
