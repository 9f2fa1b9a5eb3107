/*
 * The three states for a mobile number: ADD, EDIT and VALIDATE.
 */
package com.renretix.my_account.presentation.account.personalinformation

internal enum class MobileNumberStatus { ADD, EDIT, VALIDATE }
