/*
 * Describes a toast whose title may be any value; title defaults to null and type to negative.
 */
package com.renretix.vouchers.domain.model

import com.renretix.baseui.views.PeyaToast

data class ToastData(val title: Any? = null, val toastType: PeyaToast.ToastType = PeyaToast.ToastType.TYPE_NEGATIVE)
