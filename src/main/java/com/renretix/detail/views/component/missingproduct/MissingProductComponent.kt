/*
 * Shows a cell that lets the user choose an option for a missing product, using the cart title
 * strings when the product id is null. initComponent stores the host callbacks, applies the
 * harmonization styling, registers the view-model observers and wires up the bottom sheet and
 * button. bindComponent sets the product id and asks the view model to fetch options. A button tap
 * shows a spinner and opens the bottom sheet. The sheet's interactions then either restore the
 * button, report an error, or record the chosen option, store it locally and refresh the labels.
 */
package com.renretix.detail.views.component.missingproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.components.utils.progressbutton.bindProgressButton
import com.renretix.baseui.components.utils.progressbutton.hideProgress
import com.renretix.baseui.components.utils.progressbutton.showProgress
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaButton
import com.renretix.detail.businesslogic.viewmodel.MissingProductViewModel
import com.renretix.detail.businesslogic.viewmodel.Result
import com.renretix.detail.databinding.MissingProductCellBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.models.shopping.product.MissingProductOption
import org.koin.core.component.inject

class MissingProductComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val harmonization: Boolean = false
) : BaseMVVMComponent<Long, MissingProductCellBinding>(context, attrs, defStyleAttr), PeyaKoinComponent {
    /**
     * The view model is resolved through Koin on first access.
     */
    private val viewModel: MissingProductViewModel by inject()
    /**
     * Created once per component with the same harmonization flag; it is only usable after setView
     * has called initComponent on it.
     */
    private val missingProductBottomSheet = MissingProductBottomSheet(harmonization)
    /**
     * Holds the last option set by a loaded-selection event or by a user change; hideLoading reads
     * it to choose between the "select" and "edit" labels.
     */
    private var selectedOption: MissingProductOption? = null
    /**
     * These three callbacks are assigned only in initComponent, which also registers the observers
     * and listeners that invoke them.
     */
    private lateinit var onShowError: ((String) -> Unit)
    private lateinit var onOptionChangeEvent: ((MissingProductOption) -> Unit)
    private lateinit var onShowComponent: ((View) -> Unit)

    init {
        // The cell fills the parent's width and wraps its content height.
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        defaultConfiguration()
    }

    /**
     * Swaps the spinner back to a label that matches whether an option exists and re-enables the
     * button that showLoading disabled.
     */
    private fun hideLoading() {
        binding.button.hideProgress(
            if (selectedOption.isNull()) resources.getString(com.renretix.detail.R.string.select)
            else resources.getString(com.renretix.detail.R.string.edit)
        )
        binding.button.isEnabled = true
    }

    /**
     * A null or blank name gives the unselected state: subtitle hidden, "select" button text. Any
     * other name is shown as the subtitle with "edit". The title also depends on whether the model
     * id is null, so refreshView() with the default empty string yields the unselected state.
     */
    private fun refreshView(optionName: String? = String.empty()) {
        if (optionName.isNullOrBlank()) {
            binding.subtitle.setGone()
            binding.button.text = resources.getString(com.renretix.detail.R.string.select)
            binding.title.text =
                if (model.isNull()) resources.getString(com.renretix.detail.R.string.missing_product_cart_title)
                else resources.getString(com.renretix.detail.R.string.missing_product_title)
        } else {
            binding.subtitle.setVisible()
            binding.subtitle.text = optionName
            binding.button.text = resources.getString(com.renretix.detail.R.string.edit)
            binding.title.text =
                if (model.isNull()) resources.getString(com.renretix.detail.R.string.missing_product_cart_title_after_selection)
                else resources.getString(com.renretix.detail.R.string.missing_product_title_after_selection)
        }
    }

    private fun setObservers(lifecycleOwner: LifecycleOwner) {
        viewModel.run {
            showFeature.observe(lifecycleOwner, Observer { showFeature ->
                if (showFeature) {
                    // Only when the feature is shown does the cell check for a prior selection for
                    // the current id and hand itself to onShowView for display.
                    checkIfAnyOptionIsSelected(this@MissingProductComponent.model)
                    onShowComponent.invoke(this@MissingProductComponent)
                }
            })
            eventState.observe(lifecycleOwner, Observer { result ->
                if (result is Result.OnLoadOptionSelected) {
                    selectedOption = result.optionSelected
                    refreshView(result.optionSelected.title)
                }
            })
        }
    }

    private fun setView(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner) {
        missingProductBottomSheet.initComponent(
            fragmentManager,
            lifecycleOwner
        )
        missingProductBottomSheet.viewComponentInteraction.observe(lifecycleOwner,
            Observer { optionSelectedResult ->
                when (optionSelectedResult) {
                    ViewInteraction.ShowError -> {
                        // Clears the spinner before passing the localized error text to the host.
                        hideLoading()
                        val errorMessage =
                            resources.getString(com.renretix.detail.R.string.missing_product_error)
                        onShowError.invoke(errorMessage)
                    }

                    is ViewInteraction.OnOptionChange -> {
                        // Tracking uses the UI model id, while the local store and the host
                        // receive the underlying option. Local state and labels update last.
                        viewModel.trackCartOrderPreferenceUpdated(model, optionSelectedResult.selectedOption.id)
                        viewModel.setLocalMissingProduct(model, optionSelectedResult.selectedOption.origin)
                        onOptionChangeEvent.invoke(optionSelectedResult.selectedOption.origin)
                        selectedOption = optionSelectedResult.selectedOption.origin
                        refreshView(optionSelectedResult.selectedOption.name)
                    }

                    ViewInteraction.OnOptionsLoaded -> {
                        // Only the button's spinner ends here; showBottomSheet presents the sheet
                        // itself.
                        hideLoading()
                    }
                }
            })
        binding.button.setOnClickListener {
            // The spinner started here stays until the sheet reports OnOptionsLoaded or ShowError.
            viewModel.trackCartOrderPreferenceOpened(model)
            showLoading()
            missingProductBottomSheet.showBottomSheet(model)
        }
        lifecycleOwner.bindProgressButton(binding.button)
        // Starts in the unselected state until an observer supplies a name.
        refreshView()
    }

    private fun showLoading() {
        // The button is disabled while loading, so it cannot be tapped again until hideLoading
        // runs.
        binding.button.showProgress {
            progressColor = resources.getColor(com.renretix.detail.R.color.night_blue)
            gravity = 2
        }
        binding.button.isEnabled = false
    }

    fun bindComponent(productId: Long? = null) {
        // The id is stored before fetching because the observers, the click handler and the title
        // choice all read model.
        model = productId
        viewModel.initializeAndFetchOptions(productId)
    }

    fun initComponent(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onShowView: (View) -> Unit,
        onShowError: (String) -> Unit,
        onOptionChangeEvent: (MissingProductOption) -> Unit = {}
    ) {
        this.onShowError = onShowError
        this.onOptionChangeEvent = onOptionChangeEvent
        this.onShowComponent = onShowView
        // Harmonization swaps the text styles and turns the button into an all-caps tertiary
        // button.
        if (harmonization) {
            binding.title.setTextAppearance(context, com.renretix.detail.R.style.SegmaLeft16PxRegular)
            binding.subtitle.setTextAppearance(context, com.renretix.detail.R.style.GroceriesSegmaLeft14PxRegularFenixNightBlue2)
            binding.button.isAllCaps = true
            binding.button.buttonType = PeyaButton.ButtonType.TERTIARY
            binding.button.setTextAppearance(context, com.renretix.detail.R.style.GroceriesPeyaButtonSmallDialogSegmaCenter12PxRegular)
        }
        // Observers are registered before setView builds the sheet and draws the initial
        // unselected labels.
        setObservers(lifecycleOwner)
        setView(fragmentManager, lifecycleOwner)
    }

    override fun inflateLayout(from: LayoutInflater): MissingProductCellBinding {
        // Inflates the cell layout and attaches it directly to this component.
        return MissingProductCellBinding.inflate(from, this, true)
    }
}
