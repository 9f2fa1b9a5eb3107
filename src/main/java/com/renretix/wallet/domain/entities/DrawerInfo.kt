/*
 * One drawer state: title, footer and body entries still held as JSON.
 */
package com.renretix.wallet.domain.entities

data class DrawerInfo(
    val title: String,
    val footer: String,
    val body: List<DrawerBody>
)
