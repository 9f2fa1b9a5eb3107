/*
 * Shows a bottom sheet of menu sections to jump to. newInstance puts the section list in the
 * arguments bundle, onCreate reads it and onViewCreated binds it to a list adapter. A tap on a
 * section or the cancel button reports to the listener and closes the sheet. The listener is the
 * MenuFragment currently shown by ShopDetailActivity, found in onAttach and cleared in onDetach.
 */
package com.renretix.productdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.R
import com.renretix.databinding.MenuChoiceDialogBinding
import com.renretix.listadapters.MenuSectionAdapter
import com.renretix.shopdetail.MenuFragment
import com.renretix.shopdetail.ShopDetailActivity
import com.renretix.shopdetail.navigationsection.NavigationSection
import kotlinx.coroutines.ExperimentalCoroutinesApi

class MenuBottomSheetDialog : BottomSheetDialogFragment(), AdapterView.OnItemClickListener, View.OnClickListener {

    private var onItemClickBottomSheetListener: OnItemClickBottomSheetListener? = null
    private lateinit var binding: MenuChoiceDialogBinding
    private lateinit var items: ArrayList<NavigationSection>
    private lateinit var sectionAdapter: MenuSectionAdapter

    interface OnItemClickBottomSheetListener {
        fun onItemClickMenu(menuSectionItem: NavigationSection)
        fun onCancelCicked()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    private fun onItemClickBottomSheet(menuSectionItem: NavigationSection) {
        onItemClickBottomSheetListener?.onItemClickMenu(menuSectionItem)
    }

    @ExperimentalCoroutinesApi
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is another activity, or its current fragment is not a MenuFragment, no
        // listener is set and taps only close the sheet.
        if (context is ShopDetailActivity) {
            val fragment = context.getFragment()
            if (fragment is MenuFragment) {
                onItemClickBottomSheetListener = fragment
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments bundle at all, the sheet dismisses itself.
        arguments?.let {
            // A bundle without a list under the key yields an empty list rather than null.
            items = it.getParcelableArrayList(ARG_VALUES) ?: arrayListOf()
        } ?: dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.menu_choice_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built here because the view's context is needed, using the items read earlier in
        // onCreate.
        sectionAdapter = MenuSectionAdapter(view.context, items)
        binding.listMenuOptions.adapter = sectionAdapter
        binding.listMenuOptions.onItemClickListener = this

        binding.btCancelBottomSheet.setOnClickListener(this)
    }

    override fun onDetach() {
        super.onDetach()
        onItemClickBottomSheetListener = null
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast relies on the list being backed by the adapter set in onViewCreated; the
        // section is reported before the sheet is dismissed.
        val item = (parent?.adapter as MenuSectionAdapter).getItem(position)
        onItemClickBottomSheet(item as NavigationSection)
        dismiss()
    }

    override fun onClick(v: View?) {
        // Only the cancel button is registered with this listener, so other ids are ignored.
        when (v?.id) {
            R.id.bt_cancel_bottom_sheet -> {
                onItemClickBottomSheetListener?.onCancelCicked()
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_VALUES = "arg_values"

        @JvmStatic
        fun newInstance(values: ArrayList<NavigationSection>): MenuBottomSheetDialog =
            MenuBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    // Stored in fragment arguments so the list survives recreation; the key
                    // matches the one onCreate reads.
                    putParcelableArrayList(ARG_VALUES, values)
                }
            }
    }
}
