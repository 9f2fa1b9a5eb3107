/*
 * A clickable search bar that inflates its own layout, shows a hint taken from an XML attribute or
 * a setter, and sends clicks on the whole bar to a replaceable lambda. Both constructors call
 * initView, which inflates first so textViewSearch exists before the hint is loaded, then reads
 * attributes and attaches the click listener.
 */
package com.renretix.activities.customviews.customsearch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.renretix.R

class CustomSearchBar : RelativeLayout {
    private var textSearchDescription: String? = null
    /**
     * Defaults to a no-op, so clicks before setListener do nothing.
     */
    private var onClick: () -> Unit = {}

    constructor(context: Context?) : super(context) {
        initView(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    private fun getAttribute(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomViewSearchBar)
            // Reads index 0 of the CustomViewSearchBar styleable; an unset attribute leaves the
            // hint null.
            textSearchDescription = typedArray.getString(0)
            typedArray.recycle()
        }
    }

    private fun loadText(text: String?) {
        val textViewSearch =
            findViewById(R.id.textViewSearch) as TextView
        textViewSearch.hint = text
    }

    private fun setOnClickListener() {
        // The listener calls through the field, so a lambda passed to setListener later still
        // takes effect.
        setOnClickListener { this@CustomSearchBar.onClick() }
    }

    fun initView(attrs: AttributeSet?) {
        View.inflate(context, R.layout.custom_view_search_bar, this)
        getAttribute(attrs)
        loadText(textSearchDescription)
        setOnClickListener()
    }

    fun setListener(onClick: () -> Unit) {
        this.onClick = onClick
    }

    fun setTextSearchDescription(textSearchDescription: String) {
        this.textSearchDescription = textSearchDescription
        loadText(textSearchDescription)
    }
}
