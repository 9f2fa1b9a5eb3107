/*
 * Holds the text, optional image URL and checked flag of one image radio button, read from JSON by
 * the Gson field names, with value equality over all three fields.
 */
package com.renretix.alchemist.ui.component.imageradiobutton

import com.google.gson.annotations.SerializedName

internal class ImageRadioButton(
    @SerializedName("text") override val text: String,
    @SerializedName("image") override val image: String?,
    @SerializedName("checked") override val checked: Boolean
) : ImageRadioButtonContent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRadioButton) return false
        if (text != other.text) return false
        if (image != other.image) return false
        if (checked != other.checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // A null image adds 0, so two buttons that both lack an image hash the same and compare
        // equal.
        result = 31 * result + (image?.hashCode() ?: 0)
        // For example, text hash h, a null image and checked true give 31 * (31 * h + 0) + 1.
        result = 31 * result + (if (checked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ImageRadioButton(text=$text, image=$image, checked=$checked)"
    }
}
