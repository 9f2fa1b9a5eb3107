/*
 * Wraps a single nullable string of extra gender information.
 */
package com.renretix.my_account.services.model

data class GenderAdditionalInformation(val value: String?)
