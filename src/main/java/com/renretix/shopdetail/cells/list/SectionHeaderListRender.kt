/*
 * Renders section header list items. create builds a SectionHeaderListView from the parent's
 * context. bind reads the selected country's code and passes it, with the model and the image URL
 * provider, to the view's bind, which picks an image header, a discount banner or neither.
 */
package com.renretix.shopdetail.cells.list

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.listadapters.items.SectionHeaderListUiModel
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.providers.ImageUrlProvider

internal class SectionHeaderListRender(
    private val locationDataRepository: LocationDataRepository,
    private val imageUrlProvider: ImageUrlProvider,
) : ViewRenderer<SectionHeaderListUiModel, SectionHeaderListView>(SectionHeaderListUiModel::class) {

    override fun bind(view: SectionHeaderListView, model: SectionHeaderListUiModel, position: Int) {
        // The code is null when no country is selected; the view turns it into a non-null value
        // with toNotNullable before it builds a menu section image URL.
        val countryCode = locationDataRepository.getSelectedCountry()?.code
        view.bind(
            model = model,
            countryCode = countryCode,
            imageUrlProvider = imageUrlProvider
        )
    }

    override fun create(parent: ViewGroup): SectionHeaderListView {
        return SectionHeaderListView(parent.context)
    }
}
