/*
 * Outcome of loading personal data: Success carries a PersonalData model from the UI package, and
 * Failed carries a MyAccountError.
 */
package com.renretix.my_account.repositories

import com.renretix.my_account.services.error.MyAccountError
import com.renretix.my_account.ui.account.personaldata.model.PersonalData

sealed class PersonalDataResult {
    class Success(val personalData : PersonalData) : PersonalDataResult()
    class Failed(val error: MyAccountError) : PersonalDataResult()
}
