/*
 * Shows one section row: its name, its product count with a plural label, and an optional section
 * image. A tap on the row is reported as a view-all click for that section. The constructor
 * inflates item_menu_section_list into this FrameLayout. bindView then fills the views found
 * through the id extensions below and decides whether the image is shown.
 */
package com.renretix.shopdetail.cells.sectionslist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.entities.enums.SectionClickPlace
import com.renretix.extensions.setGone
import com.renretix.extensions.setVisible
import com.renretix.models.models.filter.shops.VerticalType
import com.renretix.shopdetail.ShelveMenuItemClickedListener

// The views of item_menu_section_list this file reads by id (it once read them through Kotlin synthetics).
private val android.view.View.sectionCustomImg: androidx.appcompat.widget.AppCompatImageView get() = findViewById(R.id.sectionCustomImg)
private val android.view.View.sectionListName: android.widget.TextView get() = findViewById(R.id.sectionListName)
private val android.view.View.sectionListQuantity: android.widget.TextView get() = findViewById(R.id.sectionListQuantity)

class SectionListView @JvmOverloads constructor(
    context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var menuItemClickedListener: ShelveMenuItemClickedListener? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Inflating this view as a subview of the current view
        view = inflate(context, R.layout.item_menu_section_list, this)
    }

    // Appends the section image path to the base from imageUrlProvider, first removing one leading
    // slash, so "/a/b.png" is appended as "a/b.png".
    private fun getImageUrlToLoad(viewModel: SectionListViewModel) = viewModel.imageUrlProvider.getDHImage() +
        (viewModel.customSectionImage?.url
            .toNotNullable().let { if (it.startsWith("/")) it.substring(1) else it })

    private fun loadImageSectionForMarket(viewModel: SectionListViewModel) {
        // The image shows only when the flag is on and businessType equals the GROCERIES name.
        // Otherwise it is set gone, so a row that is bound again never keeps an image from an
        // earlier model.
        if (viewModel.flagABImagesOnSections &&
            viewModel.businessType?.equals(VerticalType.GROCERIES.toString()).toNotNullable()
        ) {
            val url = getImageUrlToLoad(viewModel)
            sectionCustomImg.setVisible()
            sectionCustomImg.load(url) {
                placeholder(R.drawable.ic_no_photo_placeholder)
                error(R.drawable.ic_no_photo_placeholder)
            }
        } else {
            sectionCustomImg.setGone()
        }
    }

    fun bindView(viewModel: SectionListViewModel, menuItemClickedListener: ShelveMenuItemClickedListener?) {
        this.menuItemClickedListener = menuItemClickedListener
        // Each bind replaces the listener, so the closure always holds the current model's
        // sectionId. It passes null as the second argument and VIEW_ALL_SECTIONS_LIST as the click
        // place.
        view?.setOnClickListener {
            menuItemClickedListener?.onMenuViewAllClicked(viewModel.sectionId, null, SectionClickPlace.VIEW_ALL_SECTIONS_LIST.toString())
        }

        sectionListName.text = viewModel.sectionName
        // The Long count is cut to Int only to choose the plural form. For example, 3 gives "3 "
        // followed by the plural text for the quantity 3.
        sectionListQuantity.text = "${viewModel.totalProducts} ${resources.getQuantityString(R.plurals.products, viewModel.totalProducts.toInt())}"

        loadImageSectionForMarket(viewModel)
    }
}
