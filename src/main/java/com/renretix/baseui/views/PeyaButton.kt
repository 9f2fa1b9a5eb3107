package com.renretix.baseui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import com.renretix.baseui.R

/**
 * The app's button: a checked-text view whose background and text colour follow its [buttonType],
 * drawn at the type's disabled opacity while disabled. [setFakeEnabled] gives the disabled look
 * while the button stays clickable, so a tap can still explain why the action is not available.
 */
open class PeyaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {

    var buttonType: ButtonType? = null
        set(value) {
            field = value
            value?.let {
                setBackgroundResource(it.backgroundId)
                setTextColor(ContextCompat.getColor(context, it.textColorId))
            }
            refreshAlpha()
        }

    private var fakeEnabled = true

    init {
        gravity = Gravity.CENTER
        isAllCaps = false
        isClickable = true
        isFocusable = true
        buttonType = ButtonType.PRIMARY
    }

    /** Shows the button as enabled or disabled without changing whether it takes clicks. */
    fun setFakeEnabled(enabled: Boolean) {
        fakeEnabled = enabled
        refreshAlpha()
    }

    /** Harmonized (grocery) screens draw their buttons flat, without the raised shadow. */
    fun setHarmonization(enabled: Boolean) {
        if (enabled) {
            stateListAnimator = null
            elevation = 0f
        } else {
            stateListAnimator = defaultStateListAnimator
        }
    }

    private val defaultStateListAnimator = stateListAnimator

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refreshAlpha()
    }

    private fun refreshAlpha() {
        val type = buttonType ?: return
        alpha = if (isEnabled && fakeEnabled) 1f else type.disabledOpacityPercent / 100f
    }

    /** A percent of 100 leaves disabled buttons fully opaque. */
    enum class ButtonType(
        val disabledOpacityPercent: Int,
        @DrawableRes val backgroundId: Int,
        @ColorRes val textColorId: Int,
    ) {
        PRIMARY(30, R.drawable.peya_button_primary_background, R.color.peya_button_text_light),
        SECONDARY(40, R.drawable.peya_button_secondary_background, R.color.peya_button_text_dark),
        TERTIARY(40, R.drawable.peya_button_tertiary_background, R.color.peya_button_text_dark),
    }
}
