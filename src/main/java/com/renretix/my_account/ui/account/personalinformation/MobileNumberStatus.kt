/*
 * Lists the three states the mobile number row can show.
 */
package com.renretix.my_account.ui.account.personalinformation

enum class MobileNumberStatus {
    ADD,
    EDIT,
    VALIDATE
}
