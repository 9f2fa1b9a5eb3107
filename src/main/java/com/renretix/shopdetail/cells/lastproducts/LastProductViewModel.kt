/*
 * Wraps one MenuProduct so a LastProductView card can bind its name, price, photo and click.
 */
package com.renretix.shopdetail.cells.lastproducts

import com.renretix.models.models.shopping.product.MenuProduct

class LastProductViewModel(val menuProduct: MenuProduct)
