package com.renretix.shopdetail.presenter

// Fallback that does nothing when no shop is available
val safeShopNoOp: () -> Unit = {
}
