/*
 * Declares the string resource ids that the delete-account screen shows for its error and success
 * states. Only the error description varies, and it is chosen from the deletion result.
 */
package com.renretix.my_account.deleteaccount.presentation

import androidx.annotation.StringRes
import com.renretix.my_account.deleteaccount.domain.service.DeleteAccountService

interface DeleteAccountTextsProvider {
    @get:StringRes
    val defaultErrorDeleteAccountTitle: Int

    /**
     * Returns a string resource id picked from the type of the given deletion result.
     */
    @StringRes
    fun getErrorDeleteAccountDescriptionByResult(result: DeleteAccountService.Result): Int

    @get:StringRes
    val defaultErrorDeleteAccountButtonText: Int

    @get:StringRes
    val userNotLoggedDeleteAccountDesc: Int

    @get:StringRes
    val successDeleteAccountTitle: Int

    @get:StringRes
    val successDeleteAccountDesc: Int

    @get:StringRes
    val successDeleteAccountButtonText: Int
}
