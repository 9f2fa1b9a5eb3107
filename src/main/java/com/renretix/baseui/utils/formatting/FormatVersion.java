package com.renretix.baseui.utils.formatting;

import java.util.Locale;

public class FormatVersion {

    private FormatVersion() {
    }

    // Gives each version component three places, pads to four components and returns the digits
    // as a number
    public static Double formatVersion(final String version) {
        // Only the part before the first "-" counts, so "5.2.1-beta" becomes "005002001", then
        // "005002001000" after padding.
        String versionFormat = version.split("-")[0];
        StringBuilder digits = new StringBuilder();
        for (String component : versionFormat.split("\\.")) {
            digits.append(String.format(Locale.US, "%03d", Integer.parseInt(component)));
        }
        versionFormat = digits.toString();

        // Padding makes shorter versions comparable: "5.2" gives 005002000000, not 005002. Five or
        // more components are left as they are.
        if (versionFormat.length() == 3) {
            versionFormat = versionFormat + "000000000";
        } else if (versionFormat.length() == 6) {
            versionFormat = versionFormat + "000000";
        } else if (versionFormat.length() == 9) {
            versionFormat = versionFormat + "000";
        }

        return Double.valueOf(versionFormat);
    }

}
