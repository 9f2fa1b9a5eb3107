package com.renretix.fenix_bdui.view.components.categoryselector

import com.renretix.alchemist_one.businesslogic.entities.Entity
import json.FieldName

/**
 * JSON key "imageSrc" maps to imageUrl, so renaming the key breaks parsing.
 */
data class Category(
    @FieldName("text")
    val text: String?,
    @FieldName("imageSrc")
    val imageUrl: String?
) : Entity
