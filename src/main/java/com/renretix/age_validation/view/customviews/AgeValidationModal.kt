/*
 * Lets callers show a birthday check modal and receive the adult flag.
 */
package com.renretix.age_validation.view.customviews

interface AgeValidationModal {
    fun setAgeValidationCallback(callback: (Boolean) -> Unit)
    fun showModal(subtitle: String, shopId: Long?, origin: String)
}
