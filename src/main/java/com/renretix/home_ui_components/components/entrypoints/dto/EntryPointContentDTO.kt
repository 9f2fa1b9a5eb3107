/*
 * Defines the model for an entry point card and the Gson-parsed content that fills it. The DTO
 * keeps its raw image URL, layout type and background colour private. It hands them out only
 * through the EntryPointContent methods, so the view reads content through the interface. The
 * layout type string is turned into specs each time they are read, not when the JSON is parsed.
 */
package com.renretix.home_ui_components.components.entrypoints.dto

import com.google.gson.annotations.SerializedName
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.renretix.home_ui_components.components.entrypoints.composables.EntryPointSpecs
import com.renretix.home_ui_components.components.entrypoints.composables.defaultEntryPointSpecs

import com.renretix.home_ui_components.components.core.dto.ComponentConfig

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * An entry point card as its view draws it.
 */
interface EntryPointContent {
    val title: TextDTO?
    val style: EntryPointStyle?
    val config: ComponentConfig?
    fun getSpecs(): EntryPointSpecs
    fun getImageUrl(): String?
    fun getBackgroundColor(): String?
}

/**
 * Content of the home "entry_point" component.
 */
public data class EntryPointContentDTO(
    override val title: TextDTO? = null,
    @SerializedName(value = "image_url")
    private val imageUrl: String? = null,
    private val type: String? = null,
    override val style: EntryPointStyle?,
    @SerializedName(value = "background_color")
    private val backgroundColor: String? = null,
    override val config: ComponentConfig? = null,
) : ComponentContent, EntryPointContent {

    // Unknown or missing types fall back to the default specs
    override fun getSpecs(): EntryPointSpecs {
        // Matching ignores case, so "Square_Small" and "square_small" both give SquareSmall. A
        // null type goes to the else branch.
        return when (type?.lowercase()) {
            "horizontal_large" -> EntryPointSpecs.HorizontalLarge
            "horizontal_full" -> EntryPointSpecs.HorizontalFull
            "square_small" -> EntryPointSpecs.SquareSmall
            "square_large" -> EntryPointSpecs.SquareLarge
            "vertical_large" -> EntryPointSpecs.VerticalLarge
            "quilted" -> EntryPointSpecs.Quilted
            else -> defaultEntryPointSpecs()
        }
    }

    /**
     * The field is private, so this getter is the only way readers reach the parsed image_url
     * value.
     */
    override fun getImageUrl(): String? {
        return imageUrl
    }

    override fun getBackgroundColor(): String? {
        return backgroundColor
    }
}
