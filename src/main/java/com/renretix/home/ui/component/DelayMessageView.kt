/*
 * A card that fills its parent's width and wraps its height, and shows a title, a date and a close
 * action. It inflates a data-bound layout into itself, and the caller fills that layout through
 * setData.
 */
package com.renretix.home.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.home.databinding.ItemDelayLayoutBinding

class DelayMessageView : FrameLayout {

    /**
     * Each constructor inflates this binding with the view as its parent, so setData writes
     * straight into the layout it shows.
     */
    private val _binding: ItemDelayLayoutBinding

    constructor (context: Context) : super(context) {
        _binding = ItemDelayLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // This replaces the layout params the view had, so the card fills the parent's width and
        // takes only the height its content needs.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        _binding = ItemDelayLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        _binding = ItemDelayLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setData(title: String, date: String, click: () -> Unit){
        _binding.title = title
        _binding.date = date
        // The lambda is wrapped in a View.OnClickListener because the binding needs one; the
        // tapped view is ignored and click() runs on every tap.
        _binding.onCloseAction = View.OnClickListener {
            click()
        }
    }


}
