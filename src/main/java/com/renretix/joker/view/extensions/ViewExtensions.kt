/*
 * Helpers for binding screen content: setJokerData fills child views by id from up to three
 * optional maps (texts, click actions, list adapters), turning each text value into displayable
 * text with getStringResource. setStyle applies a text appearance on any API level, and
 * getFormattedAmount prints amounts.
 */
package com.renretix.joker.view.extensions

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setVisible

/**
 * Each map is handled on its own, and a null map is skipped; every key must be the id of a view
 * inside this one.
 */
fun View.setJokerData(
    dataText: ArrayMap<Int, Any>? = null,
    dataAction: ArrayMap<Int, () -> Unit>? = null,
    dataList: ArrayMap<Int, RecyclerView.Adapter<RecyclerView.ViewHolder>>? = null
) {
    dataText?.let { data ->
        data.forEach {
            val view: View = findViewById(it.key)
            when (view) {
                is TextView -> {
                    // Each value may be a string resource id or a CharSequence.
                    view.text = context.getStringResource(it.value)
                }
                is Button -> {
                    view.text = context.getStringResource(it.value)
                }
            }
            view.setVisible()
        }
    }

    dataAction?.let { data ->
        data.forEach {
            val view: View = findViewById(it.key)
            val action = it.value
            view.setOnClickListener {
                action.invoke()
            }
            view.setVisible()
        }
    }

    dataList?.let { data ->
        data.forEach {
            val recyclerView: RecyclerView = findViewById(it.key)
            // Each list gets a new vertical, non-reversed LinearLayoutManager before its adapter
            // is attached.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = it.value
        }
    }
}

/**
 * An Int is treated as a string resource id; any other value is cast to CharSequence, so other
 * types throw ClassCastException.
 */
fun Context.getStringResource(text: Any) = if (text is Int) {
    resources.getString(text)
} else {
    text as CharSequence
}

fun TextView.setStyle(style: Int) {
    // The style-only overload exists from API 23 (M); older versions need the overload that takes
    // a context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.setTextAppearance(style)
    } else {
        this.setTextAppearance(context, style)
    }
}

fun Double.getFormattedAmount(): String {
    // Whole numbers drop the decimals, e.g. 12.0 gives "12" and 12.5 gives "12.50"; the format
    // follows the default locale.
    return if (this - this.toInt() == 0.0)
        String.format("%.0f", this)
    else
        String.format("%.2f", this)
}
