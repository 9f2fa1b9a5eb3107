/*
 * A bottom sheet where the user ticks several choices of one product option, up to a limit, and
 * the choices are then written back onto the option's details. newInstance packs the option, the
 * items and the positions into the arguments. onCreateView inflates the layout and reads the
 * arguments through getArgs, and onViewCreated builds the adapter from them and sets the
 * listeners. onItemClick toggles items inside the adapter, and the accept button copies those
 * flags onto menuProductOption.details, dismisses the sheet, then calls onItemClickBottomSheet.
 * onCreateDialog adds that accept button at the bottom of the sheet once it is shown.
 */
package com.renretix.productdetail

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renretix.R
import com.renretix.baseui.views.PeyaButton
import com.renretix.databinding.ProductConfigChoiceDialogBinding
import com.renretix.listadapters.MenuProductOptionAdapter
import com.renretix.listadapters.items.MenuProductOptionItem
import com.renretix.models.models.shopping.product.MenuProductOption

class MultiConfigBottomSheetDialog : BaseProductConfigBottomSheetDialog(), AdapterView.OnItemClickListener, View.OnClickListener {

    private lateinit var binding: ProductConfigChoiceDialogBinding
    private lateinit var items: ArrayList<MenuProductOptionItem>
    private var maxQuantity = 0
    private var selectedPosition = 0
    private lateinit var menuProductOption: MenuProductOption
    private var detailPosition = 0
    private lateinit var optionAdapter: MenuProductOptionAdapter

    /**
     * Fills every field from the arguments. If there are no arguments, the sheet is dismissed and
     * the fields stay unset. Missing integer keys default to 0, and a missing list becomes empty.
     */
    override fun getArgs() {
        arguments?.apply {
            items = getParcelableArrayList(ARG_VALUES) ?: arrayListOf()
            maxQuantity = getInt(ARG_MAX_QUANTITY, 0)
            selectedPosition = getInt(ARG_SELECTED_POSITION, 0)
            menuProductOption = getSerializable(ARG_MPO) as MenuProductOption
            detailPosition = getInt(ARG_DETAIL_POSITION, 0)
        } ?: dismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_accept_bottom_sheet -> {
                // Details tagged as hidden are skipped; the adapter index only advances for the others
                var itemAdapter = 0
                // Walks every detail while a separate counter walks the adapter. For example, with
                // details [A, B hidden, C], adapter item 0 goes to A and adapter item 1 goes to C,
                // and B keeps its flag.
                for (index in 0..menuProductOption.details!!.size - 1) {
                    if (!(menuProductOption.details!![index].tags != null && (menuProductOption.details!![index].tags)!!.contains("pps_hidden"))) {
                        menuProductOption.details!![index].isSelected = optionAdapter.getItem(itemAdapter)?.isSelected!!
                        itemAdapter += 1
                    }
                }
                // The details are already updated here, so the onItemClickBottomSheet callback
                // sees the new selection.
                dismiss()
                onItemClickBottomSheet()
            }
            R.id.bt_cancel_bottom_sheet -> {
                // Cancel leaves the details unchanged and only sets detailPosition to -1.
                detailPosition = -1
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = dialog as BottomSheetDialog
            val coordinator = bottomSheet.findViewById<CoordinatorLayout>(com.instabug.all.R.id.coordinator)
            val container = bottomSheet.findViewById<FrameLayout>(R.id.container)
            // The accept button comes from its own layout, not from the binding. It is added to
            // the sheet's container when the sheet is shown.
            val buttonAccept = bottomSheetDialog.layoutInflater.inflate(
                R.layout.product_config_button_accept,
                null
            )

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // BOTTOM gravity pins the button to the lower edge of the container, over the content.
            params.gravity = Gravity.BOTTOM

            buttonAccept.layoutParams = params
            container!!.addView(
                buttonAccept
            )

            // This is posted so it runs after the button has been attached. Measuring with
            // UNSPECIFIED gives the button's natural height.
            buttonAccept.post {
                coordinator?.let { cl ->
                    val layoutParams = cl.getLayoutParams() as ViewGroup.MarginLayoutParams
                    buttonAccept.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    // The coordinator gets a bottom margin equal to the button's height, so the
                    // sheet content ends above the button instead of under it.
                    layoutParams.bottomMargin = buttonAccept.measuredHeight
                    container.requestLayout()

                    cl.layoutParams = layoutParams
                }
            }

            // The listener is set here because the button only exists after the show listener has
            // inflated it.
            buttonAccept.findViewById<PeyaButton>(R.id.bt_accept_bottom_sheet)
                .setOnClickListener(this)
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.product_config_choice_dialog,
            container,
            false
        )
        // getArgs only runs when arguments exist. onViewCreated then relies on items and
        // menuProductOption having been set.
        if (arguments != null) {
            getArgs()
        }
        return binding.root
    }

    /**
     * Tapping a selected item clears it. Tapping an unselected item selects it only while the
     * adapter's count is below maxSelectedOptions, and a limit of 0 means no limit. For example,
     * with a limit of 2 and two items chosen, a third tap does nothing.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = parent?.adapter as MenuProductOptionAdapter
        adapter.getItem(position)?.apply {
            if (isSelected) {
                adapter.deselectItem(position)
                adapter.removeSelectedItems()
            } else {
                if (adapter.maxSelectedOptions == 0 || adapter.selectedItemCount < adapter.maxSelectedOptions) {
                    adapter.getItem(position)?.isSelected = true
                    adapter.addSelectedItems()
                    // detailPosition keeps the position of the item selected most recently.
                    detailPosition = position
                }
            }
        }
        // The list is redrawn after every tap, including taps that were ignored.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = view.context
        // The adapter takes the items list passed in the arguments, so the accept handler reads
        // the same objects the user toggled.
        optionAdapter = MenuProductOptionAdapter(context, items, maxQuantity, selectedPosition)
        binding.apply {
            tvHeaderBottomSheet.text = menuProductOption.name
            listSingleChoice.adapter = optionAdapter
            listSingleChoice.onItemClickListener = this@MultiConfigBottomSheetDialog
            btCancelBottomSheet.setOnClickListener(this@MultiConfigBottomSheetDialog)
        }
    }

    companion object {
        const val ARG_VALUES = "arg_values"
        const val ARG_MAX_QUANTITY = "arg_max_quantity"
        const val ARG_SELECTED_POSITION = "arg_selected_position"
        const val ARG_MPO = "arg_mpo"
        const val ARG_DETAIL_POSITION = "arg_detail_position"

        /**
         * Each key put here must match the key getArgs reads. menuProductOption goes in as a
         * Serializable and the items as Parcelables.
         */
        @JvmStatic
        fun newInstance(
            menuProductOption: MenuProductOption,
            values: ArrayList<MenuProductOptionItem>,
            selectedPosition: Int,
            maxQuantity: Int,
            detailPosition: Int
        ): MultiConfigBottomSheetDialog {

            val frag = MultiConfigBottomSheetDialog()

            return frag.apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_VALUES, values)
                    putSerializable(ARG_MPO, menuProductOption)
                    putInt(ARG_SELECTED_POSITION, selectedPosition)
                    putInt(ARG_MAX_QUANTITY, maxQuantity)
                    putInt(ARG_DETAIL_POSITION, detailPosition)
                }
            }
        }
    }
}
