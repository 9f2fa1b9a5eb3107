/*
 * Puts a number picker and an add-to-cart button in one frame and inflates the layout once, when
 * the view is built. Public setters pass listeners and values on to the inner views. The button
 * label joins an add or modify string with a value from the caller in parentheses.
 */
package com.renretix.detail.views.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.IntRange
import com.renretix.detail.R
import com.renretix.detail.databinding.LayoutAddProductComponentBinding
import com.renretix.detail.views.component.picker.PeyaNumberPicker

class AddProductComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init through setUp, so every public method can use it.
     */
    private lateinit var viewBinding: LayoutAddProductComponentBinding

    init {
        setUp()
    }

    private fun setUp() {
        // Inflated without a parent, so the root's layout_ attributes are not applied, and addView
        // attaches it with default parameters.
        viewBinding = LayoutAddProductComponentBinding.inflate(LayoutInflater.from(context))
        addView(viewBinding.root)
    }

    fun addOnNumberPickerChangeListener(onValueChange: (Int) -> Unit) {
        viewBinding.addProductNumberPicker.addNumberPickerOnChangeListener(object : PeyaNumberPicker.NumberPickerOnChangeListener {
            override fun onValueChanged(value: Int) {
                onValueChange.invoke(value)
            }
        })
    }

    fun setNumberPickerConfig(@IntRange(from = 0) value: Int, max: Int) {
        // If max is at least value, both go to setMax; if not, only setCurrentValue runs. For
        // example, value 5 with max 3 calls setCurrentValue(5, true).
        if (max >= value) {
            viewBinding.addProductNumberPicker.setMax(value, max)
        } else {
            viewBinding.addProductNumberPicker.setCurrentValue(value, true)
        }
    }

    fun setButtonOnClickLister(onClick: () -> Unit) {
        viewBinding.buttonAddToCart.setOnClickListener { onClick.invoke() }
    }

    @JvmOverloads
    fun setButtonValue(value: String, isUpdate: Boolean = true) {
        val text = context.getString(
            if (isUpdate) R.string.text_button_modify_product
            else R.string.text_button_add_product
        )
        // For example, value "2" with isUpdate true gives the modify text followed by " (2)".
        viewBinding.buttonAddToCart.text = "$text ($value)"
    }
}
