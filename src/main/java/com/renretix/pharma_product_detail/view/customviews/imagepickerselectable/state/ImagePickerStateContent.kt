package com.renretix.pharma_product_detail.view.customviews.imagepickerselectable.state

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of the image picker's "image_picker_selectable_component_initial" and "..._success"
 * components: none of their own (each draws its children, the state's texts and pictures, in a column).
 */
class ImagePickerStateContent : ComponentContent
