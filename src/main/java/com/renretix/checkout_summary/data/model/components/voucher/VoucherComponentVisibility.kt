package com.renretix.checkout_summary.data.model.components.voucher

/**
 * No value hides the component: it shows either in full or with only its header.
 */
enum class VoucherComponentVisibility {
    SHOW_FULL,      // 1. El componente se muestra completo.
    ONLY_HEADER,    // 2. El componente se muestra solo con el header.

}
