/*
 * A ConstraintLayout that inflates an error layout and fills its icon, title, description and two
 * buttons, first from XML attributes and then from an ErrorDataConfig or the single-value setters.
 * The init order matters: the layout is inflated, the child views are found and filled from
 * attributes, and then the secondary button is hidden. Every setter returns the view itself, so
 * calls can be chained. The secondary button is visible only while a non-null secondary action is
 * set.
 */
package com.renretix.checkout.view.customviews.error

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.baseui.views.PeyaButton
import com.renretix.checkout.R

class ErrorView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {
    private lateinit var primaryButton: PeyaButton
    private lateinit var secondaryButton: PeyaButton
    private lateinit var errorTitle: TextView
    private lateinit var errorDescription: TextView
    private lateinit var errorIcon: ImageView
    /**
     * Attributes never set this field, so it is still null when configureView runs in init, and
     * the secondary button starts hidden until setSecondaryAction gets an action.
     */
    private var secondaryAction: ErrorViewAction? = null

    init {
        // Must come before loadAttributes, whose findViewById lookups need the inflated children;
        // otherwise the non-null view fields would get null and the assignments would throw.
        inflate(context, R.layout.error_view, this)
        loadAttributes(attributes)
        configureView()
    }

    private fun configureView() {
        if (secondaryAction == null) {
            hideSecondaryCtaVisibility()
        }
    }

    private fun hideSecondaryCtaVisibility() {
        secondaryButton.visibility = GONE
    }

    private fun loadAttributes(attr: AttributeSet) {
        // Attributes missing from the XML read back as null, which leaves the matching icon or
        // text empty.
        val array = context.obtainStyledAttributes(attr, R.styleable.ErrorView)
        errorIcon = findViewById(R.id.errorIcon)
        errorIcon.setImageDrawable(array.getDrawable(R.styleable.ErrorView_errorIcon))
        errorTitle = findViewById(R.id.errorTitle)
        errorTitle.text = array.getString(R.styleable.ErrorView_errorTitle)
        errorDescription = findViewById(R.id.errorMessage)
        errorDescription.text = array.getString(R.styleable.ErrorView_errorDescription)
        primaryButton = findViewById(R.id.primaryButton)
        primaryButton.setText(array.getString(R.styleable.ErrorView_primaryCTA))
        secondaryButton = findViewById(R.id.secondaryButton)
        secondaryButton.setText(array.getString(R.styleable.ErrorView_secondaryCTA))
        // Returns the TypedArray to the system, so it must come after the last read.
        array.recycle()
    }

    private fun showSecondaryCtaVisibility() {
        secondaryButton.visibility = VISIBLE
    }

    /**
     * Visibility of the secondary button depends only on secondaryAction, not on secondaryCta: a
     * config with secondaryCta set but no action still hides the button.
     */
    fun buildViewByErrorDataConfig(errorDataConfig: ErrorDataConfig): ErrorView {
        errorTitle.text = errorDataConfig.title
        errorDescription.text = errorDataConfig.description
        primaryButton.setText(errorDataConfig.primaryCta)
        setPrimaryAction(errorDataConfig.primaryAction)
        secondaryButton.setText(errorDataConfig.secondaryCta)
        setSecondaryAction(errorDataConfig.secondaryAction)
        return this
    }

    /**
     * Hides the whole view, not single children.
     */
    fun hide() {
        visibility = GONE
    }

    fun setErrorDescriptionText(@StringRes description: Int): ErrorView {
        errorDescription.setText(description)
        return this
    }

    fun setErrorImage(@DrawableRes image: Int): ErrorView {
        errorIcon.setImageDrawable(context.getDrawable(image))
        return this
    }

    fun setErrorTitleText(@StringRes title: Int): ErrorView {
        errorTitle.setText(title)
        return this
    }

    fun setPrimaryAction(errorAction: ErrorViewAction): ErrorView {
        // Replaces any listener set before, so only the latest primary action runs.
        primaryButton.setOnClickListener { errorAction.action() }
        return this
    }

    fun setPrimaryText(@StringRes primaryCTA: Int): ErrorView {
        primaryButton.setText(primaryCTA)
        return this
    }

    /**
     * With a null action the earlier listener stays attached, but the button is GONE, so it cannot
     * be clicked.
     */
    fun setSecondaryAction(errorAction: ErrorViewAction?): ErrorView {
        secondaryAction = errorAction
        if (errorAction != null) {
            showSecondaryCtaVisibility()
            secondaryButton.setOnClickListener { errorAction.action() }
        } else {
            hideSecondaryCtaVisibility()
        }
        return this
    }

    fun setSecondaryText(@StringRes secondaryCTA: Int): ErrorView {
        secondaryButton.setText(secondaryCTA)
        return this
    }

    fun show() {
        visibility = VISIBLE
    }
}
