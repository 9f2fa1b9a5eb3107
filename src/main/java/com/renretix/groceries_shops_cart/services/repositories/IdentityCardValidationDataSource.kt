/*
 * Keeps in memory whether an age result was recorded and what it was. setIsOfAge sets both values,
 * and nothing here resets validated.
 */
package com.renretix.groceries_shops_cart.services.repositories

class IdentityCardValidationDataSource {
    private var validated = false
    private var ofAge = false

    fun isIdentityCardValidated() = validated
    fun isOfAge() = ofAge
    fun setIsOfAge(value: Boolean) {
        this.validated = true
        this.ofAge = value
    }

}
