package com.renretix.cart_x.domain.params

/** The new [notes] of the cart item [itemId]. */
data class UpdateNotesParams(
    val itemId: String,
    val notes: String,
)
