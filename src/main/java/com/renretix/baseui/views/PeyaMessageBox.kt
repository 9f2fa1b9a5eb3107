package com.renretix.baseui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet

import com.renretix.baseui.R

import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setVisible

import androidx.core.content.ContextCompat
import com.renretix.baseui.databinding.PeyaMessageBoxBinding

import kotlin.reflect.KProperty

/**
 * A message box showing different types of informational messages.
 * Includes a title and/or sub-text. Can be used as an organizational element to call user's attention to key information or data.
 * It can be used by itself or within content of another element.
 * Can include action text or a close icon.
 *
 * Xml attributes are:
 *  messageType - Kind of message to show. POSITIVE by default.
 *  customDrawable - Custom drawable to show instead of inner icon. Null by default.
 *  customDrawableWidth - If custom drawable is set, its width. -2 by default.
 *  customDrawableHeight - If custom drawable is set, its height. -2 by default.
 *  titleText - The title text. String.EMPTY by default.
 *  messageText - The message sub-text. String.EMPTY by default.
 *  callToActionText - The underlined text of the CTA message. String.EMPTY by default.
 *  closeIconEnabled - Whether to show closing icon or not. TRUE by default.
 *  messageMaxLines - Number of max lines allowed to display for message text. 1 by default.
 */

class PeyaMessageBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, R.style.PeyaMessageBox) {

    enum class MessageType(val value: Int) {
        TYPE_POSITIVE(0),
        TYPE_INFO(1),
        TYPE_NEGATIVE(2);

        companion object {
            val default = TYPE_POSITIVE
        }
    }

    private var onActionCLick: (() -> Unit)? = null
    private var onCloseAction: (() -> Unit)? = null
    private var messageType: MessageType = MessageType.default
    private val titleTextProperty = TextViewProperty(R.id.titleTextView)
    private val messageTextProperty = TextViewProperty(R.id.messageTextView)
    private val callToActionTextProperty = TextViewProperty(R.id.callToActionTextView)
    private var container: PeyaMessageBoxBinding
    private var customDrawable: Drawable? = null
    private var customDrawableWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    private var customDrawableHeight = ViewGroup.LayoutParams.WRAP_CONTENT


    /**
     * Delegate that maps a text property onto the child TextView with this id, looked up on each
     * access.
     */
    inner class TextViewProperty(private val textViewId: Int) {

        operator fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence {
            val textView = container.messageBoxLayout.findViewById<TextView>(textViewId)
            // Reads as empty text when no view with that id is found.
            return textView?.text ?: ""
        }

        operator fun setValue(thisRef: Any, property: KProperty<*>, value: CharSequence) {
            val textView = container.messageBoxLayout.findViewById<TextView>(textViewId)
            textView?.apply {
                // Empty text hides the view (GONE) so it takes no space; any other text shows it.
                visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
                text = value
            }
        }
    }

    var titleText: CharSequence by titleTextProperty

    var messageText: CharSequence by messageTextProperty

    var callToActionText: CharSequence by callToActionTextProperty

    init {
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.PeyaMessageBox, defStyleAttr, R.style.PeyaMessageBox)) {
            try {
                val inflater = LayoutInflater.from(context)
                // The binding must exist before the text properties below are set, since their
                // delegates read from it. Inflating attaches the layout to this view.
                container = PeyaMessageBoxBinding.inflate(inflater, this@PeyaMessageBox)

                // Integer messageType from XML; values matching no MessageType fall back to the
                // default below.
                val typeFromXml = getInteger(
                    R.styleable.PeyaMessageBox_messageType,
                    MessageType.default.value
                )

                customDrawable = getDrawable(R.styleable.PeyaMessageBox_customDrawable)
                customDrawableWidth = getLayoutDimension(
                    R.styleable.PeyaMessageBox_customDrawableWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                customDrawableHeight = getLayoutDimension(
                        R.styleable.PeyaMessageBox_customDrawableHeight,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                titleText = getString(R.styleable.PeyaMessageBox_titleText) ?: ""
                messageText = getString(R.styleable.PeyaMessageBox_messageText) ?: ""
                // The whole call-to-action text is underlined; an empty string gives an empty span
                // and a hidden view.
                callToActionText =
                    SpannableString(getString(R.styleable.PeyaMessageBox_callToActionText) ?: "").apply {
                        setSpan(UnderlineSpan(), 0, this.length, 0)
                    }
                messageType = MessageType.values().let { types ->
                    types.firstOrNull { it.value ==  typeFromXml }
                } ?: MessageType.default
                container.closeIcon.setVisible(
                    getBoolean(
                        R.styleable.PeyaMessageBox_closeIconEnabled,
                        true
                    )
                )
                // Closing hides the whole box before calling the listener, which may be null.
                container.closeIcon.setOnClickListener {
                    visibility = View.GONE
                    onCloseAction?.invoke()
                }
                container.messageTextView.maxLines = getInteger(R.styleable.PeyaMessageBox_messageMaxLines, 1)

                // SRC_ATOP tints the existing background shape with the colour for the message
                // type and keeps its outline.
                container.messageBoxLayout.background.colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            context,
                            when (messageType) {
                                MessageType.TYPE_POSITIVE -> R.color.lime_lighter_1
                                MessageType.TYPE_INFO -> R.color.limon_lighter_1
                                MessageType.TYPE_NEGATIVE -> R.color.atomic_tangerine
                            }
                        ),
                        PorterDuff.Mode.SRC_ATOP
                    )
                // A custom drawable drops the icon tint and resizes the icon slot to the XML width
                // and height, WRAP_CONTENT if unset.
                customDrawable?.let {
                    container.leftDrawable.imageTintList = null
                    ConstraintSet().apply {
                        clone(container.messageBoxLayout)
                        // ConstraintSet changes take effect only after applyTo, so clone,
                        // constrain and apply must stay in this order.
                        constrainWidth(R.id.leftDrawable, customDrawableWidth)
                        constrainHeight(R.id.leftDrawable, customDrawableHeight)
                        applyTo(container.messageBoxLayout)
                    }
                    container.leftDrawable.setImageDrawable(it)
                } ?: when (messageType) {
                    MessageType.TYPE_POSITIVE -> { /* No icon */ }
                    else -> container.leftDrawable.setImageResource(R.drawable.ic_icons_16_px_info)
                }
            } finally {
                // Typed attributes are recycled even if setup throws.
                recycle()
            }
        }
    }

    /**
     * Sets only the image; it keeps the size and tint from setup.
     */
    fun setCustomDrawable(drawable: Drawable) {
        container.leftDrawable.setImageDrawable(drawable)
    }

    fun setCustomImageUrl(url: String) {
        container.leftDrawable.load(url)
    }

    fun setOnActionClickListener(listener: (() -> Unit)?) {
        onActionCLick = listener
        // The click handler reads onActionCLick when clicked, so a null listener makes clicks do
        // nothing.
        container.callToActionTextView.setOnClickListener { onActionCLick?.invoke() }
    }

    fun setOnCloseListener(listener: (() -> Unit)?) {
        onCloseAction = listener
    }

}
