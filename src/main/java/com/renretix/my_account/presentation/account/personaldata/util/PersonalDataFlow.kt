/*
 * Declares two constants, MY_ACCOUNT and DEEP_LINK, that name a kind of personal-data flow.
 */
package com.renretix.my_account.presentation.account.personaldata.util

public enum class PersonalDataFlow {
    MY_ACCOUNT,
    DEEP_LINK
}
