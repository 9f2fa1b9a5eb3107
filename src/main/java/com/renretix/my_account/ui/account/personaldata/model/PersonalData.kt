package com.renretix.my_account.ui.account.personaldata.model

import com.renretix.my_account.services.model.Birthday

/**
 * Class that contains the data with the format necessary to show in the UI
 */
data class PersonalData(
    val birthday: Birthday,
    val genders: List<GenderUI>,
)
