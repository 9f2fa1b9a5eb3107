/*
 * Use case that hands the previous and new passwords from the form fields to a
 * ChangePasswordService, in that order.
 */
package com.renretix.my_account.changepassword.domain.actions

import com.renretix.my_account.changepassword.presentation.viewmodel.ChangePasswordFields

class ChangePassword(
    private val changePasswordService: ChangePasswordService,
) {
    suspend operator fun invoke(passwords: ChangePasswordFields) {
        changePasswordService(passwords.previous, passwords.new)
    }
}
