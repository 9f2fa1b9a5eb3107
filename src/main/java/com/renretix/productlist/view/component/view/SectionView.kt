/*
 * Section header row. Rendering maps the card type to a SectionConfig, then sets either a fixed
 * title string or a product count in the title text. No click view is supplied, so addInteraction
 * attaches nothing here.
 */
package com.renretix.productlist.view.component.view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.productlist.R
import com.renretix.productlist.businesslogic.entities.TypeOfCard
import com.renretix.productlist.databinding.ItemSectionProductsBinding
import com.renretix.productlist.view.component.base.BaseProductView
import com.renretix.productlist.view.extensions.inflate
import com.renretix.productlist.view.extensions.setProductCount
import com.renretix.productlist.view.uimodels.SectionUiModel

internal class SectionView private constructor(
    container: ViewGroup,
    attachToRoot: Boolean
) : BaseProductView<SectionUiModel>(container) {

    /**
     * Inflated through the container extension directly rather than the base helper, with the same
     * container and attach flag.
     */
    private val viewDataBinding = container.inflate<ItemSectionProductsBinding>(R.layout.item_section_products, attachToRoot)

    override val containerId: Int
        get() = root.id

    override val root: View
        get() = viewDataBinding.root

    override fun hide() {
        root.visibility = View.GONE
    }

    override fun show() {
        root.visibility = View.VISIBLE
    }

    private fun setBottomMargin(view: View){
        (view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            bottomMargin = view.context.resources.getDimensionPixelSize(R.dimen.dimen_24dp)
        }?.also {
            view.layoutParams = it
        }
    }

    override fun renderer(model: SectionUiModel) {
        super.renderer(model)
        // For example, a HEADER with supportFirstVersion yields firstVersion true and its count,
        // while a HEADER without it yields the grid title. SECTION yields the list title, and any
        // other type gets a default config.
        setConfiguration(
            when (model.typeOfCard) {
                TypeOfCard.SECTION -> SectionConfig(withBottomDivider = true, withTopDivider = true, R.string.text_title_list_distribution)
                TypeOfCard.HEADER -> if (model.supportFirstVersion) {
                    SectionConfig(withBottomDivider = true, firstVersion = true, count = model.count)
                } else {
                    SectionConfig(title = R.string.text_title_grid_distribution, firstVersion = model.supportFirstVersion)
                }
                else -> SectionConfig()
            }
        )
    }

    private fun setConfiguration(config: SectionConfig) {
        // title is checked first, so a config with both a title and firstVersion shows the title.
        // With neither, the title text keeps whatever it last showed.
        when {
            config.title != null -> viewDataBinding.textSectionTitle.setText(getString(config.title))
            config.firstVersion -> viewDataBinding.textSectionTitle.setProductCount(config.count)
        }
    }

    /**
     * The defaults give no title, no first-version count and a count of zero.
     */
    inner class SectionConfig(
        val withBottomDivider: Boolean = false,
        val withTopDivider: Boolean = false,
        @StringRes val title: Int? = null,
        val firstVersion: Boolean = false,
        val count: Int = 0
    )

    companion object {
        fun from(container: ViewGroup, attachToRoot: Boolean = false) = SectionView(container, attachToRoot)
    }
}
