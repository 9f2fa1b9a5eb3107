/*
 * Inflates a promotion layout into this view and fills it from a SimpleItem. setData stores a
 * click handler that wraps the listener, then load sets the image and the title in the binding. A
 * click goes from the binding's onClick to that handler and then to listener.onClick with the
 * item's extra. If the image is empty, neither the image nor the binding's click handler is set.
 */
package com.renretix.home.module.baseui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.baseui.extensions.load
import com.renretix.home.databinding.LayoutCustomPromotionBinding
import com.renretix.home.module.baseui.OnPromotionListener
import com.renretix.home.ui.vo.SimpleItem

class CustomPromotionView : ConstraintLayout {

    private var _onClickItem: View.OnClickListener? = null
    private var item: Any? = null
    private lateinit var _binding: LayoutCustomPromotionBinding

    constructor(context: Context) : super(context) { initUI() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initUI() }
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initUI() }

    private fun initUI() {
        val layoutInflater = LayoutInflater.from(context)
        _binding = LayoutCustomPromotionBinding.inflate(layoutInflater, this, true)
    }

    fun <I, T : SimpleItem<I>> setData(item: T, listener: OnPromotionListener<I>? = null) {
        this.item = item
        // The handler calls the listener only when both item.extra and the listener are non-null,
        // and it passes the typed extra of type I.
        this._onClickItem = View.OnClickListener {
            item.extra?.let { listener?.onClick(it) }
        }
        load(item)
    }

    private fun <I, T : SimpleItem<I>> load(item: T) {
        setImage(item.image)
        setTitle(item.title)
    }

    private fun setImage(image: String?) {
        if (!TextUtils.isEmpty(image)) {
            _binding.imageCustomPromotion.load(image)
            // This listener reads _onClickItem when the click happens, so a later setData call
            // changes what a click does without setting the binding again.
            _binding.onClick = object : View.OnClickListener {
                override fun onClick(view: View?) {
                    _onClickItem?.onClick(view)
                }
            }
        }
    }

    private fun setTitle(title: String?) {
        // Null and "" both hide the title, and the title value is still passed to the binding.
        _binding.showTitle = !TextUtils.isEmpty(title)
        _binding.title = title
    }
}
