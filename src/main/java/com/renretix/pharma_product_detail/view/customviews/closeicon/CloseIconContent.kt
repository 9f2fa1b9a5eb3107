package com.renretix.pharma_product_detail.view.customviews.closeicon

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/** Content of the "px_back_icon" component: none of its own (a back arrow whose click sends the component's events). */
class CloseIconContent : ComponentContent
