/*
 * Renders a button labelled with a restaurant count, shown only when the model flag is on and the
 * count is positive. create inflates the layout and keeps its binding in one field, and bind and
 * setViewHeight both work through the binding from the latest create call. The click and bind
 * callbacks are plain fields registered beforehand. The FwfResult may come from the constructor or
 * from setShowButtonGotoRestaurant.
 */
package com.renretix.home.ui.component.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.R
import com.renretix.home.databinding.LayoutButtonGotoRestaurantBinding
import com.renretix.models.extensions.empty
import com.renretix.models.fwf.FwfResult

class ButtonGotoRestaurantRenderer(
    private var fwfResult: FwfResult? = null
) : ViewRenderer<ButtonGotoRestaurantViewModel, View>(
    ButtonGotoRestaurantViewModel::class
) {

    /**
     * Null until the first create, so bind or setViewHeight called before then changes nothing.
     */
    private var _binding: LayoutButtonGotoRestaurantBinding? = null

    private var onBindItem: ((context: Context, fwfResult: FwfResult, viewId: String) -> Unit)? = null

    private var onButtonClicked: () -> Unit = {}

    fun onClick(onClick: () -> Unit) {
        onButtonClicked = onClick
    }

    fun onBindItem(
        bindItem: (
            context: Context,
            fwfResult: FwfResult,
            viewId: String
        ) -> Unit
    ) {
        onBindItem = bindItem
    }

    /**
     * Replaces the constructor value and only affects later bind calls.
     */
    fun setShowButtonGotoRestaurant(fwfResult: FwfResult?) {
        this.fwfResult = fwfResult
    }

    fun setViewHeight(height: Int) {
        // Only the layout params are changed; the new height takes effect the next time the view
        // is laid out.
        _binding?.let { it.root.layoutParams.height = height }
    }

    override fun bind(view: View, model: ButtonGotoRestaurantViewModel, position: Int) {
        // Both conditions must hold; with a zero count or the flag off the button is hidden.
        if (model.showButtonGotoRestaurant && model.countRestaurant > 0) {
            // With a count of 3, the string resource is formatted with "3" as its argument.
            _binding?.text = getText(
                context = view.context,
                count = model.countRestaurant
            )
            _binding?.visible = model.showButtonGotoRestaurant
            _binding?.buttonGoto?.setOnClickListener {
                onButtonClicked()
            }
            // The bind callback runs only when a FwfResult was supplied, and it always gets an
            // empty viewId.
            fwfResult?.let { result ->
                onBindItem?.invoke(view.context, result, String.empty())
            }
        } else {
            _binding?.visible = false
        }
    }

    override fun create(parent: ViewGroup): View {
        _binding = LayoutButtonGotoRestaurantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Non-null here because it was assigned just above.
        return _binding!!.root
    }

    private fun getText(context: Context, count: Int): String {
        return context.getString(R.string.text_button_goto_restaurant, count.toString())
    }
}
