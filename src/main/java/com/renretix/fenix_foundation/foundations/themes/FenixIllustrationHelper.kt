/*
 * Indexes illustration theme entries by simplified name for token lookup.
 */
package com.renretix.fenix_foundation.foundations.themes

import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme

val transformedIllustrationNames by lazy {
    FenixIllustrationThemeExtension.values()
        .associate { illustThemeType ->
            val realName = illustThemeType.illustrationName
                .replace("_", "")
                .replace("illustration", "")
                .lowercase()
            realName to illustThemeType
        }
}

/**
 * An "illustration_empty_cart" entry is keyed "emptycart"; the token is only lowercased, so
 * "EmptyCart" matches and unknown tokens give null.
 */
fun getIllustrationByToken(name: String): IllustrationTheme.Illustration? {
    return transformedIllustrationNames[name.lowercase()]?.illustration
}
