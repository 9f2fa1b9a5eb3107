package com.renretix.location_flows.bdui.core.models

import com.google.gson.annotations.SerializedName
import com.renretix.location_flows.bdui.core.FormContent
import com.renretix.location_flows.bdui.domain.entities.FormContent as FormContentEntity

/**
 * Gson fills these fields by reflection, so non-null types such as labels can still hold null if
 * the JSON omits them. It is also the form's entity (bdui.domain.entities.FormContent) that the address
 * form's components repository hands to the form.
 */
data class FormContentDto(
    @SerializedName("inputType")
    override val inputType: String,
    @SerializedName("labels")
    override val labels: Map<String, String>,
    @SerializedName("placeholders")
    override val placeholders: Map<String, String>?,
    @SerializedName("validations")
    override val validations: List<FormValidation>?,
    @SerializedName("initialValues")
    override val initialValues: Map<String, Any>? = null,
) : FormContent, FormContentEntity {
    override fun isRequired(): Boolean = super<FormContentEntity>.isRequired()

    override fun hasMaxLength(): Boolean = super<FormContentEntity>.hasMaxLength()

    override fun showPlaceholder(): Boolean = super<FormContentEntity>.showPlaceholder()

    override fun getDefaultLabel(): String = super<FormContentEntity>.getDefaultLabel()

    override fun getDefaultPlaceholder(): String = super<FormContentEntity>.getDefaultPlaceholder()
}
