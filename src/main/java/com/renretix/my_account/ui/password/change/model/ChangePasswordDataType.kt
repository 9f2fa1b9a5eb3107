/*
 * Two outcome kinds, success or error, that tag a ChangePasswordData message.
 */
package com.renretix.my_account.ui.password.change.model

enum class ChangePasswordDataType {
    SUCCESS,
    ERROR
}
