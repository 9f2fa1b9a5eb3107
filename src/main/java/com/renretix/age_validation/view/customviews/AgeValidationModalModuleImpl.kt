/*
 * Runs the age check. If the validator made by AgeValidatorFactory already reports an adult user,
 * onResult gets true at once and no dialog is shown. Otherwise the validator shows its modal with
 * a fixed subtitle and forwards the modal's result.
 */
package com.renretix.age_validation.view.customviews

import android.content.Context
import com.renretix.age_validation.R
import com.renretix.age_validation.businesslogic.managers.AgeValidatorFactory
import javax.inject.Inject

class AgeValidationModalModuleImpl @Inject constructor(
    private val ageValidatorFactory: AgeValidatorFactory
) : AgeValidationModalModule {
    override fun showModal(
        context: Context,
        shopId: Long?,
        origin: String?,
        onResult: (Boolean) -> Unit
    ) {
        val ageValidator = ageValidatorFactory.createValidator()
        if (ageValidator.isAdultUser()) {
            onResult(true)
        } else {
            val messageSubtitle = context.getString(R.string.age_validation_section_not_available_modal)
            ageValidator.showModalValidation(
                context,
                messageSubtitle,
                shopId,
                origin.orEmpty()
            ) {
                onResult(it)
            }
        }
    }
}
