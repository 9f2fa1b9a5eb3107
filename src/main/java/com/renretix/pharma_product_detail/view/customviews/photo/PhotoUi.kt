package com.renretix.pharma_product_detail.view.customviews.photo

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "product_photo" component: draws it with [ProductPhotoView]. */
class PhotoUi : BaseController<ComponentEntity>() {
    init { view = ProductPhotoView() }
}
