/*
 * Holds a web view container's url, height, content style and two color strings as Gson reads
 * them, and exposes them read-only through WebViewContainerV2Contract. Every field is nullable, so
 * callers must handle a missing url or height. Equality and hashing cover all five fields.
 */
package com.renretix.orderstatus.bdui.component.webviewcomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ContentStyle

import webviewmodel.WebViewContainerV2Contract

import com.google.gson.annotations.SerializedName

data class WebViewContainerV2(
        @field:SerializedName("url") private val url: String?,
        @field:SerializedName("height") private val height: Int?,
        @field:SerializedName("contentStyle") private val contentStyle: ContentStyle?,
        @field:SerializedName("componentColor") private val componentColor: String?,
        @field:SerializedName("contentColor") private val contentColor: String?,
) : WebViewContainerV2Contract {
    override fun getContentStyle(): ContentStyle? {
        return contentStyle
    }

    override fun getContentColor(): String? {
        return contentColor
    }

    override fun getComponentColor(): String? {
        return componentColor
    }

    /**
     * Two containers are equal only when url, height, contentStyle and both colors all match.
     * Fields that are null on both sides count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewContainerV2) return false

        if (url != other.url) return false
        if (height != other.height) return false
        if (contentStyle != other.contentStyle) return false
        if (componentColor != other.componentColor) return false
        if (contentColor != other.contentColor) return false

        return true
    }

    override fun getHeight(): Int? {
        return height
    }

    /**
     * Starts from url's hash, or 0 if url is null, and then applies result = 31 * result + next
     * for each remaining field. With every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        // The height Int is its own hash contribution, so a null height and a height of 0 hash the
        // same.
        result = 31 * result + (height ?: 0)
        result = 31 * result + (contentStyle?.hashCode() ?: 0)
        result = 31 * result + (componentColor?.hashCode() ?: 0)
        result = 31 * result + (contentColor?.hashCode() ?: 0)
        return result
    }

    override fun getUrl(): String? {
        return url
    }
}
