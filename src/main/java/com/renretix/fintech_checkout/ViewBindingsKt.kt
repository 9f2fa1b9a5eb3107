/*
 * Data-binding adapters that let layouts set visibility, images, text, styles, icon placement and
 * list contents from bound values. The adapters that take nullable values do nothing on null.
 * setSummaryIcon is the involved one: it prefers a local drawable, tints it and applies its
 * alignment through setAlignment. It loads the remote url through setImageFromURL only when the
 * key names no local drawable.
 */
@file:JvmName("ViewBindingsKt")

package com.renretix.fintech_checkout

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.IconAlignment
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style.StyleWeight
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style.SummaryTextStyle

@BindingAdapter("app:isInvisible")
fun View.setInvisible(isVisible: Boolean) {
    // The sense is inverted: true hides the view but keeps its space, and false shows it.
    visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("app:isVisible")
fun View.setVisibility(isVisible: Boolean) {
    // False removes the view from layout (GONE) instead of only hiding it.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["android:imageURL"])
fun ImageView.setImageFromURL(resourceURL: String) {
    Glide.with(context).load(resourceURL).into(this)
}

@BindingAdapter("android:src")
fun ImageView.setImageResource(resource: Int) {
    // Member functions take precedence over extensions, so this calls ImageView's own
    // setImageResource and does not recurse.
    setImageResource(resource)
}

@BindingAdapter("app:stringRes")
fun Toolbar.setStringRes(@StringRes stringRes: Int?) {
    // Null or 0 (no resource) leaves the current title untouched; the TextView adapter below
    // follows the same rule.
    stringRes
        ?.takeIf { it != 0 }
        ?.let { setTitle(it) }
}

@BindingAdapter("app:stringRes")
fun TextView.setStringRes(@StringRes stringRes: Int?) {
    stringRes
        ?.takeIf { it != 0 }
        ?.let { setText(it) }
}

@BindingAdapter("android:summaryStyle")
fun TextView.setSummaryStyle(summaryStyle: SummaryTextStyle?) {
    summaryStyle?.let {
        // Any weight other than BOLD resets the style to normal, and the current typeface family
        // is kept.
        setTypeface(typeface, if (it.weightEnum == StyleWeight.BOLD) Typeface.BOLD else Typeface.NORMAL)
        // The color string must be one Color.parseColor accepts, such as "#RRGGBB"; otherwise the
        // call throws.
        it.color?.let { color -> setTextColor(Color.parseColor(color)) }
    }
}

/**
 * A local icon (the Fenix icon of its key) wins over the url; the url is loaded only when the key names none.
 */
@BindingAdapter("android:summaryIcon")
fun ImageView.setSummaryIcon(summaryIcon: SummaryIcon?) {
    summaryIcon?.let {
        // Non-null only when a local icon was set; otherwise falls back to the remote url
        val iconRes = it.getFenixIconFromKey()?.drawableRes?.let { id ->
            val desc = ContextCompat.getDrawable(context, id)?.mutate()
            desc?.let { drawable ->
                it.style?.color?.let { color ->
                    drawable.setTint(Color.parseColor(color))
                }
            }
            setImageDrawable(desc)
            // The alignment arrives as its name; one that names no IconAlignment is left unset, as Gson
            // leaves an unknown enum value.
            enumValues<IconAlignment>().firstOrNull { a -> a.name == it.alignment }?.let { alignment -> setAlignment(alignment) }
            // Returning the id makes iconRes non-null and suppresses the url load below, even when
            // getDrawable gave null and the image was cleared.
            id
        }

        if (iconRes == null) {
            it.url?.let { url ->
                setImageFromURL(url)
            }
        }
    }
}

fun ImageView.setAlignment(alignment: IconAlignment) {
    // The new params replace any existing ones; their gravity takes effect under a LinearLayout
    // parent. For example, LEFT gives START|CENTER_VERTICAL.
    val params = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.gravity = when (alignment) {
        IconAlignment.LEFT -> Gravity.START or Gravity.CENTER_VERTICAL
        IconAlignment.RIGHT -> Gravity.END or Gravity.CENTER_VERTICAL
        IconAlignment.TOP -> Gravity.TOP
        IconAlignment.BOTTOM -> Gravity.BOTTOM
        else -> Gravity.CENTER
    }
    layoutParams = params
}

@BindingAdapter("app:items")
fun <T> RecyclerView.setItems(items: List<T>?) {
    // Only a ListAdapter receives the list; any other adapter, no adapter or a null list leaves
    // the contents unchanged.
    items?.let { (adapter as? ListAdapter<T, *>)?.submitList(it) }
}

@BindingAdapter("isBold")
fun TextView.setBold(isBold: Boolean) {
    val type = if (isBold) Typeface.BOLD else Typeface.NORMAL
    // Typeface.create derives the bold or normal variant from the current typeface, so the family
    // is kept.
    typeface = Typeface.create(typeface, type)
}
