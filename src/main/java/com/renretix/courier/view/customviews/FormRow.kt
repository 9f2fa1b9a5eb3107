/*
 * Shows a titled row with an optional selection text and a button whose label switches between a
 * select caption and an edit caption depending on whether a selection is present. Values come from
 * XML attributes at construction or from the public setters. Each setter that affects the button
 * ends in updateButton, which derives the button's visibility and label from the stored flag, the
 * two captions and the selection view's current text.
 */
package com.renretix.courier.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.renretix.baseui.extensions.setVisible
import com.renretix.courier.R

class FormRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Default captions come from resources and are replaced only by a non-null XML attribute or a
     * setter call.
     */
    private var buttonSelectText: String = context.resources.getString(R.string.option_cell_select)
    private var buttonEditText: String = context.resources.getString(R.string.option_cell_edit)
    private var showButton = true

    init {

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        View.inflate(context, R.layout.courier_form_row_layout, this)

        // Attributes are applied only after inflation, because the setters look up child views
        // that exist only from then on.
        attrs?.let { safeAttrs ->
            initAttrs(safeAttrs)
        }
    }

    private fun initAttrs(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FormRow,
            0,
            0
        )
        setTitle(typedArray.getString(R.styleable.FormRow_title))
        setSelection(typedArray.getString(R.styleable.FormRow_selection))
        typedArray.getString(R.styleable.FormRow_buttonSelectText)?.let {
            setButtonSelectText(it)
        }
        typedArray.getString(R.styleable.FormRow_buttonEditText)?.let {
            setButtonEditText(it)
        }
        // The button stays visible unless the attribute explicitly sets false.
        setButtonVisible(typedArray.getBoolean(R.styleable.FormRow_buttonVisible, true))
        typedArray.recycle()
    }

    /**
     * Replaces any earlier click listener on the button.
     */
    fun onTap(listener: () -> Unit) {
        findViewById<TextView>(R.id.button).setOnClickListener { listener() }
    }

    fun setButtonEditText(buttonEditText: String) {
        this.buttonEditText = buttonEditText
        updateButton()
    }
    fun setButtonSelectText(buttonSelectText: String) {
        this.buttonSelectText = buttonSelectText
        updateButton()
    }
    fun setButtonVisible(visible: Boolean) {
        this.showButton = visible
        updateButton()
    }

    fun setSelection(selection: String?) {
        // Hidden for null, empty or whitespace-only text such as "  ", though the text is still
        // assigned below.
        findViewById<TextView>(R.id.selection).setVisible(selection.isNullOrBlank().not())
        findViewById<TextView>(R.id.selection).text = selection
        updateButton()
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.title).text = title
    }

    fun updateButton() {
        findViewById<TextView>(R.id.button).setVisible(showButton)

        // A blank selection shows buttonSelectText, otherwise buttonEditText, so setting the
        // selection to "Red" flips the label to the edit caption.
        findViewById<TextView>(R.id.button).text =
            if (findViewById<TextView>(R.id.selection).text.isNullOrBlank()) buttonSelectText else buttonEditText
    }
}
