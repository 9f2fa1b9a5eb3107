/*
 * Domain search bar carrying the optional hint text.
 */
package com.renretix.home_bdui.services.dtos

import com.renretix.core.backendframework.entities.domain.Content

data class SearchBarContent(val hint: String?) : Content()
