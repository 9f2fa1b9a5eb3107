package com.renretix.fenix.businesscomponents.food

/**
 * A dish-stories card in the form the server-driven renderer builds: the dish [name], the story's
 * [title] (the dish picture's url) and its [supportingTitle] (the vendor logo's url).
 */
public data class FenixCardContent(
    val name: String,
    val title: String?,
    val supportingTitle: String?,
)
