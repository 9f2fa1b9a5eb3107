/*
 * Converts the backend personal data response into the UI model, producing one GenderUI per
 * catalog entry. The entry whose id matches the saved gender is marked as selected. Each entry
 * gets additional information and its rules only if the response provides them for that id. The
 * birthday is passed through unchanged.
 */
package com.renretix.my_account.ui.account.personaldata.util

import com.renretix.my_account.services.model.response.PersonalDataResponse
import com.renretix.my_account.ui.account.personaldata.model.AdditionalInformationUI
import com.renretix.my_account.ui.account.personaldata.model.GenderUI
import com.renretix.my_account.ui.account.personaldata.model.PersonalData

class PersonalDataParser {

    fun parse(personalDataResponse: PersonalDataResponse): PersonalData {

        val genderList = personalDataResponse.gender.catalog.map { genderCatalog ->
            val genderValue = personalDataResponse.gender.value
            // With no saved gender, genderValue?.genderId is null, so no entry is selected unless
            // its own id is also null.
            val selected = genderCatalog.genderId == genderValue?.genderId
            // Only the selected gender keeps the saved free text; every other entry starts with a
            // null note.
            val additionalNote = if (selected) genderValue?.additionalInformation?.value else null

            // This map is rebuilt for every catalog entry. If two rules share a ruleId,
            // associateBy keeps the last one.
            val rulesMap = personalDataResponse.rules.associateBy { it.ruleId }

            // Maps the rule ids for this gender to Rule objects; an id with no matching rule is
            // skipped. A gender without rules gets an empty list.
            val rules = personalDataResponse.gender.matchRules[genderCatalog.genderId]
                ?.mapNotNull { ruleId -> rulesMap[ruleId] }
                ?: emptyList()

            // A gender with no key in additionalInformation gets null info, so the rules computed
            // above are dropped for it.
            val info = personalDataResponse.gender.additionalInformation
                .takeIf { it.containsKey(genderCatalog.genderId) }?.get(genderCatalog.genderId)
                ?.let { AdditionalInformationUI(it.editable, it.maxLength, additionalNote, rules) }

            GenderUI(
                genderId = genderCatalog.genderId,
                description = genderCatalog.description,
                isSelected = selected,
                additionalInformation = info,
            )
        }

        return PersonalData(
            birthday = personalDataResponse.birthday,
            genders = genderList.toList(),
        )
    }
}
