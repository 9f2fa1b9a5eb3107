/*
 * Pairs a field name with its validation message and error; none may be null.
 */
package com.renretix.checkout.services.dtos

data class BillingFieldValidation(val message: String, val error: String, val field:String)
