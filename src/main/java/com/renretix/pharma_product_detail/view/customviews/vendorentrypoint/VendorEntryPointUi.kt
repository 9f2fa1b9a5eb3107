package com.renretix.pharma_product_detail.view.customviews.vendorentrypoint

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/** Controller of the product page's "px_vendor_entrypoint" component: draws it with [VendorEntrypointView]. */
class VendorEntryPointUi : BaseController<ComponentEntity>() {
    init { view = VendorEntrypointView() }
}
