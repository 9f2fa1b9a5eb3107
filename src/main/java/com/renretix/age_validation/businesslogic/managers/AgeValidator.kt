/*
 * Contract for an age check: read stored adult status, show a validation modal, or show one that
 * reports success through onResult.
 */
package com.renretix.age_validation.businesslogic.managers

import android.content.Context

abstract class AgeValidator {
    abstract fun isAdultUser(): Boolean
    abstract fun showModalValidator(context: Context, subtitle: String, shopId: Long?, origin: String)
    abstract fun showModalValidation(context: Context, subtitle: String, shopId: Long?, origin: String, onResult: (success: Boolean) -> Unit)
}
