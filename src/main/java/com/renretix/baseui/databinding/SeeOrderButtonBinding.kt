package com.renretix.baseui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.renretix.baseui.R

/**
 * View binding for see_order_button: the button's background row and its value, title and
 * description texts.
 */
class SeeOrderButtonBinding private constructor(
    private val rootView: LinearLayout,
    val layoutSeeOrderButton: LinearLayout,
    val textSeeOrderValue: TextView,
    val textSeeOrderTitle: TextView,
    val textSeeOrderDescription: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SeeOrderButtonBinding {
            val root = inflater.inflate(R.layout.see_order_button, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): SeeOrderButtonBinding {
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            val root = rootView as LinearLayout
            return SeeOrderButtonBinding(
                root,
                root,
                required(R.id.text_see_order_value),
                required(R.id.text_see_order_title),
                required(R.id.text_see_order_description)
            )
        }
    }
}
