/*
 * Shows an empty-results or error state by inflating a data-bound layout into this FrameLayout and
 * filling its icon, title and button texts from the current EmptyType. Every constructor runs
 * init, which reads the type_empty attribute, inflates the binding and then calls configureUI.
 * Later state changes go through reloadForEmptyEnum or the chain and vertical ZRP reloads.
 * setCustomViewEvent picks its button from the current type, so it belongs after the last reload.
 */
package com.renretix.home.ui.component.empty

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckedTextView
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.renretix.home.R
import com.renretix.home.databinding.LayoutEmptyRestaurantListBinding

import java.util.Locale

class EmptySearchView : FrameLayout {

    /**
     * Maps the integer type_empty attribute to a display state; for example 2 gives ZRP, while an
     * unknown value such as 7 gives NO_RESULT_HOME.
     */
    enum class EmptyType(
        internal var id: Int
    ) {
        NO_RESULT_HOME(0),
        ERROR(1),
        ZRP(2),
        SEARCH_ZRP(3),
        ;

        companion object {
            // Unknown ids fall back to NO_RESULT_HOME
            internal fun fromId(id: Int): EmptyType {
                return values().firstOrNull { it.id == id } ?: NO_RESULT_HOME
            }
        }
    }

    /**
     * Current display state, written by init and each reload method and read by every getter,
     * configureButtonVisible and setCustomViewEvent; null goes to the else branches.
     */
    private var customEmptyEnum: EmptyType? = null
    private lateinit var _binding: LayoutEmptyRestaurantListBinding

    /**
     * setCustomViewEvent wraps this so onRetry runs on a button click.
     */
    interface OnRetryAction {
        fun onRetry()
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * True only for ZRP, so this must run again whenever customEmptyEnum changes.
     */
    private fun configureButtonVisible() {
        _binding.apply {
            zrpButtonVisible = customEmptyEnum == EmptyType.ZRP
        }
    }

    /**
     * Mutates the icon's existing layout params, which must be MarginLayoutParams or the cast
     * throws; configureUI never resets these sizes.
     */
    private fun configureEmptyIconDimensions() {
        _binding.emptyIcon.apply {
            val params = layoutParams as MarginLayoutParams
            params.width = this@EmptySearchView.resources.getDimensionPixelSize(R.dimen.width_empty_icon)
            params.height = this@EmptySearchView.resources.getDimensionPixelSize(R.dimen.height_empty_icon)
            params.bottomMargin = this@EmptySearchView.resources.getDimensionPixelSize(R.dimen.margin_25dp)
        }
    }

    /**
     * For ZRP this gives the ic_zrp_by_location icon, the text_zrp_location_view_title title,
     * text_zrp_button_text on both buttons and a visible ZRP button.
     */
    private fun configureUI() {
        showIconAsLogo(false)
        _binding.emptyIcon.setImageDrawable(getIconForSelectedEmptyType())
        _binding.setTitleText(getTitleForSelectedEmptyType())
        configureButtonVisible()
        _binding.buttonExitEmptyView.text = getButtonTitleForSelectedEmptyType()
        _binding.buttonZrpEmptyView.text = getButtonTitleForSelectedEmptyType()
    }

    /**
     * NO_RESULT_HOME and SEARCH_ZRP share the home button text; ERROR and null get the
     * connection-error button title.
     */
    private fun getButtonTitleForSelectedEmptyType(): String {
        return context.getString(
            when (customEmptyEnum) {
                EmptyType.NO_RESULT_HOME, EmptyType.SEARCH_ZRP -> R.string.text_no_restaurants_view_button_text_for_home
                EmptyType.ZRP -> R.string.text_zrp_button_text
                else -> R.string.text_connection_error_button_title
            }
        )
    }

    private fun getIconForSelectedEmptyType(): Drawable? {
        return when (customEmptyEnum) {
            EmptyType.NO_RESULT_HOME -> {
                ContextCompat.getDrawable(context, R.drawable.ic_people_users_search)
            }

            EmptyType.ERROR -> {
                ContextCompat.getDrawable(context, R.drawable.ic_connection_error_icon)
            }

            EmptyType.ZRP -> {
                ContextCompat.getDrawable(context, R.drawable.ic_zrp_by_location)
            }

            EmptyType.SEARCH_ZRP -> {
                ContextCompat.getDrawable(context, R.drawable.ic_people_agents_agent_no_results)
            }

            else -> {
                ContextCompat.getDrawable(context, R.drawable.ic_connection_error_icon)
            }
        }
    }

