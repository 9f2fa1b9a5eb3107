package com.renretix.pharma_product_detail.view.customviews.vendorentrypoint

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of the "px_vendor_entrypoint" component: none of its own (the row draws its children, the
 * shop's picture and name, beside an arrow that opens the shop).
 */
class VendorEntryPointContent : ComponentContent
