/*
 * Holds the list of last-product rows that the section view adds to its adapter.
 */
package com.renretix.shopdetail.cells.lastproducts

class LastProductSectionViewModel(val lastProductSection: List<LastProductViewModel>)
