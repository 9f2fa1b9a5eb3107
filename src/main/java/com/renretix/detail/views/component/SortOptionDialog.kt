/*
 * Shows a dialog that lists a fixed set of sort options, preselects the one whose id was passed
 * in, and on accept passes the chosen option to the hosting context. newInstance stores the id in
 * the arguments, and onCreate reads it back into selectedItemId. onCreateView then inflates the
 * binding, wires the buttons and fills the list, so the id is known before the list is built. The
 * host gets results only if its context implements SortOptionDialogInteraction, and the reference
 * is held only between onAttach and onDetach.
 */
package com.renretix.detail.views.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.detail.R
import com.renretix.detail.databinding.DialogSortOptionBinding
import com.renretix.detail.entities.ui.shelve.SortOptionUiModel
import com.renretix.detail.views.adapter.SortOptionsAdapter

class SortOptionDialog : BaseDialogFragment() {
    private lateinit var binding: DialogSortOptionBinding
    private var sortOptionDialogInteraction: SortOptionDialogInteraction? = null
    /**
     * Stays DEFAULT_ID (1) unless the arguments carry another id.
     */
    private var selectedItemId = DEFAULT_ID

    private val adapter by lazy { SortOptionsAdapter() }

    private fun configureRecyclerView(listOfOptions: RecyclerView) {
        listOfOptions.let { recyclerView ->
            recyclerView.context.let {
                recyclerView.layoutManager = LinearLayoutManager(it)
                recyclerView.adapter = adapter
                val data = getOptions(it)
                // An id that matches no option gives -1, and the first row is selected instead.
                // For example, id 9 selects index 0 (id 1), while id 3 selects index 2.
                val selectedIndex = data.indexOfFirst { option -> option.id == selectedItemId }
                adapter.setData(data, if (selectedIndex == -1) 0 else selectedIndex)
            }
        }
    }

    private fun setOnClickListener() {
        binding.setOnCancel {
            dismiss()
        }
        binding.setOnAccept {
            // The dialog is dismissed first, and the callback follows only when the adapter
            // reports a selected item; otherwise accept just closes the dialog.
            dismiss()
            adapter.selectedItem?.also { option ->
                sortOptionDialogInteraction?.onSortOptionClick(option)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.also {
            // A host that does not implement the interface is ignored, so accepting then sends
            // nothing.
            if (it is SortOptionDialogInteraction) {
                sortOptionDialogInteraction = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            selectedItemId = it.getInt(ARG_SELECTED_ITEM, DEFAULT_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogSortOptionBinding.inflate(inflater, container, false).apply {
            title = getString(R.string.text_title_sorting_dialog)
        }
        isCancelable = true
        setOnClickListener()
        binding.listOfOptions.also {
            configureRecyclerView(it)
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the dialog keeps no reference to a host it has left.
        sortOptionDialogInteraction = null
    }

    interface SortOptionDialogInteraction {
        fun onSortOptionClick(option: SortOptionUiModel)
    }

    companion object {
        const val TAG = "SortOptionDialog"
        private const val DEFAULT_ID = 1

        private const val ARG_SELECTED_ITEM = "arg_selected_item"

        /**
         * Builds a new list on each call, with ids 1 through 5 in list order; DEFAULT_ID matches
         * the first entry.
         */
        fun getOptions(context: Context): List<SortOptionUiModel> = listOf(
            SortOptionUiModel(
                id = 1,
                name = context.getString(R.string.sorting_modal_option_1),
                sortingData = ""
            ),
            SortOptionUiModel(
                id = 2,
                name = context.getString(R.string.sorting_modal_option_2),
                sortingData = context.getString(R.string.sorting_data_option_2)
            ),
            SortOptionUiModel(
                id = 3,
                name = context.getString(R.string.sorting_modal_option_3),
                sortingData = context.getString(R.string.sorting_data_option_3)
            ),
            SortOptionUiModel(
                id = 4,
                name = context.getString(R.string.sorting_modal_option_4),
                sortingData = context.getString(R.string.sorting_data_option_4)
            ),
            SortOptionUiModel(
                id = 5,
                name = context.getString(R.string.sorting_modal_option_5),
                sortingData = context.getString(R.string.sorting_data_option_5)
            )
        )

        /**
         * A null id falls back to DEFAULT_ID, so the arguments always hold an int for onCreate to
         * read.
         */
        fun newInstance(selectedId: Int?) = SortOptionDialog().apply {
            Bundle().apply {
                putInt(ARG_SELECTED_ITEM, selectedId ?: DEFAULT_ID)
            }.also {
                arguments = it
            }
        }
    }
}
