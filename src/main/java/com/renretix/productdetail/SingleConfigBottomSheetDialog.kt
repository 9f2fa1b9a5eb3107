/*
 * Bottom sheet that lets the user pick one detail of a product option from a list. newInstance
 * packs the option, the list items and the positions into the arguments Bundle; onCreateView
 * inflates the layout and unpacks them through getArgs, and onViewCreated then builds the list
 * adapter from those values, so arguments must be set before the view is created. A tap on a row
 * marks that row and the matching entry of the option's details as selected, dismisses the sheet
 * and calls onItemClickBottomSheet, while the cancel button sets detailPosition to -1 and
 * dismisses.
 */
package com.renretix.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.renretix.R
import com.renretix.databinding.ProductConfigChoiceDialogBinding
import com.renretix.listadapters.MenuProductOptionAdapter
import com.renretix.listadapters.items.MenuProductOptionItem
import com.renretix.models.models.shopping.product.MenuProductOption

@StabilityInferred(parameters = 0)
class SingleConfigBottomSheetDialog : BaseProductConfigBottomSheetDialog(), AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Index into menuProductOption.details; starts from the argument, becomes the tapped item's
     * realPosition, or -1 on cancel.
     */
    private var detailPosition: Int = 0
    private var maxQuantity: Int = 0
    private var selectedPosition: Int = 0

    private lateinit var items: ArrayList<MenuProductOptionItem>
    private lateinit var binding: ProductConfigChoiceDialogBinding
    private lateinit var menuProductOption: MenuProductOption
    private lateinit var optionAdapter: MenuProductOptionAdapter

    companion object {
        @JvmStatic
        fun newInstance(
                menuProductOption: MenuProductOption,
                values: java.util.ArrayList<MenuProductOptionItem>,
                selectedPosition: Int,
                maxQuantity: Int,
                detailPosition: Int
        ): SingleConfigBottomSheetDialog {
            return SingleConfigBottomSheetDialog().also {
                val args = Bundle().also { b ->
                    b.putParcelableArrayList("arg_values", values)
                    b.putSerializable("arg_mpo", menuProductOption)
                    b.putInt("arg_selected_position", selectedPosition)
                    b.putInt("arg_max_quantity", maxQuantity)
                    b.putInt("arg_detail_position", detailPosition)
                }
                it.arguments = args
            }
        }
    }

    /**
     * With no arguments the sheet dismisses itself and the lateinit fields stay unset.
     */
    override fun getArgs() {
        arguments?.let {
            items = it.getParcelableArrayList<MenuProductOptionItem>("arg_values") ?: ArrayList()
            maxQuantity = it.getInt("arg_max_quantity")
            selectedPosition = it.getInt("arg_selected_position")
            // The cast is to a non-null type, so a missing value under arg_mpo throws here.
            menuProductOption = it.getSerializable("arg_mpo") as MenuProductOption
            detailPosition = it.getInt("arg_detail_position")
        } ?: run {
            dismiss()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_cancel_bottom_sheet -> {
                detailPosition = -1
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.product_config_choice_dialog, container, false)
        arguments?.let {
            getArgs()
        }
        return binding.root
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (parent?.adapter as MenuProductOptionAdapter).let {
            // If the adapter returns no item, detailPosition keeps its previous value and that
            // value is used below.
            val item = it.getItem(position)
            it.deselectItem(position)
            item?.isSelected = true
            // realPosition is used as the details index, e.g. a tap on row 3 whose realPosition is
            // 2 selects details[2].
            item?.let { selected -> detailPosition = selected.realPosition }
            it.notifyDataSetChanged()
            // -2 is a reserved item position, not an index into the option details
            if(detailPosition != -2) {
                // The option's deselectItem runs before the chosen detail is flagged, so whatever
                // it clears cannot undo the new selection.
                menuProductOption.deselectItem()
                menuProductOption.details!![detailPosition].isSelected = true
            }
            // dismiss comes before onItemClickBottomSheet, so the callback sees detailPosition and
            // menuProductOption already updated.
            dismiss()
            onItemClickBottomSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on getArgs having filled items, maxQuantity, selectedPosition and
        // menuProductOption during onCreateView.
        optionAdapter = MenuProductOptionAdapter(view.context, items, maxQuantity, selectedPosition)
        binding.tvHeaderBottomSheet.text = menuProductOption.name
        binding.listSingleChoice.adapter = optionAdapter
        binding.listSingleChoice.onItemClickListener = this
        binding.btCancelBottomSheet.setOnClickListener(this)
    }

}
