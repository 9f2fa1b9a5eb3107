package com.renretix.fenix.templates

import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationThemeExtension

/**
 * Defines the available illustrations for the error page template.
 *
 * @param value The Fenix illustration to show.
 */
enum class ErrorPageIllustration(val value: IllustrationTheme.Illustration) {
    /**
     * Use to show a connection error illustration.
     */
    NO_CONNECTION(FenixIllustrationThemeExtension.illustration_connectionerror_disabled_1_mediumcomp.illustration),

    /**
     * Use to show a generic error illustration.
     */
    GENERIC(FenixIllustrationThemeExtension.illustration_generalerror_disabled_1_mediumcomp.illustration)
}
