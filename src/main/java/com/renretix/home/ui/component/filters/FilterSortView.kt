/*
 * Shows a fixed set of five sort buttons and hands the chosen SortingOption to a SortItemCallback.
 * Construction inflates the layout and collects the buttons. init then stores the callback and the
 * SortOptionViewModel list, and configures each button from the model whose channelKey matches
 * that button's criterion, hiding buttons that have none. Each button reports clicks back through
 * onFilterSortButtonClick, which deselects the other buttons before forwarding the option, so at
 * most one button stays selected after a click.
 */
package com.renretix.home.ui.component.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renretix.home.databinding.FilterOrderViewBinding
import com.renretix.home.extension.hide
import com.renretix.home.ui.component.SortOptionViewModel
import com.renretix.home.ui.component.sortbutton.FilterSortButton
import com.renretix.home.ui.component.sortbutton.FilterSortButtonClickListener
import com.renretix.home.model.SortingOption

/**
 * These keys are compared with sortingOption.channelKey to choose the model for each button.
 */
const val SORTING_CRITERION_AMOUNT = "amount"
const val SORTING_CRITERION_RATING = "rating"
const val SORTING_CRITERION_TIME = "time"
const val SORTING_CRITERION_DISTANCE = "distance"
const val SORTING_CRITERION_DEFAULT = "default"

class FilterSortView : LinearLayout, FilterSortButtonClickListener {

    private var callback: SortItemCallback? = null
    private lateinit var _binding: FilterOrderViewBinding
    private var selectedSortingOption : SortingOption? = null

    private var showDeliveryCostAB = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Replaced by initButtons from the constructor body; the empty list only exists while the
     * property initializers run.
     */
    private var filterSortButtons: List<FilterSortButton> = mutableListOf()

    private fun initButtons() {
        filterSortButtons = mutableListOf(
            _binding.buttonSortingSuggested,
            _binding.buttonSortingBestScore,
            _binding.buttonSortingNearest,
            _binding.buttonSortingDeliveryTime,
            _binding.buttonSortingDeliveryCost
        )
    }

    fun init(
        callback: SortItemCallback,
        selectedSortingOption: SortingOption,
        refineViewModels: List<SortOptionViewModel>,
        showDeliveryCostAB: Boolean
    ) {
        this.callback = callback
        this.refineViewModels = refineViewModels
        this.selectedSortingOption = selectedSortingOption
        this.showDeliveryCostAB = showDeliveryCostAB

        loadButtons()
    }

    private fun initView() {
        _binding = FilterOrderViewBinding.inflate(LayoutInflater.from(context), this, true)
        initButtons()
    }

    /**
     * Stays empty until init, so any lookup made before then returns null.
     */
    private var refineViewModels: List<SortOptionViewModel> = emptyList()
    // Looked up on each access so they reflect the list passed to init()
    private val suggestedViewModel get() = getSortingOptionForKey(SORTING_CRITERION_DEFAULT)
    private val deliveryCostViewModel get() = getSortingOptionForKey(SORTING_CRITERION_AMOUNT)
    private val bestRatedViewModel get() = getSortingOptionForKey(SORTING_CRITERION_RATING)
    private val closestViewModel get() = getSortingOptionForKey(SORTING_CRITERION_DISTANCE)
    private val quickestViewModel get() = getSortingOptionForKey(SORTING_CRITERION_TIME)

    private fun loadButtons() {
        configureButton(_binding.buttonSortingDeliveryCost, deliveryCostViewModel)
        configureButton(_binding.buttonSortingSuggested, suggestedViewModel)
        configureButton(_binding.buttonSortingBestScore, bestRatedViewModel)
        configureButton(_binding.buttonSortingNearest, closestViewModel)
        configureButton(_binding.buttonSortingDeliveryTime, quickestViewModel)
    }

    private fun getSortingOptionForKey(channelKey: String): SortOptionViewModel? {
        // find returns the first match, so with duplicate keys the earlier model wins, and no
        // match gives null. For example, a list without a "rating" entry leaves bestRatedViewModel
        // null, and the best-score button is hidden.
        return refineViewModels.find {
            it.sortingOption.channelKey == channelKey
        }
    }

    private fun configureButton(button: FilterSortButton, model: SortOptionViewModel?) {
        // Errors from one button are printed and swallowed, so loadButtons still configures the
        // remaining buttons.
        try {
            if (model == null) {
                button.hide()
            } else {
                button.init(model, this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFilterSortButtonClick(filterSortButton: FilterSortButton) {
        // Other buttons are cleared first, and the clicked button's own state is left as it is.
        // The callback fires only after init has set it, and only when the button carries a model.
        deselectOthers(filterSortButton)
        val selectedSortingOption = filterSortButton.sortOptionViewModel?.sortingOption
        if (selectedSortingOption != null) {
            callback?.onSortItemClicked(selectedSortingOption)
        }
    }

    private fun deselectOthers(filterSortButton: FilterSortButton) {
        filterSortButtons.forEach {
            // Skipping the clicked button keeps its selection; only buttons that are already
            // selected are changed.
            if (it.isSelected && it != filterSortButton) {
                it.isSelected = false
            }
        }
    }

}
