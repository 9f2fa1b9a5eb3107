/*
 * Holds the tips component's data as Gson reads it and hands it to callers through the
 * TipsContract getters. Callers read the order and configuration ids, the enabled flag, the icon,
 * the button texts and the selectable and actual options through those getters. Equality and
 * hashing cover all fourteen constructor fields, including the ones no getter exposes. The class
 * keeps no shared state and needs no call order.
 */
package com.renretix.orderstatus.bdui.component.tipscomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ContentStyle

import tipvalues.Option

import tipsmodel.TipsContract

import com.google.gson.annotations.SerializedName

/**
 * Deserialized model of the tips component; each field is read under the key given in its SerializedName
 * annotation, so renaming a property keeps the wire key unchanged. titleText, editDuration,
 * defaultValue and the colors have no getter here and are reachable only through equality and
 * hashing.
 */
data class Tips(
        @field:SerializedName("contentStyle") private val contentStyle: ContentStyle?,
        @field:SerializedName("orderId") private val orderId: String,
        @field:SerializedName("configurationId") private val configurationId: String,
        @field:SerializedName("enabled") private val enabled: Boolean,
        @field:SerializedName("icon") private val icon: String,
        @field:SerializedName("editDuration") private val editDuration: Double?,
        @field:SerializedName("titleText") private val titleText: String,
        @field:SerializedName("confirmButtonText") private val confirmButtonText: String,
        @field:SerializedName("editButtonText") private val editButtonText: String,
        @field:SerializedName("selectableValues") private val selectableValues: ArrayList<Option>?,
        @field:SerializedName("actualValue") private val actualValue: Option?,
        @field:SerializedName("defaultValue") private val defaultValue: Int?,
        @field:SerializedName("componentColor") private val componentColor: String?,
        @field:SerializedName("contentColor") private val contentColor: String?,
) : TipsContract {
    override fun getConfigurationId(): String {
        return configurationId
    }

    override fun getContentStyle(): ContentStyle? {
        return contentStyle
    }

    /**
     * Compares every constructor field in declaration order and stops at the first mismatch. Two
     * instances that differ only in a value no getter exposes, such as contentColor, are therefore
     * unequal. A nullable field matches when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tips) return false

        // The != here delegates to ContentStyle's own equals, so this check is only as strict as
        // that type's equality.
        if (contentStyle != other.contentStyle) return false
        if (orderId != other.orderId) return false
        if (configurationId != other.configurationId) return false
        if (enabled != other.enabled) return false
        if (icon != other.icon) return false
        if (editDuration != other.editDuration) return false
        if (titleText != other.titleText) return false
        if (confirmButtonText != other.confirmButtonText) return false
        if (editButtonText != other.editButtonText) return false
        // ArrayList equality is element by element and in order. The same options in a different
        // order make the two objects unequal.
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

    /**
     * Folds the same fields that equals checks, in the same order, so equal objects always hash
     * alike. Each step multiplies the running value by 31 and adds the next field's hash, using 0
     * for null. For example, if contentStyle is null, result starts at 0 and then becomes
     * orderId.hashCode().
     */
    override fun hashCode(): Int {
        var result = contentStyle?.hashCode() ?: 0
        result = 31 * result + orderId.hashCode()
        result = 31 * result + configurationId.hashCode()
        // Boolean hashes follow the Java convention: true gives 1231 and false gives 1237.
        result = 31 * result + enabled.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + (editDuration?.hashCode() ?: 0)
        result = 31 * result + titleText.hashCode()
        result = 31 * result + confirmButtonText.hashCode()
        result = 31 * result + editButtonText.hashCode()
        result = 31 * result + (selectableValues?.hashCode() ?: 0)
        result = 31 * result + (actualValue?.hashCode() ?: 0)
        // The Int is added as-is instead of through hashCode, so a null defaultValue and a
        // defaultValue of 0 both add 0. A value of 5 adds 5.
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
