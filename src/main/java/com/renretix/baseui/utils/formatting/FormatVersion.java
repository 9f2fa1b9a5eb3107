package com.renretix.baseui.utils.formatting;

public class FormatVersion {

    private FormatVersion() {
    }

    // Pads the version digits to four places and returns them as a number
    public static Double formatVersion(final String version) {
        // Only the part before the first "-" counts, so "5.2.1-beta" becomes "521", then "5210"
        // after padding.
        String versionFormat = version.split("-")[0];
        versionFormat = versionFormat.replace(".", "");

        // Padding makes shorter versions comparable: "5.2" gives 5200, not 52. Digit strings of
        // five or more characters are left as they are.
        if (versionFormat.length() == 1) {
            versionFormat = versionFormat + "000";
        } else if (versionFormat.length() == 2) {
            versionFormat = versionFormat + "00";
        } else if (versionFormat.length() == 3) {
            versionFormat = versionFormat + "0";
        }

        return Double.valueOf(versionFormat);
    }

}
