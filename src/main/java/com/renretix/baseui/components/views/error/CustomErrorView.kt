package com.renretix.baseui.components.views.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.renretix.baseui.R
import com.renretix.baseui.views.PeyaButton
import com.renretix.baseui.databinding.ErrorViewBinding
import com.renretix.baseui.extensions.setVisible

/**
 * This is a generic error view to show any error.
 * It has the title, description, button/s, or an image.
 *
 * Example:
 * ```xml
 * <com.renretix.baseui.components.views.error.CustomErrorView
 *         android:layout_width="match_parent"
 *         android:layout_height="match_parent"/>
 * ```
 */
class CustomErrorView : FrameLayout {
    private val binding: ErrorViewBinding
    private var callback: ButtonTouchedCallback? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflated with no parent, so root layout params are dropped until addView attaches it
        // below.
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_error, null, false)

        // Finds a child of the inflated layout or fails naming the missing id
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every listed child is required, so a layout lacking any of these ids fails construction
        // immediately.
        val btnPrimary = requireView<PeyaButton>(R.id.btn_primary)
        val btnSecondary = requireView<PeyaButton>(R.id.btn_secondary)
        val buttonsSpacer = requireView<Space>(R.id.buttons_spacer)
        // The guidelines are only checked for presence; the binding does not keep them.
        val guidelineBottom = requireView<Guideline>(R.id.guideline_bottom)
        val guidelineEnd = requireView<Guideline>(R.id.guideline_end)
        val guidelineStart = requireView<Guideline>(R.id.guideline_start)
        val ivImage = requireView<ImageView>(R.id.iv_image)
        val tvDescription = requireView<TextView>(R.id.tv_description)
        val tvTitle = requireView<TextView>(R.id.tv_title)

        // Cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val root = view as ConstraintLayout
        binding = ErrorViewBinding(
            root,
            btnPrimary,
            btnSecondary,
            buttonsSpacer,
            ivImage,
            tvDescription,
            tvTitle
        )

        // Without this the inflated content is never part of this view's hierarchy.
        addView(root)

        // The callback is read on each click, so clicks before any callback is set do nothing.
        btnPrimary.setOnClickListener {
            callback?.onButtonTouched(ButtonTouchedCallback.ButtonType.PRIMARY)
        }
        btnSecondary.setOnClickListener {
            callback?.onButtonTouched(ButtonTouchedCallback.ButtonType.SECONDARY)
        }
    }

    fun setOnButtonTouchedCallback(callback: ButtonTouchedCallback) {
        this.callback = callback
    }

    /**
     * to set the title
     */
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * to set the description
     */
    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    /**
     * to set the title
     */
    @StringRes
    fun setTitle(@StringRes title: Int) {
        binding.tvTitle.setText(title)
    }

    /**
     * to set the description
     */
    @StringRes
    fun setDescription(@StringRes description: Int) {
        binding.tvDescription.setText(description)
    }

    fun setImageResource(@DrawableRes imageResource: Int) {
        binding.ivImage.setImageResource(imageResource)
    }

    /**
     * to set the text for the primary button, if this button has not text, it will not be displayed
     */
    fun setPrimaryButtonText(@StringRes text: String) {
        // Showing the spacer with the primary button keeps the gap between the two buttons; the
        // secondary setter leaves it alone.
        binding.btnPrimary.setVisible()
        binding.buttonsSpacer.setVisible()
        binding.btnPrimary.text = text
    }

    /**
     * to set the text for the secondary button, if this button does not have text, it will not be displayed
     */
    fun setSecondaryButtonText(@StringRes text: String) {
        // Text is set regardless of emptiness; an empty string still leaves the button visible.
        binding.btnSecondary.setVisible()
        binding.btnSecondary.text = text
    }

    /**
     * to set the text for the primary button, if this button has not text, it will not be displayed
     */
    @StringRes
    fun setPrimaryButtonText(@StringRes text: Int) {
        binding.btnPrimary.setVisible()
        binding.buttonsSpacer.setVisible()
        binding.btnPrimary.setText(text)
    }

    /**
     * to set the text for the secondary button, if this button does not have text, it will not be displayed
     */
    @StringRes
    fun setSecondaryButtonText(@StringRes text: Int) {
        binding.btnSecondary.setVisible()
        binding.btnSecondary.setText(text)
    }
}
