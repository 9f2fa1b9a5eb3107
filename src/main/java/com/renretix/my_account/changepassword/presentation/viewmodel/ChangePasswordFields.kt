/*
 * Holds the three password inputs and checks that the new one matches its repeat and is at least
 * six characters.
 */
package com.renretix.my_account.changepassword.presentation.viewmodel

data class ChangePasswordFields(
    val previous: String,
    val new: String,
    val repeat: String
) {
    fun arePasswordEquals(): Boolean = new == repeat
    fun hasAppropriateLength(): Boolean = new.length >= APPROPRIATE_PASSWORD_LENGTH

    companion object {
        const val APPROPRIATE_PASSWORD_LENGTH = 6
    }
}
