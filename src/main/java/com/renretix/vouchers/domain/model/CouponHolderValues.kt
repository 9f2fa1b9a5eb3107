package com.renretix.vouchers.domain.model

import com.renretix.models.extensions.empty

// UI Models
data class CouponHolderValues (
    val benefitText: String = String.empty()
)
