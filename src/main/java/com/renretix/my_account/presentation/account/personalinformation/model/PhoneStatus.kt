/*
 * Three phone states; declaration order fixes each one's ordinal.
 */
package com.renretix.my_account.presentation.account.personalinformation.model

enum class PhoneStatus {
    ADD,
    EDIT,
    VALIDATE;
}
