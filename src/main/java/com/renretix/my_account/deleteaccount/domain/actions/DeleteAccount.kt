/*
 * Use case that forwards a token to the account-deletion service and returns its result unchanged.
 */
package com.renretix.my_account.deleteaccount.domain.actions

import com.renretix.my_account.deleteaccount.domain.service.DeleteAccountService

class DeleteAccount(private val deleteAccountService: DeleteAccountService) {
    suspend operator fun invoke(token: String): DeleteAccountService.Result {
        return deleteAccountService.deleteAccount(token)
    }
}
