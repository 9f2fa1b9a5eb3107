/*
 * Domain contract for sending a password change, implemented by ApiChangePasswordService.
 */
package com.renretix.my_account.changepassword.domain.actions

interface ChangePasswordService {
    suspend operator fun invoke(previous: String, new: String)
}
