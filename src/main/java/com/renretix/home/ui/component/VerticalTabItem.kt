/*
 * A custom LinearLayout that shows one vertical tab: a title, an optional icon loaded from a URL,
 * and a selected or deselected look. All three constructors inflate the data-bound layout first,
 * so every later call can use the binding. bindView fills in the content and initial state. The
 * two public selection methods both go through one private routine that switches the font, text
 * color, icon tint and background.
 */
package com.renretix.home.ui.component

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.renretix.baseui.extensions.load
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.R
import com.renretix.home.databinding.ShopVerticalItemV2Binding
import com.renretix.home.extension.animate
import com.renretix.home.extension.animateTextColor
import com.renretix.home.extension.getCompatColor
import com.renretix.home.extension.getCompatDrawable
import com.renretix.home.extension.hide
import com.renretix.home.extension.show
import com.renretix.utils.WebValidator
import org.koin.core.component.inject

class VerticalTabItem : LinearLayout, PeyaKoinComponent {

    /**
     * Set in init(), which each constructor calls, so it is ready before any other member runs.
     */
    private lateinit var _binding: ShopVerticalItemV2Binding
    private val fontsUtil: FontsUtil by inject()

    companion object {
        // Delay in milliseconds before a selected item's background is cleared.
        private const val ANIM_LARGE_DURATION = 300L
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun changeBackground(isSelected: Boolean) {
        with(_binding.llVerticalButtonMain) {
            if (isSelected) {
                // On selection the background is cleared only after 300 ms on a Handler, while
                // deselection swaps in the not-selected drawable at once.
                Handler().postDelayed({
                    background = null
                }, ANIM_LARGE_DURATION)
            } else {
                background = context.getCompatDrawable(R.drawable.bg_vertical_button_not_selected)
            }
        }
    }

    private fun init() {
        // The last argument is true, so the inflated layout is attached as a child of this view.
        _binding = ShopVerticalItemV2Binding
            .inflate(LayoutInflater.from(context), this, true)
    }

    fun bindView(title: String, image: String, type: String, isSelected: Boolean = false) {
        // The type is stored as the view's tag, so the item can later be found by its type.
        tag = type
        setItemSelected(isSelected)
        _binding.title = title
        with(_binding.ivVerticalIcon) {
            // A string that fails URL validation hides the icon at once; a valid one shows the
            // icon if loading succeeds and hides it if loading fails.
            if (WebValidator.isValidURL(image)) {
                load(image) {
                    onSuccess { show() }
                    onError { hide() }
                }
            } else {
                visibility = GONE
            }
        }
    }

    fun setItemDeselected() {
        setItemSelected(false)
    }

    fun setItemSelected() {
        setItemSelected(true)
    }

    private fun setItemSelected(isSelected: Boolean) {
        data class AnimateResource(
            @ColorRes val startTextColor: Int,
            @ColorRes val endTextColor: Int,
            @ColorRes val imageColor: Int
        )

        // Selected items get semi-bold text that animates from red to white with a white icon;
        // deselected items get regular text that animates from white to red with a red icon.
        val animateResources = if (isSelected) {
            fontsUtil.applyTypeFace(fontsUtil.semiBold, _binding.tvVerticalName)
            AnimateResource(R.color.red, R.color.white, R.color.white)
        } else {
            fontsUtil.applyTypeFace(fontsUtil.muliRegular, _binding.tvVerticalName)
            AnimateResource(R.color.white, R.color.red, R.color.red)
        }
        _binding.ivVerticalIcon.animate(context.getCompatColor(animateResources.imageColor))
        _binding.tvVerticalName.animateTextColor(
            animateResources.startTextColor,
            animateResources.endTextColor
        )
        changeBackground(isSelected)
        // After the animate call, the same icon color is also applied directly as a color filter.
        _binding.ivVerticalIcon.setColorFilter(context.getCompatColor(animateResources.imageColor))
    }
}
