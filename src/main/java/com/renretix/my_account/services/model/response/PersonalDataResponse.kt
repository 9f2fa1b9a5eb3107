package com.renretix.my_account.services.model.response

import com.renretix.my_account.services.model.Birthday
import com.renretix.my_account.services.model.GenderInformation
import com.renretix.my_account.services.model.Rule

/**
 * The personal-information screen's configuration: the birthday with its bounds, the gender
 * catalog with the user's choice, and the validation rules the gender fields name.
 */
data class PersonalDataResponse(
    val birthday: Birthday,
    val gender: GenderInformation,
    val rules: List<Rule>,
)
