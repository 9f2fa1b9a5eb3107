/*
 * A full-width card that shows a shopper message and, when tapped, asks a view model for a URL
 * before passing it to the caller. The view model is looked up from the activity passed as
 * context, so the card shares that instance with everything else in the activity's scope. If the
 * context is not a FragmentActivity, the view model stays null and a tap on the container does
 * nothing. setModel passes the model to the view model and sets the container's visibility, and
 * setEvents connects the close and container clicks to the callback.
 */
package com.renretix.home.ui.component

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.databinding.ShopperCardBinding
import com.renretix.home.network.ShopperMessageViewModel
import com.renretix.home.ui.component.messagecard.ShopperMessageUIModel

class ShopperCard : FrameLayout, PeyaKoinComponent {

    private var shopperMessageViewModel: ShopperMessageViewModel? = null
    private lateinit var binding: ShopperCardBinding

    constructor (context: Context) : super(context) {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        binding = ShopperCardBinding.inflate(LayoutInflater.from(context), this, true)
        initViewModel(context)
        // The underline flag is OR-ed into the description's current paint flags, so the flags
        // already set are kept.
        binding.textViewDescription.paintFlags = binding.textViewDescription.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        binding = ShopperCardBinding.inflate(LayoutInflater.from(context), this, true)
        initViewModel(context)
        binding.textViewDescription.paintFlags = binding.textViewDescription.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun initViewModel(context: Context) {
        // A context that is not a FragmentActivity, such as a wrapping context, leaves the view
        // model null.
        shopperMessageViewModel = when (context) {
            is FragmentActivity -> ViewModelProviders.of(context).get(ShopperMessageViewModel::class.java)
            is Fragment -> ViewModelProviders.of(context).get(ShopperMessageViewModel::class.java)
            else -> null
        }
    }

    fun setEvents(callback: ShopperCardEvent) {
        binding.crossButton.setOnClickListener{
            callback.onClose()
        }
        binding.container.setOnClickListener {
            // The tap itself opens nothing; the callback gets the URL only when the view model
            // calls this lambda with its result.
            shopperMessageViewModel?.getUrlModal { shopperMessageResult ->
                callback.onClick(shopperMessageResult.url)
            }
        }
    }

    fun setModel(model: ShopperMessageUIModel) {
        shopperMessageViewModel?.getModalContent(model)
        // When visible is false the container becomes GONE and takes no space, but the card's own
        // view stays in place.
        binding.container.visibility = if(model.visible) VISIBLE else GONE
    }
}
