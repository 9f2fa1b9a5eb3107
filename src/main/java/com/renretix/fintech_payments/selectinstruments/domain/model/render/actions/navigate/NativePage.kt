/*
 * Names an in-app page, with optional query parameters, as a navigation target.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.navigate

data class NativePage(val name: String, val queryParams: HashMap<String, String>?)
