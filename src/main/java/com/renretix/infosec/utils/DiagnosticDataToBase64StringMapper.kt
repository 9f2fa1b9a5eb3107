/*
 * Turns diagnostic results into a compact bitmask and back. Encoding expands each result into
 * strings such as "su_apks_detected contains eu.chainfire.supersu". It sets a '1' for every
 * dictionary entry of the chosen version found among those strings, then hands the '0'/'1' chars
 * to Base2StringRepresentationToBase64Coder for packing and base64. Decoding reverses that,
 * reading each '1' at position i as dictionary key i and printing the matching entries. Both
 * directions must use the same DiagnosticVersion, since bit positions only mean something against
 * its dictionary.
 */
package com.renretix.infosec.utils

import java.util.SortedMap

/**
 * Handles the mapping of information coming from
 * diagnostics into base64-encoded strings and decoding encoded
 * data into human-readable information.
 *
 * @property version Version of diagnostics, used mainly for more space-efficient encoding
 */
internal class DiagnosticDataToBase64StringMapper(val version: DiagnosticVersion) {
    companion object {
        /**
         * Keys are bit positions and must run contiguously from 0. Encoding writes one char per
         * key below the largest key, and decoding keeps the last size minus one chars; with keys
         * 0..33 both give 33 positions. Status entries use only POSITIVE, so a diagnostic that
         * reports false sets no bit.
         */
        val V1 = DiagnosticVersion(
            '0',
            mapOf(
                (0 to overall_device_is_rooted) results POSITIVE,
                (1 to phisical_device_with_test_keys) results POSITIVE,
                (2 to su_executables_detected) results POSITIVE,
                (3 to file_system_permissions_modified) results POSITIVE,
                (4 to su_apks_detected) results POSITIVE,
                (5 to bussybox_available) results POSITIVE,
                (6 to cyanogenmod_su_activity_detected) results POSITIVE,
                (7 to ota_certs_missing) results POSITIVE,

                (8 to su_executables_detected) contains file_system_bin_su,
                (9 to su_executables_detected) contains file_system_xbin_su,
                (10 to su_executables_detected) contains file_sbin_su,
                (11 to su_executables_detected) contains file_system_su,
                (12 to su_executables_detected) contains file_system_bin_ext_su,
                (13 to su_executables_detected) contains file_system_usr_we_need_root_su_backup,
                (14 to su_executables_detected) contains file_system_xbin_mu,

                (15 to file_system_permissions_modified) contains  dir_data,
                (16 to file_system_permissions_modified) contains  dir_root,
                (17 to file_system_permissions_modified) contains  dir_system,
                (18 to file_system_permissions_modified) contains  dir_system_bin,
                (19 to file_system_permissions_modified) contains  dir_system_sbin,
                (20 to file_system_permissions_modified) contains dir_system_xbin,
                (21 to file_system_permissions_modified) contains dir_vendor_bin,
                (22 to file_system_permissions_modified) contains dir_sys,
                (23 to file_system_permissions_modified) contains dir_sbin,
                (24 to file_system_permissions_modified) contains dir_etc,
                (25 to file_system_permissions_modified) contains dir_proc,
                (26 to file_system_permissions_modified) contains dir_dev,

                (27 to su_apks_detected) contains app_com_noshufou_android_su,
                (28 to su_apks_detected) contains app_com_thirdparty_superuser,
                (29 to su_apks_detected) contains app_eu_chainfire_supersu,
                (30 to su_apks_detected) contains app_eu_chainfire_any,
                (31 to su_apks_detected) contains app_com_koushikdutta_superuser,
                (32 to su_apks_detected) contains app_com_zachspong_temprootremovejb,
                (33 to su_apks_detected) contains app_com_ramdroid_appquarantine,
            ).toSortedMap(), // Sorted maps allow us to map diagnostics by index
        )

        /**
         * Builds the same "<name> contains <value>" text that mapDiagnosticSetToStringSet
         * produces, so dictionary entries and mapped results compare equal as whole strings.
         */
        internal infix fun String.contains(value: String): String {
            return "$this contains $value"
        }

        internal infix fun String.results(value: String): String {
            return "$this results $value"
        }

        /**
         * Keeps the index and applies the String form to the name; for example (4 to
         * "su_apks_detected") results "true" gives 4 to "su_apks_detected results true".
         */
        internal infix fun Pair<Int, String>.results(value: String): Pair<Int, String> {
            return this.first to (this.second results value)
        }

        internal infix fun Pair<Int, String>.contains(value: String): Pair<Int, String> {
            return this.first to (this.second contains value)
        }
    }

