/*
 * A TextInputEditText search field whose background, elevation, padding and interaction mode come
 * from XML attributes and can change at runtime. Each appearance setter, on a real change, calls
 * updateAppearance, which picks the background and applies elevation and padding. updateAppearance
 * then calls updateBehavior to settle focus, cursor and key input. A press on the right compound
 * drawable goes to onRightActionClicked instead of the editor.
 */
package com.renretix.baseui.views

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.renretix.R

public class PeyaSearchView(
    context: Context,
    attrs: AttributeSet?,
) :
    TextInputEditText(
        context,
        attrs,
        R.style.PeyaSearchView,
    ) {

    /**
     * A null value still swallows a press on the right drawable, because onTouchEvent cancels that
     * press either way.
     */
    public var onRightActionClicked: (() -> Unit)? = null
    public var filterable: Boolean = false
    private var drawableRight: Drawable? = null
    public var actionX: Int = 0
    public var actionY: Int = 0

    public var useWhiteBackground: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateAppearance()
            }
        }

    public var useWhiteBackgroundWithBorder: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateAppearance()
            }
        }

    /**
     * Bit flags from the companion object, and only the BLEND_MODE_ELEVATED bit is read.
     */
    public var blendMode: Int = 0
        set(value) {
            if (field != value) {
                field = value
                updateAppearance()
            }
        }

    /**
     * Ripple mode makes the field non-focusable and sets a null input type, so a tap acts like a
     * button press without bringing up a keyboard.
     */
    public var useRipple: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateAppearance()
            }
        }

    /**
     * Only the init block assigns this, so the mode is fixed once construction ends.
     */
    private var behavior = BEHAVIOR_MODE_EDITABLE
    /**
     * These are kept because updateAppearance reapplies them on every call.
     */
    private var padL = 0; private var padT = 0; private var padR = 0; private var padB = 0
    private var declaredInputType = inputType
    private var declaredImeOptions = imeOptions

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PeyaSearchView,
            0,
            0,
        )

        // Any assignment here that changes a default already runs updateAppearance through its
        // setter. The explicit call below runs again once padding and behavior are known.
        try {
            blendMode = typedArray.getInteger(5, 0)
            useRipple = typedArray.getBoolean(6, false)
            useWhiteBackground =
                typedArray.getBoolean(7, false)
            useWhiteBackgroundWithBorder =
                typedArray.getBoolean(
                    8,
                    false,
                )
            padL = typedArray.getDimensionPixelOffset(0, 0)
            padT = typedArray.getDimensionPixelOffset(1, 0)
            padR = typedArray.getDimensionPixelOffset(2, 0)
            padB = typedArray.getDimensionPixelOffset(3, 0)
            behavior =
                typedArray.getInteger(
                    4,
                    BEHAVIOR_MODE_EDITABLE,
                )
            updateAppearance()
        } finally {
            typedArray.recycle()
        }
        // Read after styling, unless ripple mode has replaced them, so that these hold the values
        // from XML and the style, taken after updateAppearance has run.
        if (!useRipple) {
            declaredInputType = inputType
            declaredImeOptions = imeOptions
        }
    }

    /**
     * White wins over white-with-border, which ignores ripple; with neither flag set, the platinum
     * background is used, with or without ripple.
     */
    public fun updateAppearance() {
        background =
            ContextCompat.getDrawable(
                context,
                if (useWhiteBackground) {
                    if (useRipple) {
                        R.drawable.fc_searchview_background_floating_ripple_white
                    } else {
                        R.drawable.fc_searchview_background_floating_white
                    }
                } else if (useWhiteBackgroundWithBorder) {
                    R.drawable.fc_searchview_background_floating_white_border
                } else {
                    if (useRipple) {
                        R.drawable.fc_searchview_background_floating_ripple_platinum
                    } else {
                        R.drawable.fc_searchview_background_floating_platinum
                    }
                },
            )

        elevation =
            if ((blendMode or BLEND_MODE_ELEVATED) == blendMode) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2.5f,
                    resources.displayMetrics,
                )
            } else {
                0f
            }

        setPadding(padL, padT, padR, padB)

        // The final focus flags are whatever the updateBehavior call at the end of this method
        // leaves.
        updateBehavior()

        isFocusable = !useRipple
        isFocusableInTouchMode = !useRipple

        if (useRipple) {
            // Input type and IME options are restored from the declared values if useRipple later
            // turns false.
            inputType = InputType.TYPE_NULL
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        } else if (inputType == InputType.TYPE_NULL) {
            inputType = declaredInputType
            imeOptions = declaredImeOptions
        }

        elevation =
            if ((blendMode or BLEND_MODE_ELEVATED) == blendMode) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2.5f,
                    resources.displayMetrics,
                )
            } else {
                0f
            }

        setPadding(padL, padT, padR, padB)

        updateBehavior()
    }

    /**
     * The field is focusable only when editable and not in ripple mode, while the cursor depends
     * on the mode alone.
     */
    public fun updateBehavior() {
        isFocusable = behavior == BEHAVIOR_MODE_EDITABLE && !useRipple
        isCursorVisible = behavior == BEHAVIOR_MODE_EDITABLE
        isFocusableInTouchMode = behavior == BEHAVIOR_MODE_EDITABLE && !useRipple

        if (behavior == BEHAVIOR_MODE_TAPPABLE) {
            // With no key listener, keystrokes no longer edit the text.
            keyListener = null
        }
    }

    public override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            actionX = event.x.toInt()
            actionY = event.y.toInt()
            // Index 2 is the right drawable, and a null there sends the press straight to the
            // editor.
            drawableRight = compoundDrawables[2]
            drawableRight?.apply {
                // Touch point shifted by 13px to widen the tap area of the right drawable
                val touchX = width - (actionX + 13)
                val touchY = actionY - 13
                // X is measured from the view's right edge. With width 300, a press at (280, 20)
                // gives (7, 7), and a press at (290, 10) gives (-3, -3), corrected to (10, 10).
                // That point is then tested against the drawable's bounds.
                if (bounds.contains(
                        if (touchX <= 0) touchX + 13 else touchX,
                        if (touchY <= 0) actionY else touchY,
                    )
                ) {
                    onRightActionClicked?.invoke()
                    // Returning false for ACTION_DOWN keeps the rest of the gesture away from this
                    // view, so no cursor move or focus follows the icon tap.
                    event.action = MotionEvent.ACTION_CANCEL
                    return false
                }

                return super.onTouchEvent(event)
            }
        }

        return super.onTouchEvent(event)
    }

    override fun setPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        // The values are read back after the super call, so any later updateAppearance reapplies
        // the latest padding rather than the XML values.
        super.setPadding(left, top, right, bottom)
        padL = paddingLeft
        padT = paddingTop
        padR = paddingRight
        padB = paddingBottom
    }

    public companion object {
        public const val BLEND_MODE_ELEVATED: Int = 1
        public const val BLEND_MODE_OUTLINED: Int = 2
        public const val BEHAVIOR_MODE_EDITABLE: Int = 1
        public const val BEHAVIOR_MODE_TAPPABLE: Int = 2
    }
}
