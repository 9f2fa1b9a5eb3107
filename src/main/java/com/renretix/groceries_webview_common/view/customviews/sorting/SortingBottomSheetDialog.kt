/*
 * Bottom sheet that lists sort options under a title, marks the preselected one, and reports the
 * picked option before it closes. The title and options come from the constructor. The click
 * callback is set separately through setOnClickCallback. The adapter is rebuilt on every
 * onViewCreated from the constructor values.
 */
package com.renretix.groceries_webview_common.view.customviews.sorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.groceries_webview_common.R
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewBottomSheetDialogBinding
import com.renretix.groceries_webview_common.view.uimodels.SortOptionUiModel

/**
 * Title and options go in through the constructor, so a fragment the system recreates is built
 * with neither (and no click callback), and only closes.
 */
public class SortingBottomSheetDialog(
    private val title: String = "",
    private val items: List<SortOptionUiModel> = emptyList(),
) : BottomSheetDialogFragment() {

    private lateinit var binding: GroceriesWebviewBottomSheetDialogBinding
    private lateinit var adapter: SortOptionsAdapter
    /**
     * Read only when a click arrives, so setOnClickCallback works whether it is called before or
     * after the view exists. The default does nothing.
     */
    private var onItemClickBottomSheetListener: (option: SortOptionUiModel) -> Unit = {}

    override fun getTheme(): Int = R.style.GroceriesWebViewBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.groceries_webview_bottom_sheet_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btCancelBottomSheet.setOnClickListener {
            // Cancel closes the sheet without calling the callback.
            dismiss()
        }
        binding.listMenuOptions.layoutManager = LinearLayoutManager(context)
        adapter = SortOptionsAdapter(
            onItemClick = {
                onItemClickBottomSheetListener.invoke(it)
                dismiss()
            },
        )
        binding.tvHeaderBottomSheet.text = title
        adapter.setData(
            items,
            items.indexOfFirst { it.selected }.toNotNullable(),
        )

        binding.listMenuOptions.adapter = adapter
    }

    public fun setOnClickCallback(onClick: (item: SortOptionUiModel) -> Unit) {
        this.onItemClickBottomSheetListener = onClick
    }
}
