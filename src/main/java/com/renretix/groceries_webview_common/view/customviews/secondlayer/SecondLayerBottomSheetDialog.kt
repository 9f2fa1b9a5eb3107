/*
 * Shows a bottom sheet opened full height and expanded, which swaps two child fragments in one
 * container: the category list and the subcategory list of the picked category. onViewCreated
 * wires the close and back buttons and shows the category list. Picking a category reports a
 * CATEGORY event, then closes the sheet or moves to that category's subcategories. Picking a
 * subcategory reports a SUBCATEGORY event carrying both ids and closes the sheet. The header title
 * and back-button visibility are kept in step with whichever list is shown.
 */
package com.renretix.groceries_webview_common.view.customviews.secondlayer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.groceries_webview_common.R
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewBottomSheetSecondlayerDialogBinding
import com.renretix.groceries_webview_common.view.fragments.GroceriesSecondLayerCategoriesFragment
import com.renretix.groceries_webview_common.view.fragments.GroceriesSecondLayerSubCategoriesFragment
import com.renretix.groceries_webview_common.view.uimodels.SecondLayerCategoryUiModel

/**
 * Bottom sheet that shows categories first and, for a category with children, its subcategories.
 * Each pick is reported through setOnItemClick. A sheet the system recreates is built with no title
 * or categories (its callback is not set again), so it only closes.
 */
class SecondLayerBottomSheetDialog(
    private val title: String = "",
    private val categories: List<SecondLayerCategoryUiModel> = emptyList()
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; any use before that throws, so the click handlers rely on the view
     * lifecycle order.
     */
    private lateinit var binding: GroceriesWebviewBottomSheetSecondlayerDialogBinding

    /**
     * Starts as a no-op, so picks made before setOnItemClick is called are dropped without error.
     */
    private var onItemClicked: (SecondLayerItemClicked) -> Unit = {}

    override fun getTheme() = R.style.GroceriesWebViewBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet view exists only once the dialog is shown, so resizing and expanding wait for
        // the show listener.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // Expanding skips the default collapsed peek, so the full-height layout is visible
                // at once.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.groceries_webview_bottom_sheet_secondlayer_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener { dismiss() }
        // Back rebuilds the category list rather than popping a back stack, since no transaction
        // here is added to one.
        binding.backButton.setOnClickListener { setCategoriesFragment() }
        setCategoriesFragment()
    }

    private fun setCategoriesFragment() {
        binding.title.text = title
        // The back button is hidden at the top level, where there is nothing to go back to.
        binding.backButton.setGone()
        val fragment = GroceriesSecondLayerCategoriesFragment.newInstance()
        // Left-side animations are used here so that returning from subcategories slides the
        // opposite way to entering them.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .replace(R.id.fragment_container, fragment)
            .commit()
        fragment.loadData(categories) { it ->
            binding.title.text = title
            // The category event is sent before the branch, so the caller gets it even when a
            // subcategory pick follows.
            onItemClicked(SecondLayerItemClicked(categoryId = it.id, type = CATEGORY))
            // A category without children ends the flow here; one with children opens its
            // subcategory list.
            if (it.children.isEmpty()) {
                dismiss()
            } else {
                setSubcategoriesFragment(it)
            }
        }
    }

    private fun setSubcategoriesFragment(category: SecondLayerCategoryUiModel) {
        binding.backButton.setVisible()
        binding.title.text = category.text
        val fragment = GroceriesSecondLayerSubCategoriesFragment.newInstance()
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
            .replace(R.id.fragment_container, fragment)
            .commit()
        // The parent id comes from the captured category, so the event names both levels, e.g.
        // category "a" with subcategory "b".
        fragment.loadData(category) {
            onItemClicked(
                SecondLayerItemClicked(
                    categoryId = category.id,
                    subcategoryId = it.id,
                    type = SUBCATEGORY
                )
            )
            dismiss()
        }
    }

    /**
     * Stretches the sheet to the parent's height while a top margin leaves a gap above it.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val setLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // topMargin is in pixels, so the visible gap differs with screen density.
        setLayoutParams.topMargin = 150
        bottomSheet.layoutParams = layoutParams
    }

    companion object {
        /**
         * These strings fill SecondLayerItemClicked.type so the caller can tell the two kinds of
         * pick apart.
         */
        const val CATEGORY = "category"
        const val SUBCATEGORY = "subcategory"
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnItemClick(onItemClicked: (SecondLayerItemClicked) -> Unit) {
        this.onItemClicked = onItemClicked
    }
}
