/*
 * Outcome kinds for a password change, parcelled by enum name.
 */
package com.renretix.my_account.presentation.password.change.model

enum class ChangePasswordDataType {
    SUCCESS,
    ERROR
}
