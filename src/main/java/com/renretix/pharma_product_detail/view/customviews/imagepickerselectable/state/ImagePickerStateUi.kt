package com.renretix.pharma_product_detail.view.customviews.imagepickerselectable.state

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the image picker's state components: draws them with [ImagePickerSelectableItemContentView]. */
class ImagePickerStateUi : BaseController<ComponentEntity>() {
    init { view = ImagePickerSelectableItemContentView() }
}
