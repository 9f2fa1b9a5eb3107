/*
 * Inflates the note layout into this LinearLayout, binds it, and fills the description text and
 * optional background from XML attributes. setDescription changes the text afterwards, and
 * setBlocked decides whether taps on the whole view are handled.
 */
package com.renretix.baseui.customviews.note

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.renretix.baseui.R
import databinding.CustomViewNoteBinding
import listeners.OnNoteClickListener

/**
 * It provides an instance of CustomViewNote.
 *
 * The CustomViewNote is a component for show information.
 *
 * --- Attributes ---
 *
 * description_note: the description of information to show.
 * background_color: the background of the view.
 */
@Suppress("UNNECESSARY_SAFE_CALL")
class CustomViewNote constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var binding: CustomViewNoteBinding?
    private var description: String? = null
    private var backgroundColor: Drawable? = null
    private var listener: OnNoteClickListener? = null
    private var blocked: Boolean = false

    init {
        // Inflated with attachToRoot false and then added by hand, so the returned view is the
        // layout's own root, which the binding needs.
        val view: View = LayoutInflater.from(context).inflate(R.layout.custom_view_note, this, false)
        addView(view)
        binding = CustomViewNoteBinding.bind(view)
        // Without attrs, description and background stay null: the text view gets null text and
        // the layout keeps its own background.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomViewNote)
            description = typedArray.getString(R.styleable.CustomViewNote_description_note)
            backgroundColor = typedArray.getDrawable(R.styleable.CustomViewNote_background_color)
            typedArray.recycle()
        }
        binding?.textViewDescription?.setText(description)
        backgroundColor?.let {
            binding?.layoutNote?.background = it
        }
        // The close icon does not check blocked; only the whole-view click below does.
        binding?.imageViewClose?.setOnClickListener { listener?.onClick() }

        setOnClickListener{
            if (!blocked) { listener?.onClick() }
        }
    }

    fun getListener(): OnNoteClickListener? {
        return null
    }

    fun setListener(listener: OnNoteClickListener?) {
    }

    fun setBlocked(blocked: Boolean) {
        this.blocked = blocked
    }

    /**
     * Stores the text and pushes it to the view, so the field and the label stay in step.
     */
    fun setDescription(description: String) {
        this.description = description
        binding?.textViewDescription?.setText(description)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
