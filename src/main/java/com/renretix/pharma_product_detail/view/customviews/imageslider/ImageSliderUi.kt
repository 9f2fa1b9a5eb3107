package com.renretix.pharma_product_detail.view.customviews.imageslider

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "px_pd_image_slider" component: draws it with [ImageSliderView]. */
class ImageSliderUi : BaseController<ComponentEntity>() {
    init { view = ImageSliderView() }
}
