/*
 * Base for server-driven address form fields. Each subclass renders itself and registers a reader
 * for its current value. validate checks that value against the entity's required flag and its
 * MAX_LENGTH rule, returning Empty, TooLong or Valid, and isValid turns that result into a
 * boolean. inputValue reads the matching view-model state by inputType and does not use the
 * registered reader, so validation is only meaningful after a subclass has called
 * setGetCurrentValue.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components

import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ValidationResult
import androidx.compose.runtime.Composable

abstract class FormComponent(
    val content: ComponentEntity,
    private val viewModel: BaseFormAddressViewModel,
) {

    /**
     * The reader that validate consults; subclasses replace it through setGetCurrentValue or
     * setupComponent.
     */
    private var getCurrentValue: () -> Any = {}
    var validation: ComponentValidator? = null

    var onErrorListener: (ValidationResult) -> Unit = {}

    open fun isValid(): Boolean {
        return validate() == ValidationResult.Valid
    }

    open fun validate(): ValidationResult {
        // Emptiness is judged on toString, so any value with non-empty text passes; because this
        // check runs first, an empty required field reports Empty, never TooLong.
        if (content.isRequired && getCurrentValue().toString().isEmpty()) {
            return ValidationResult.Empty
        }

        if (content.hasValidations) {
            // Only the first MAX_LENGTH rule is used; other rule types are not checked here.
            val tooLongRule = content.validations?.find { it.type == "MAX_LENGTH" }
            tooLongRule?.params?.let { rule ->
                // The MAX_LENGTH rule keeps its limit as a Double under "length"
                val maxLength = rule["length"] as Double
                // With a limit of 10.0, "Calle Mayor 1" has 13 characters, so 13 > 10.0 and the
                // result is TooLong.
                if (getCurrentValue().toString().length > maxLength) {
                    return ValidationResult.TooLong
                }
            }
        }
        return ValidationResult.Valid
    }

    @Composable
    abstract fun render(validation: ComponentValidator)

    /** Registers how the field reads its current value, which validate checks. */
    fun setupComponent(getCurrentValue: () -> Any) = setGetCurrentValue(getCurrentValue)

    fun setGetCurrentValue(getCurrentValue: () -> Any) {
        this.getCurrentValue = getCurrentValue
    }

    /** The field's current value as the form holds it. */
    val inputValue: Any?
        get() {
        // valueOf throws IllegalArgumentException when inputType is not a FormComponentsType name;
        // PHONE_WITH_PREFIX and ALIAS_PILLS read the same state as PHONE and ALIAS, and any other
        // type yields an empty string.
        return when (FormComponentsType.valueOf(content.inputType)) {
            FormComponentsType.STREET -> viewModel.street.value
            FormComponentsType.ALIAS -> viewModel.alias.value
            FormComponentsType.PHONE -> viewModel.phone.value
            FormComponentsType.DOOR_NUMBER -> viewModel.doorNumber.value
            FormComponentsType.COMPLEMENT -> viewModel.complement.value
            FormComponentsType.DELIVER_TO_GUARD -> viewModel.deliverToGuard.value
            FormComponentsType.NOTES -> viewModel.notes.value
            FormComponentsType.RECIPIENT -> viewModel.recipient.value
            FormComponentsType.LOT_OR_BLOCK -> viewModel.lotOrBlock.value
            FormComponentsType.CORNER -> viewModel.corner.value
            FormComponentsType.COMMUNITY_NAME -> viewModel.communityName.value
            FormComponentsType.ARENA_NAME -> viewModel.arenaName.value
            FormComponentsType.MAP -> viewModel.map.value
            FormComponentsType.PHONE_WITH_PREFIX -> viewModel.phone.value
            FormComponentsType.ALIAS_PILLS -> viewModel.alias.value
            else -> ""
        }
    }

}
