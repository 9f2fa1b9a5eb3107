package com.renretix.qc_inshop_shared_components.footer.domain.model

/** The value, or 0 when there is none. */
fun Float?.valueOrZero(): Float = this ?: 0f
