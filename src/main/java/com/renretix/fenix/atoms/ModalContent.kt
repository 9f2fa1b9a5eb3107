package com.renretix.fenix.atoms

import com.renretix.fenix.molecules.ModalButtonSpec

/** What a Fenix modal shows: its headline, its description and its buttons (FenixModal's title, body and buttons). */
data class ModalContent(
    val headline: String,
    val description: String,
    val actionButton: ModalButtonSpec?,
    val secondaryButton: ModalButtonSpec?,
)
