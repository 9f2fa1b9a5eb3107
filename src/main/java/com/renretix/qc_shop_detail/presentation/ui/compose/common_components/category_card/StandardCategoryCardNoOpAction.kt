/*
 * A zero-arity function object whose invoke does nothing; a single shared instance serves every
 * use.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.category_card

import kotlin.jvm.internal.Lambda

internal object StandardCategoryCardNoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // no op
    }
}
