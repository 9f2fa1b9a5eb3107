/*
 * Shows a dialog-styled sheet where several options can be picked, and hands the picks back
 * through LiveData. The binding and adapter are built in onCreateView, which fills the list from
 * the model and keeps the binding's isWithinLimit flag updated as selections change. Accept posts
 * the adapter's selected options as an OnOptionsAccepted event and then dismisses, while close
 * only dismisses. Callers start it with initAndShow and observe viewComponentInteraction on the
 * sheet it returns.
 */
package com.renretix.groceries_product_detail.view.customviews.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.groceries_product_detail.R
import com.renretix.groceries_product_detail.databinding.LayoutGroceriesMultipleBottomSheetBinding
import com.renretix.groceries_product_detail.view.adapter.BottomSheetMultipleOptionsAdapter
import com.renretix.groceries_product_detail.view.extensions.dpToPx

/**
 * A sheet the system recreates is built with no options (its caller's observer is not attached again), so it only
 * closes.
 */
class GroceriesGenericMultipleSelectionBottomSheet(
    private val model: BottomSheetOptionsData = BottomSheetOptionsData(title = "", options = emptyList())
) : GroceriesGenericSingleSelectionBottomSheet(model) {

    private lateinit var binding: LayoutGroceriesMultipleBottomSheetBinding
    private val _viewComponentInteraction = MutableLiveData<ViewInteraction>()
    /**
     * Observers of this override receive exactly what is posted to the private backing field
     * above.
     */
    override val viewComponentInteraction: LiveData<ViewInteraction> = _viewComponentInteraction
    private lateinit var optionsAdapter: BottomSheetMultipleOptionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here, before the dialog is created, because a style set after that point
        // would not be applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GroceriesBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutGroceriesMultipleBottomSheetBinding.inflate(inflater, container, false)
        initialize()
        return binding.root
    }

    /**
     * setupAdapter must come first, since setRecyclerView and loadData read the lateinit adapter
     * and would throw if it were unset.
     */
    private fun initialize() {
        setupAdapter()
        setupCloseButton()
        setRecyclerView()
        loadData()
    }

    private fun loadData() {
        optionsAdapter.submitList(model.options)
        binding.titleText = model.title
        binding.subtitleText = model.subtitle
        // The starting flag only checks for any preselected option and ignores minQuantity; later
        // updates come from the adapter callback.
        binding.isWithinLimit = model.options.any { it.selected }

        (binding.title.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            // This runs only when the title's params are ConstraintLayout params, and it converts
            // 107 dp to pixels for the device density.
            marginStart = context?.dpToPx(BOTTOM_SHEET_MARGIN_START).toNotNullable()
        }
    }

    private fun setRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycler.adapter = optionsAdapter
    }

    private fun setupAdapter() {
        optionsAdapter = BottomSheetMultipleOptionsAdapter(
            {
                // Example: with minQuantity 2, one pick gives false and two give true; with
                // minQuantity 0, an empty selection still gives false.
                binding.isWithinLimit = optionsAdapter.selectedOptions.isNotEmpty() &&
                        optionsAdapter.selectedOptions.size >= model.minQuantity
            },
            model.style,
            model.maxQuantity
        )
    }

    private fun setupCloseButton() {
        binding.acceptButton.setOnClickListener {
            // postValue delivers on the main thread later, so observers get the selection after
            // dismiss() has been called.
            _viewComponentInteraction.postValue(ViewInteraction.OnOptionsAccepted(optionsAdapter.selectedOptions))
            dismiss()
        }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    companion object{

        private const val BOTTOM_SHEET_MARGIN_START = 107f

        fun initAndShow(
            fragmentManager: FragmentManager,
            bottomSheetOptionsData: BottomSheetOptionsData
        ) = GroceriesGenericMultipleSelectionBottomSheet(bottomSheetOptionsData).apply {
            // No tag is given, and the sheet is returned so the caller can observe its events.
            show(fragmentManager, null)
        }
    }
}
