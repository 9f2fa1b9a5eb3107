package com.renretix.detail.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.renretix.detail.R

/**
 * View binding for layout_custom_number_picker: the quantity picker's row with its minus button,
 * current value and plus button.
 */
class LayoutCustomNumberPickerBinding private constructor(
    private val rootView: LinearLayout,
    val numberPickerRoot: LinearLayout,
    val buttonMinus: ImageButton,
    val textCurrentValue: TextView,
    val buttonPlus: ImageButton
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutCustomNumberPickerBinding {
            val root = inflater.inflate(R.layout.layout_custom_number_picker, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): LayoutCustomNumberPickerBinding {
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            val root = rootView as LinearLayout
            return LayoutCustomNumberPickerBinding(
                root,
                root,
                required(R.id.buttonMinus),
                required(R.id.textCurrentValue),
                required(R.id.buttonPlus)
            )
        }
    }
}
