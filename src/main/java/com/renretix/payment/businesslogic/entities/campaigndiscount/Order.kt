/*
 * Each cap field is nullable, so a cap missing from the JSON stays null.
 */
package com.renretix.payment.businesslogic.entities.campaigndiscount

data class Order(val cap_amount: Double?,
                 val cap_count: Int?,
                 val cap_frequency: String?)
