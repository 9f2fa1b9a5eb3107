/*
 * Swimlane card content holding only a title; two instances are equal when their titles match.
 */
package com.renretix.home_bdui.services.dtos

import com.renretix.core.backendframework.entities.domain.Content

class SwimlaneCardTextContent : Content() {
    override fun equals(other: Any?): Boolean = other is SwimlaneCardTextContent && this.title == other.title

    override fun hashCode(): Int {
        // A constant per-class hash keeps instances with equal titles hashing alike.
        return SwimlaneCardTextContent::class.java.hashCode()
    }
}
