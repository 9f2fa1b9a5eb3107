package com.renretix.shopdetail.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.R

// The views of choice_item_view this file reads by id (it once read them through Kotlin synthetics).
private val android.view.View.choiceName: android.widget.TextView get() = findViewById(R.id.choiceName)
private val android.view.View.imageTick: android.widget.ImageView get() = findViewById(R.id.imageTick)

@SuppressLint("ViewConstructor")
class ChoiceListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var itemChoiceClickListener: ItemChoiceClickListener? = null
    private var view: View

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Inflating with this as root attaches the layout directly, so the returned view is this
        // same FrameLayout and clicks anywhere on the row reach the listener.
        view = inflate(context, R.layout.choice_item_view, this)
    }

    // Uses GONE rather than INVISIBLE so the tick takes no space when the choice is not selected.
    private fun showTick(viewModel: ChoiceListViewModel) {
        if (viewModel.selected) {
            imageTick.visibility = View.VISIBLE
        } else {
            imageTick.visibility = View.GONE
        }
    }

    fun bindView(viewModel: ChoiceListViewModel, itemChoiceClickListener: ItemChoiceClickListener?) {
        this.itemChoiceClickListener = itemChoiceClickListener
        // The tap flips the item before the listener runs, so in multiple choice a ticked item is
        // unticked, and a single-choice handler that reselects by name keeps this one selected.
        view?.setOnClickListener {
            viewModel.selected = !viewModel.selected
            itemChoiceClickListener?.onItemChoiceClick(viewModel)
            showTick(viewModel)
        }
        choiceName.text = viewModel.name
        // Rebinding a recycled view must refresh the tick, otherwise a previous item's state would
        // stay visible.
        showTick(viewModel)
    }
}
