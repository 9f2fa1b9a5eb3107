/*
 * Builds one item view from an inflated layout binding, showing an image, a title and a click
 * callback. The constructor is private, so instances come only from the nested Builder, whose
 * chained calls configure a single view and hand it back from build. bind offers a second way to
 * fill the view: the model's type picks the image source, and then the title and click handler are
 * set. A touch listener installed at construction dims the image while it is pressed.
 */
package com.renretix.home.ui.component.verticals

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.renretix.baseui.extensions.load
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.R
import com.renretix.home.databinding.ItemVerticalBinding
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.component.inject

class OldItemVerticalView private constructor(
    context: Context
) : LinearLayout(context), PeyaKoinComponent {

    private val imageUrlProvider: ImageUrlProvider by inject()
    /**
     * Inflating with attachToRoot true adds the item layout as a child of this LinearLayout.
     */
    private val _binding: ItemVerticalBinding = ItemVerticalBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The default is a no-op, so a click before setOnClickAction does nothing. The listener reads
     * this field when the click happens, so replacing it later still takes effect.
     */
    private var onVerticalClick: ((VerticalUiModel) -> Unit) = { }

    private fun addOnClick(model: VerticalUiModel) {
        _binding.verticalsItem.setOnClickListener { onVerticalClick.invoke(model) }
    }

    // Dims the image while the item is pressed, without consuming the touch.
    @SuppressLint("ClickableViewAccessibility")
    private fun defaultConfiguration() {
        _binding.verticalsItem.setOnTouchListener { _, event ->
            setImageAlpha(when (event.action) {
                MotionEvent.ACTION_DOWN -> IMAGE_ALPHA_ON_TOUCH
                else -> IMAGE_ALPHA_DEFAULT
            })
            return@setOnTouchListener false
        }
    }

    private fun loadImage(url: String, @DrawableRes placeholder: Int) {
        // The same drawable appears while loading and again if the load fails.
        _binding.verticalsItemImage.load(url) {
            placeholder(placeholder)
            error(placeholder)
        }
    }

    private fun setImageAlpha(alpha: Float) { _binding.verticalsItemImage.alpha = alpha }

    private fun setTitle(title: String) { _binding.title = title }

    val image: ImageView
        get() = _binding.verticalsItemImage
    val title: TextView
        get() = _binding.verticalsItemText
    val itemBackground: View
        get() = _binding.verticalItemBackground

    fun setOnClickAction(onClick: (VerticalUiModel) -> Unit = {}) { onVerticalClick = onClick }

    class Builder(
        context: Context
    ) {
        private val itemView = OldItemVerticalView(context)

        fun setOnClickAction(onClick: (VerticalUiModel) -> Unit = {}): Builder {
            itemView.setOnClickAction(onClick)
            return this
        }

        fun loadImage(url: String, @DrawableRes placeholder: Int): Builder {
            itemView.loadImage(url, placeholder)
            return this
        }

        /**
         * A null title skips the setter and leaves any earlier title in place.
         */
        fun setTitle(title: String?): Builder {
            title?.let { itemView.setTitle(it) }
            return this
        }

        fun build(): OldItemVerticalView { return itemView }
    }

    fun bind(model: VerticalUiModel) {
        when (model.type) {
            // The provider is asked for an image URL at IMAGE_SIZE_PIXELS width, which is 164.
            ItemVerticalType.DEFAULT -> loadImage(imageUrlProvider.getDHGenericWithWidth(model.image, IMAGE_SIZE_PIXELS), R.drawable.vertical_placeholder)
            ItemVerticalType.MORE -> { _binding.verticalsItemImage.setImageResource(R.drawable.ic_more_vertical) }
            // Returning here skips setTitle and addOnClick, so an EMPTY model leaves the earlier
            // image, title and click listener unchanged.
            ItemVerticalType.EMPTY -> return
        }
        setTitle(model.title)
        // The listener captures this model, and binding again replaces it with the new one.
        addOnClick(model)
    }

    init {
        defaultConfiguration()
    }

    companion object {
        private const val IMAGE_ALPHA_DEFAULT = 1f
        private const val IMAGE_ALPHA_ON_TOUCH = 0.4f
        private const val IMAGE_SIZE_PIXELS = 164
    }
}
