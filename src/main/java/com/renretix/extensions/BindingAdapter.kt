package com.renretix.extensions

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.baseui.views.PeyaButton

@BindingAdapter("bind:fakeEnabled")
fun PeyaButton.setFakeEnabled(enabled: Boolean) {
    buttonType?.let {
        setFakeEnabled(enabled)
        // The opacity percent is only applied when enabled is false, so 40 gives alpha 0.4; true
        // restores full opacity. Nothing happens when buttonType is null.
        alpha = if (enabled) 1.0f else it.disabledOpacityPercent / 100f
    }
}

@BindingAdapter("isVisible")
fun View.isViewVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("adapter")
fun RecyclerView.setAdapter(adapter: RecyclerView.Adapter<*>) {
    this.adapter = adapter
}

@BindingAdapter("textMaxLength")
fun EditText.setTextMaxLength(maxLength: Int) {
    // Replaces every existing input filter with a single length filter.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

@BindingAdapter("image")
fun ImageView.setImage(resource: Int) {
    setImageResource(resource)
}

@BindingAdapter("hintResource", "required", requireAll = false)
fun LabeledEditText.setHintResource(resource: Int, isRequired: Boolean = false) {
    // A zero resource id means no hint was provided
    if (resource == 0) return
    // The required flag is set before the hint so the hint is drawn with the current required
    // state.
    isRequired.also { setRequiredField(it) }
    resource.also { setHint(resources.getString(it)) }
}
