/*
 * Draws a checked text view styled as a primary or secondary button, chosen by a styleable integer
 * in XML. The constructor reads that type, loads the matching background drawable (resolved
 * against the view's own style when one is set) and clears runtime tinting. Each drawable-state
 * change sets the text color from the checked state and the alpha from the enabled state, and
 * every draw retints the compound drawables.
 */
package com.renretix.logger.view.crash

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.renretix.logger.R

class LoggerButton : AppCompatCheckedTextView {
    private var mStyle = 0
    private var buttonTypeInitialized = false

    private val attributes: AttributeSet?

    constructor(context: Context) : this(context, null)

    /**
     * The platform checked-text-view style attribute is passed as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.checkedTextViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Resource id from the layout's style attribute, or 0 when there is none; 0 later means
        // the background is loaded without a custom theme.
        mStyle = attrs?.styleAttribute ?: 0
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LoggerButton, 0, 0)
        try {
            // The stored integer is used as an enum ordinal: 0 gives PRIMARY and 1 gives
            // SECONDARY, and a missing attribute falls back to 0.
            val buttonType = ButtonType.values()[typedArray.getInteger(R.styleable.LoggerButton_loggerButtonType, 0)]
            attributes = attrs
            setButtonType(buttonType)
        } finally {
            typedArray.recycle()
        }

        setAllCaps(false)

        // Remove any tinting automatically set on runtime
        setBackgroundTintList(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setForegroundTintList(null)
        }
    }

    private fun setButtonType(type: ButtonType) {
        buttonType = type
        buttonTypeInitialized = true

        setBackground()

        // Applies the text color and alpha at once, because calls made during the super
        // constructor skipped them.
        drawableStateChanged()
    }

    private lateinit var buttonType: ButtonType

    private fun setBackground() {
        val context = context

        // A fresh theme with the view's style applied lets the drawable resolve theme attributes
        // from that style; with no style, a null theme is passed.
        val theme: Resources.Theme? = if (mStyle != 0) {
            val resources = context.resources
            val themeCreated = resources.newTheme()
            themeCreated.applyStyle(mStyle, true)
            themeCreated
        } else null

        val backgroundId = when (buttonType) {
            ButtonType.PRIMARY -> R.drawable.fc_logger_button_primary_background
            ButtonType.SECONDARY -> R.drawable.fc_logger_button_secondary_background
        }

        val backgroundDrawable = ResourcesCompat.getDrawable(context.resources, backgroundId, theme)
        background = backgroundDrawable
    }

    override fun drawableStateChanged() {
        // Need to check for this because it will be called before being initialized
        if (buttonTypeInitialized) {
            val mutableColors = buttonType
            setTextColor(getColor(
                if (isChecked) mutableColors.activatedTextColorId else mutableColors.neutralTextColorId))
            // For example, a disabled SECONDARY button gets 40 / 100 = 0.4 alpha, and a disabled
            // PRIMARY one gets 0.3.
            alpha = if (isEnabled) 1f else (mutableColors.disabledOpacityPercent / 100f)
        }

        super.drawableStateChanged()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The tint is reapplied on every draw so the compound drawables follow the current checked
        // state; this reads buttonType, which the constructor has set by then.
        setDrawableTint()
    }

    private fun setDrawableTint() {
        // Tint the drawables
        when (buttonType) {
            ButtonType.PRIMARY -> setTintDrawables(ContextCompat.getColor(context, R.color.logger_white))

            ButtonType.SECONDARY -> {
                val colorId = if (isChecked) R.color.logger_white else R.color.logger_night_blue
                setTintDrawables(ContextCompat.getColor(context, colorId))
            }
        }
    }

    private fun setTintDrawables(@ColorInt color: Int) {
        val drawables: Array<Drawable?>? = compoundDrawables
        if (drawables != null) {
            for (drawable in drawables) {
                if (drawable != null) {
                    drawable.setTint(color)
                }
            }
        }
    }

    /**
     * Turns a color resource id into a color int, using Context.getColor on API 23 and later and
     * ContextCompat below that.
     */
    private val getColor: (Int) -> Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context::getColor else { colorId -> ContextCompat.getColor(context, colorId) }

    enum class ButtonType(
        val disabledOpacityPercent: Int,
        @ColorRes val neutralTextColorId: Int,
        @ColorRes val activatedTextColorId: Int) {
        PRIMARY(30, R.color.logger_white, R.color.logger_white),
        SECONDARY(40, R.color.logger_night_blue, R.color.logger_white),
    }
}