    private fun getTitleForSelectedEmptyType(): String {
        return context.getString(
            when (customEmptyEnum) {
                EmptyType.NO_RESULT_HOME -> {
                    R.string.text_no_results_view_title
                }

                EmptyType.ERROR -> {
                    R.string.text_connection_error_view_title
                }

                EmptyType.ZRP -> {
                    R.string.text_zrp_location_view_title
                }

                EmptyType.SEARCH_ZRP -> {
                    R.string.text_search_no_results_text
                }

                else -> {
                    R.string.text_connection_error_view_title
                }
            }
        )
    }

    private fun init(attrs: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EmptySearchView,
            0, 0
        )
        customEmptyEnum = if (attributes.hasValue(R.styleable.EmptySearchView_type_empty)) {
            EmptyType.fromId(attributes.getInt(R.styleable.EmptySearchView_type_empty, 0))
        } else {
            EmptyType.NO_RESULT_HOME
        }
        attributes.recycle()
        // Inflation must precede configureUI, which reads the lateinit _binding.
        setUpView()
        configureUI()
    }

    /**
     * Formats value into the title template and sets the ZRP button label from a resource id.
     */
    private fun setLabels(value: String, @StringRes titleTemplate: Int, @StringRes buttonLabel: Int) {
        _binding.setTitleText(context.getString(titleTemplate, value))
        _binding.buttonZrpEmptyView.setText(buttonLabel)
    }

    private fun setUpView() {
        val inflater = LayoutInflater.from(context)
        _binding = LayoutEmptyRestaurantListBinding.inflate(inflater, this, true)
    }

    private fun showIconAsLogo(showLogo: Boolean) {
        _binding.setShowLogo(showLogo)
    }

    /**
     * Switches to ZRP with the logo-style icon, puts chainName into the chain title and labels the
     * ZRP button; the icon drawable and exit-button text keep their earlier values.
     */
    fun reloadForChainZRP(chainName: String) {
        customEmptyEnum = EmptyType.ZRP
        showIconAsLogo(true)
        _binding.setTitleText(resources.getString(R.string.text_no_chain_results_view_title, chainName))
        _binding.buttonZrpEmptyView.setText(R.string.text_no_chain_results_view_button)
        setLabels(
            chainName,
            R.string.text_no_chain_results_view_title,
            R.string.text_no_chain_results_view_button
        )
        configureButtonVisible()
        configureEmptyIconDimensions()
    }

    /**
     * Full rebuild path: store the type, redo every text and icon through configureUI, then
     * request a redraw and a new layout pass.
     */
    fun reloadForEmptyEnum(customEmptyEnum: EmptyType) {
        this.customEmptyEnum = customEmptyEnum
        configureUI()
        invalidate()
        requestLayout()
    }

    /**
     * Keeps the normal icon style and lowercases the name with the default locale first, so a name
     * Groceries shows as groceries in the title.
     */
    fun reloadForVerticalZRP(verticalName: String) {
        customEmptyEnum = EmptyType.ZRP
        configureButtonVisible()
        showIconAsLogo(false)
        setLabels(
            verticalName.lowercase(Locale.getDefault()),
            R.string.text_no_vertical_results_view_title,
            R.string.text_no_restaurants_view_button_text_for_home
        )
        configureEmptyIconDimensions()
    }

    fun setCustomViewEvent(onRetryAction: OnRetryAction) {
        setCustomViewEvent {
            onRetryAction.onRetry()
        }
    }

    /**
     * The button is chosen when this is called: the ZRP button for ZRP, the exit button for any
     * other type. A later reload to or from ZRP leaves the listener on the button chosen earlier.
     */
    fun setCustomViewEvent(listener: OnClickListener) {
        val zrpButton: CheckedTextView =
            if (customEmptyEnum == EmptyType.ZRP) _binding.buttonZrpEmptyView else _binding.buttonExitEmptyView
        zrpButton.setOnClickListener(listener)
    }
}
