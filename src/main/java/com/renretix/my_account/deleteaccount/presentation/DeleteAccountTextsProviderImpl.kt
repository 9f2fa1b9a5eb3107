/*
 * Binds each delete-account text to a fixed string resource in this module. Every getter returns a
 * constant id, and the one function picks an error description from the result type.
 */
package com.renretix.my_account.deleteaccount.presentation

import androidx.annotation.StringRes
import com.renretix.my_account.R
import com.renretix.my_account.deleteaccount.domain.service.DeleteAccountService

class DeleteAccountTextsProviderImpl : DeleteAccountTextsProvider {
    @get:StringRes
    override val defaultErrorDeleteAccountTitle: Int
        get() = R.string.delete_account_error_title_cant_delete

    @StringRes
    override fun getErrorDeleteAccountDescriptionByResult(result: DeleteAccountService.Result): Int =
        when {
            result is DeleteAccountService.Result.UserInvalidCredential ->
                R.string.delete_account_error_desc_user_not_logged

            result is DeleteAccountService.Result.InvalidToken ->
                R.string.delete_account_error_desc_link_expired

            else -> R.string.delete_account_error_desc_try_again_later
        }

    @get:StringRes
    override val defaultErrorDeleteAccountButtonText: Int
        get() = R.string.delete_account_error_button

    /**
     * This is the same resource as the invalid-credential description above, so both paths show
     * identical text.
     */
    @get:StringRes
    override val userNotLoggedDeleteAccountDesc: Int
        get() = R.string.delete_account_error_desc_user_not_logged

    @get:StringRes
    override val successDeleteAccountTitle: Int
        get() = R.string.delete_account_success_title

    @get:StringRes
    override val successDeleteAccountDesc: Int
        get() = R.string.delete_account_success_desc

    @get:StringRes
    override val successDeleteAccountButtonText: Int
        get() = R.string.delete_account_success_button
}
