/*
 * Draws a round sort-option button whose background and icon tint follow a selection flag kept in
 * this class rather than in View's own selected state. The button is inflated and given its
 * regular font at construction. Then init binds it to a SortOptionViewModel and a listener, and
 * must run before any selection change, because setSelected builds the icon from drawableRes. A
 * click on an unselected button selects it and reports it to the listener. A selected button
 * ignores clicks, so turning it off is left to setSelected(false).
 */
package com.renretix.home.ui.component.sortbutton

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.R
import com.renretix.home.databinding.FilterOrderButtonBinding
import com.renretix.home.ui.component.SortOptionViewModel

import kotlin.LazyThreadSafetyMode

class FilterSortButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PeyaKoinComponent {

    private lateinit var _binding: FilterOrderButtonBinding

    /**
     * Resolved from Koin on first use, which happens inside the constructor; NONE means no
     * locking, so this view expects to be touched from one thread.
     */
    private val fontsUtil: FontsUtil by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<FontsUtil>()
    }

    var sortOptionViewModel: SortOptionViewModel? = null
        private set

    private var drawableRes: Int = 0
    private var isSelected: Boolean = false

    private var selectedColor: Int = 0
    private var notSelectedColor: Int = 0

    private var filterSortButtonClickListener: FilterSortButtonClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the inflated layout is added as a child of this view.
        _binding =
            FilterOrderButtonBinding.inflate(LayoutInflater.from(context), this, true)
        fontsUtil.setTypefaceRegular(_binding.tvFilterOrderTitle)
    }

    internal fun init(
        sortOptionViewModel: SortOptionViewModel,
        filterSortButtonClickListener: FilterSortButtonClickListener
    ) {
        this.filterSortButtonClickListener = filterSortButtonClickListener
        this.sortOptionViewModel = sortOptionViewModel
        this.drawableRes = sortOptionViewModel.icon
        isSelected = sortOptionViewModel.sortingOption.isSelected()
        selectedColor = ContextCompat.getColor(context, R.color.white)
        notSelectedColor = ContextCompat.getColor(context, R.color.red)
        _binding.tvFilterOrderTitle.text = context.getText(sortOptionViewModel.label)
        setSelected()
    }

    /**
     * Shadows View's flag: returns the field above, which setSelected(Boolean) updates without
     * calling super.
     */
    override fun isSelected(): Boolean {
        return isSelected
    }

    fun onLayoutClick() {
        if (!isSelected) {
            // Inside this branch the flag is false, so toggling always sets it to true.
            isSelected = !isSelected
            setSelected()
            filterSortButtonClickListener?.onFilterSortButtonClick(this)
        }
    }

    override fun setSelected(selected: Boolean) {
        this.isSelected = selected
        setSelected()
    }

    // Applies background and icon tint for the current selection state
    private fun setSelected() {
        // Example: when selected, the icon is tinted white over bg_filters_order_button_selected;
        // otherwise it is tinted red over the not-selected background.
        val (backgroundRes, color) =
            if (isSelected) Pair(R.drawable.bg_filters_order_button_selected, selectedColor) else Pair(
                R.drawable.bg_filters_order_button_not_selected,
                notSelectedColor
            )
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        _binding.llFilterOrderCircleHolder.background =
            ContextCompat.getDrawable(context, backgroundRes)
        _binding.ivFilterOrderIcon.setImageDrawable(drawable)
    }
}
