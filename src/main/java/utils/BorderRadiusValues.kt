package utils

import com.renretix.fenix.atoms.BorderRadiusTag

/** The [BorderRadiusTag] name this server value gives (its case aside), or null when it names none. */
fun String.getValidBorderRadiusValue(): String? =
    BorderRadiusTag.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }?.name
