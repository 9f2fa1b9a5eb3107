/*
 * Lists the two constants, MY_ACCOUNT and DEEP_LINK, that a personal data flow value can take.
 */
package com.renretix.my_account.ui.account.personaldata.util

enum class PersonalDataFlow {
    MY_ACCOUNT, DEEP_LINK
}
