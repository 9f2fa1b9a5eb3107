/*
 * Domain highlight holding only the subtitle; its title sits on the Content base.
 */
package com.renretix.home_bdui.services.dtos

import com.renretix.core.backendframework.entities.domain.Content

data class HighlightContent(val subTitle: String?) : Content()
