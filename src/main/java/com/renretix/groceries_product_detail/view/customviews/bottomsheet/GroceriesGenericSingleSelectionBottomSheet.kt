package com.renretix.groceries_product_detail.view.customviews.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.groceries_product_detail.R
import com.renretix.groceries_product_detail.databinding.LayoutGroceriesGenericBottomSheetBinding
import com.renretix.groceries_product_detail.view.adapter.BottomSheetOptionsAdapter
import com.renretix.groceries_product_detail.view.uimodels.BottomSheetOption

/**
 * The product page's option sheet with one choice: the options of [model] with the selected one
 * marked; a tap on an option reports it through [viewComponentInteraction] and closes the sheet.
 * GroceriesGenericMultipleSelectionBottomSheet extends it for several choices. A sheet the system
 * recreates is built with no options (its caller's observer is not attached again), so it only closes.
 */
open class GroceriesGenericSingleSelectionBottomSheet(
    private val model: BottomSheetOptionsData = BottomSheetOptionsData(title = "", options = emptyList())
) : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutGroceriesGenericBottomSheetBinding
    private val _viewComponentInteraction = MutableLiveData<ViewInteraction>()
    open val viewComponentInteraction: LiveData<ViewInteraction> = _viewComponentInteraction
    private lateinit var optionsAdapter: BottomSheetOptionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GroceriesBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutGroceriesGenericBottomSheetBinding.inflate(inflater, container, false)
        optionsAdapter = BottomSheetOptionsAdapter(
            { option ->
                _viewComponentInteraction.postValue(ViewInteraction.OnOptionSelected(option))
                dismiss()
            },
            model.style
        )
        binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycler.adapter = optionsAdapter
        optionsAdapter.setData(model.options, model.options.indexOfFirst { it.selected })
        binding.titleText = model.title
        binding.subtitleText = model.subtitle
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    sealed class ViewInteraction {
        data class OnOptionSelected(val option: BottomSheetOption) : ViewInteraction()
        data class OnOptionsAccepted(val options: List<String>) : ViewInteraction()
    }

    companion object {
        /**
         * Shows the sheet with no tag; callers observe viewComponentInteraction on the returned
         * instance.
         */
        fun initAndShow(
            fragmentManager: FragmentManager,
            bottomSheetOptionsData: BottomSheetOptionsData
        ) = GroceriesGenericSingleSelectionBottomSheet(bottomSheetOptionsData).apply {
            show(fragmentManager, null)
        }
    }
}
