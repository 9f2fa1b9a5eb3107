package com.renretix.pharma_product_detail.view.customviews.imagepickerselectable.container

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "image_picker_selectable_component": draws it with [ImagePickerSelectableItemContainerView]. */
class ImagePickerContainerUi : BaseController<ComponentEntity>() {
    init { view = ImagePickerSelectableItemContainerView() }
}