    /**
     * @property versionCode Version numerical code to be used for the value translation
     * @property diagnosticsStringRepresentations human-readable names/IDs of diagnostics
     */
    internal class DiagnosticVersion(
        val versionCode: Char,
        val diagnosticsStringRepresentations: SortedMap<Int, String>
    )

    /**
     * Map diagnostics into their string representations
     */
    private fun mapDiagnosticSetToStringSet(
        diagnostics: Collection<InfosecImpl.DiagnosticResult>
    ): List<String> {
        return diagnostics
            // Map diagnostic set to string set
            .flatMap {
                // Each result yields one status string plus one string per extraInfo item. For
                // example, a rooted su_executables_detected with extraInfo ["/sbin/su"] yields
                // "su_executables_detected results true" and "su_executables_detected contains
                // /sbin/su".
                mutableListOf<String>().let { mappedStrings ->
                    mappedStrings.add(it.diagnosticName results if (it.rootDetected) POSITIVE else NEGATIVE)

                    it.extraInfo.forEach { extraInfo ->
                        mappedStrings.add(it.diagnosticName contains extraInfo)
                    }

                    mappedStrings
                }
            }
    }

    /**
     *
     * Use with caution, since this is an expensive function and has its cost
     * amplified depending of the amount of elements passed
     */
    @Base2StringRepresentationToBase64Coder.RequiresOptInDiagnosticDecodingApi
    fun convertToHumanReadableInformation(diagnosticDataBase64Representation: String): String {
        val decoder = Base2StringRepresentationToBase64Coder()

        // Decode base 64 value to binary string
        val binaryDiagnosticData = decoder.decodeBase64ToBinaryStringRepresentation(
            diagnosticDataBase64Representation
        )

        // The decoded string is a multiple of 8 long and starts with the zeros added when packing;
        // takeLast(size - 1) drops them. For example, 33 chars became 40 bits and the last 33
        // remain, so index i again matches key i. Chars other than '1' are skipped, and an index
        // with no entry prints a warning line instead.
        return binaryDiagnosticData// Map binary string into more readable information
            .toCharArray()
            .takeLast((version.diagnosticsStringRepresentations.size - 1).coerceAtLeast(0))
            .withIndex()
            .mapNotNull {
                when (it.value) {
                    '1' -> it.index
                    else -> null
                }
            }
            .fold(StringBuilder()) {
                    acc,
                    value ->
                acc.appendLine(
                    version.diagnosticsStringRepresentations[value]
                        ?: "Not found in current encoder version. Using wrong version?"
                )
            }
            .let {
                // With no '1' bits the builder is still empty, so a fixed message replaces the
                // blank result.
                when(it.isEmpty()) {
                    true -> StringBuilder().appendLine("No positive diagnostics")
                    false -> it
                }
            }
            .toString()
    }


    /**
     * Encode diagnostic values to a base64 string
     */
    internal fun encodeDiagnosticsToBase64String(
        diagnostics: Collection<InfosecImpl.DiagnosticResult>
    ): String {
        return mapDiagnosticSetToStringSet(diagnostics)
            // Map diagnostic position in dictionary to diagnostic binary data
            .let { diagnosticNames ->
                val maxDictionaryKey = version.diagnosticsStringRepresentations.maxOf { it.key }

                // One char for each index from 0 up to but not including maxDictionaryKey. For V1
                // that is 33 chars for keys 0..32, which the coder left-pads to 40 bits, or five
                // bytes. maxOf throws NoSuchElementException on an empty dictionary.
                CharArray(maxDictionaryKey) { index ->
                    when {
                        // A position is '1' only when its dictionary text equals one of the mapped
                        // strings exactly; this contains is List.contains, not the infix helper,
                        // and a missing key gives '0'.
                        version
                            .diagnosticsStringRepresentations[index]
                            ?.let {
                                diagnosticNames.contains(it)
                            } == true -> '1'
                        else -> '0'
                    }
                }
            }
            // Encode binary representation of the encoded diagnostic to base 64 to save some more space
            .let {
                Base2StringRepresentationToBase64Coder().encodeBytesToBase64(it)
            }
    }
}
