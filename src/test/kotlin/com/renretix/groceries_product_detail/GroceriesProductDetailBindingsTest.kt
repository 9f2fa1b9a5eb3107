package com.renretix.groceries_product_detail

import android.view.ContextThemeWrapper
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.renretix.groceries_product_detail.businesslogic.entities.Action
import com.renretix.groceries_product_detail.businesslogic.entities.TagStyle
import com.renretix.groceries_product_detail.databinding.ItemBottomSheetOptionBinding
import com.renretix.groceries_product_detail.databinding.ItemPrescriptionCardBinding
import com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsData
import com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsStyle
import com.renretix.groceries_product_detail.view.customviews.bottomsheet.GroceriesGenericMultipleSelectionBottomSheet
import com.renretix.groceries_product_detail.view.uimodels.BottomSheetOption
import com.renretix.groceries_product_detail.view.uimodels.CampaignUiModel
import com.renretix.testing.inflateOwnBinding
import com.renretix.testing.mapperLayouts
import com.renretix.testing.recreatedWhileShowing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout the module's mapper names inflates,
 * through DataBindingUtil, into its own binding; an option card shows only the actions it has; an option row shows
 * its radio button in the radio style, checked when the option is selected; an options sheet that is showing when
 * its screen is recreated is built again by the system.
 */
@RunWith(RobolectricTestRunner::class)
class GroceriesProductDetailBindingsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun `each layout of the module's mapper inflates into its binding`() {
        val layouts = mapperLayouts("com.renretix.groceries_product_detail.DataBinderMapperImpl")
        assertEquals(14, layouts.size)
        layouts.forEach { (tag, layoutId) ->
            val (name, binding) = inflateOwnBinding(inflater, tag, layoutId)
            // A campaign row always gets its campaign before it is drawn: its tag style is required.
            if (name == "item_ncr_campaing") binding.setVariable(BR.uiModel, CampaignUiModel("2x1", "On two units", TagStyle.DEFAULT))
            binding.executePendingBindings()
        }
    }

    @Test
    fun `an option card shows only the actions it has`() {
        val binding = ItemPrescriptionCardBinding.inflate(inflater, FrameLayout(context), false)
        binding.title = "Prescription"
        binding.description = "Needed for this product"
        binding.primaryActionText = "Edit"
        binding.secondaryActionText = null
        binding.executePendingBindings()

        assertEquals("Prescription", binding.titleTextView.text.toString())
        assertEquals("Edit", binding.primaryButton.text.toString())
        assertTrue(binding.primaryButton.visibility == View.VISIBLE)
        assertFalse(binding.secondaryButton.visibility == View.VISIBLE)
    }

    @Test
    fun `an option row shows its radio button in the radio style, checked when selected`() {
        val binding = ItemBottomSheetOptionBinding.inflate(inflater, FrameLayout(context), false)
        binding.option = BottomSheetOption("o-1", "Replace it", Action.NO_ACTION, true)
        binding.style = BottomSheetOptionsStyle.RADIO_BUTTON
        binding.executePendingBindings()

        assertEquals("Replace it", binding.choiceName.text.toString())
        assertTrue(binding.radioButton.visibility == View.VISIBLE)
        assertTrue(binding.radioButton.isChecked)
        assertFalse(binding.imageSelectionCheck.visibility == View.VISIBLE)

        binding.style = BottomSheetOptionsStyle.SELECTION_CHECK
        binding.executePendingBindings()
        assertFalse(binding.radioButton.visibility == View.VISIBLE)
        assertTrue(binding.imageSelectionCheck.visibility == View.VISIBLE)
    }

    @Test
    fun `an options sheet showing when its screen is recreated comes back`() {
        val options = listOf(BottomSheetOption("o-1", "Replace it", Action.NO_ACTION, false))
        val recreated = recreatedWhileShowing {
            GroceriesGenericMultipleSelectionBottomSheet.initAndShow(
                it,
                BottomSheetOptionsData(title = "If a product is missing", options = options, style = BottomSheetOptionsStyle.SELECTION_CHECK),
            )
        }
        val sheet = recreated.fragments.filterIsInstance<GroceriesGenericMultipleSelectionBottomSheet>().single()
        assertTrue(sheet.requireDialog().isShowing)
    }
}
