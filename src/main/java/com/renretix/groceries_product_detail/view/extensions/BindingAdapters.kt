/*
 * Data binding adapters that let layouts drive product-detail views through "bind:" attributes:
 * picker buttons and loader, image loading with optional placeholder and error drawables,
 * selected-text appearance, tag colours per TagStyle, and visibility and text of plain views. Each
 * adapter is an extension function that the generated binding code calls with the bound value
 * whenever the bound expression changes.
 */
package com.renretix.groceries_product_detail.view.extensions

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.renretix.baseui.extensions.load
import androidx.core.view.isVisible
import com.renretix.baseui.views.PeyaNumberPicker
import com.renretix.baseui.views.PeyaTag
import com.renretix.groceries_product_detail.R
import com.renretix.groceries_product_detail.businesslogic.entities.TagStyle

@BindingAdapter("bind:enabled")
fun PeyaNumberPicker.enableButtons(enabled: Boolean) {
    this.setButtonsEnabled(enabled)
}

@BindingAdapter("bind:hideLoader")
fun PeyaNumberPicker.hideLoader(hide: Boolean) {
    // Inverts the flag, so a true hideLoader value means the progress bar is not shown.
    this.showProgressBar(!hide)
}

/**
 * With requireAll false, the adapter runs when any of the three attributes is set, and unset
 * drawables arrive as null and are simply not applied.
 */
@BindingAdapter(
    "bind:srcUrl", "bind:placeholder", "bind:error",
    requireAll = false
)
fun ImageView.setImageUrl(
    srcUrl: String?,
    placeholderDrawable: Drawable? = null,
    errorDrawable: Drawable? = null
) {
    this.load(srcUrl) {
        placeholderDrawable?.let { placeholder(it) }
        errorDrawable?.let { error(it) }
    }
}

@BindingAdapter("bind:style")
fun TextView.setStyleSelected(isSelected: Boolean = false) {
    this.setTextAppearance(
        this.context,
        if (isSelected) R.style.GroceriesSegmaLeft14xMedium else R.style.GroceriesSegmaLeft14xRegular
    )
}

@BindingAdapter("bind:tagStyle")
fun PeyaTag.setTagStyle(tagStyle: TagStyle) {
    // Styles other than DEFAULT and NEW leave the tag's current text and background colours
    // untouched.
    when (tagStyle) {
        TagStyle.DEFAULT -> {
            setTextColor(ContextCompat.getColor(this.context, R.color.night_blue))
            tagColor = ContextCompat.getColor(this.context, R.color.limon)
        }

        TagStyle.NEW -> {
            setTextColor(ContextCompat.getColor(this.context, R.color.red))
            tagColor = ContextCompat.getColor(this.context, R.color.red_lighter_2)
        }
        else -> {}
    }
}

@BindingAdapter("bind:textVisible")
fun TextView.setTextAndVisibility(@androidx.annotation.Nullable text: String?) {
    // Null or empty text hides the view, and null is shown as an empty string so no stale text
    // remains.
    isVisible = !text.isNullOrEmpty()
    setText(text.orEmpty())
}

@BindingAdapter("bind:visible")
fun View.setVisible(visible: Boolean = false) {
    this.isVisible = visible
}

@BindingAdapter("bind:strikeText")
fun TextView.strikeText(strikeText: String?) {
    text = strikeText
    // The OR keeps any paint flags already set on the view and adds the strike-through.
    paintFlags = paintFlags or STRIKE_THRU_TEXT_FLAG
}
