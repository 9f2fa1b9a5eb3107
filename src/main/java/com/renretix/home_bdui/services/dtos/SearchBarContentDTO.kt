/*
 * Maps search bar JSON with a "hint" key straight to SearchBarContent, passing a missing hint
 * through as null.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.dtos.Content as ContentDTO

class SearchBarContentDTO(@SerializedName(value = "hint") val hint: String?) : ContentDTO() {
    override fun ContentDTO.asDomainModel(): Content = SearchBarContent(hint = hint)
}
