/*
 * Pairs a section id with an image URL that may be null.
 */
package com.renretix.detail.entities.domain

data class SectionHeaderImage(val sectionId: Long, val imageUrl: String?)
