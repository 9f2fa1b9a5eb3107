package com.renretix.orderstatus.bdui.component.tipscomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ContentStyle

import tipvalues.Option

import tipsmodel.TipsContract

import qm.b_2

/**
 * Deserialized model of the tips component; each field is read under the key given in its b_2
 * annotation, so renaming a property keeps the wire key unchanged. titleText, editDuration,
 * defaultValue and the colors have no getter here and are reachable only through equality and
 * hashing.
 */
data class Tips(
        @field:b_2("contentStyle") private val contentStyle: ContentStyle?,
        @field:b_2("orderId") private val orderId: String,
        @field:b_2("configurationId") private val configurationId: String,
        @field:b_2("enabled") private val enabled: Boolean,
        @field:b_2("icon") private val icon: String,
        @field:b_2("editDuration") private val editDuration: Double?,
        @field:b_2("titleText") private val titleText: String,
        @field:b_2("confirmButtonText") private val confirmButtonText: String,
        @field:b_2("editButtonText") private val editButtonText: String,
        @field:b_2("selectableValues") private val selectableValues: ArrayList<Option>?,
        @field:b_2("actualValue") private val actualValue: Option?,
        @field:b_2("defaultValue") private val defaultValue: Int?,
        @field:b_2("componentColor") private val componentColor: String?,
        @field:b_2("contentColor") private val contentColor: String?,
) : TipsContract {
    override fun getConfigurationId(): String {
        return configurationId
    }

    override fun getContentStyle(): ContentStyle? {
        return contentStyle
    }

    /**
     * Compares all fourteen fields, matching hashCode, so two instances equal here always hash
     * alike; a field added to one method must be added to the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tips) return false

        if (contentStyle != other.contentStyle) return false
        if (orderId != other.orderId) return false
        if (configurationId != other.configurationId) return false
        if (enabled != other.enabled) return false
        if (icon != other.icon) return false
        if (editDuration != other.editDuration) return false
        if (titleText != other.titleText) return false
        if (confirmButtonText != other.confirmButtonText) return false
        if (editButtonText != other.editButtonText) return false
        if (selectableValues != other.selectableValues) return false
        if (actualValue != other.actualValue) return false
        if (defaultValue != other.defaultValue) return false
        if (componentColor != other.componentColor) return false
        if (contentColor != other.contentColor) return false

        return true
    }

    override fun getEditButtonText(): String {
        return editButtonText
    }

    override fun getActualValue(): Option? {
        return actualValue
    }

    override fun getOrderId(): String {
        return orderId
    }

    override fun getIcon(): String {
        return icon
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun getSelectableValues(): ArrayList<Option>? {
        return selectableValues
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold in field order, with each null contributing 0; reordering
        // lines changes the hash but not correctness.
        var result = contentStyle?.hashCode() ?: 0
        result = 31 * result + orderId.hashCode()
        result = 31 * result + configurationId.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + (editDuration?.hashCode() ?: 0)
        result = 31 * result + titleText.hashCode()
        result = 31 * result + confirmButtonText.hashCode()
        result = 31 * result + editButtonText.hashCode()
        result = 31 * result + (selectableValues?.hashCode() ?: 0)
        result = 31 * result + (actualValue?.hashCode() ?: 0)
        // An Int is folded in directly as its own hash, so a null defaultValue and a defaultValue
        // of 0 contribute the same value.
        result = 31 * result + (defaultValue ?: 0)
        result = 31 * result + (componentColor?.hashCode() ?: 0)
        result = 31 * result + (contentColor?.hashCode() ?: 0)
        return result
    }

    override fun getConfirmButtonText(): String {
        return confirmButtonText
    }

    override fun getTitleText(): String {
        return titleText
    }
}
