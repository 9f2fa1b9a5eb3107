/*
 * Detects signs of a rooted Android device and publishes an encoded summary of the findings as a
 * tracking global. initialize asks the feature-flag executor whether diagnosis is enabled, and
 * only then does initDiagnostics run. initDiagnostics first publishes "Not completed", then starts
 * an IO task that runs collectResults, encodes the list with the V1 mapper and publishes the
 * result. Each check is a DiagnosticCheck whose lambda receives the check itself, so it can stamp
 * its own key into the DiagnosticResult it returns.
 */
package com.renretix.infosec.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.tracking.core.Global
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlinx.coroutines.Job
import com.renretix.tracking.TrackingManager
import java.io.File

/**
 * Runs a set of root-detection diagnostics on the device and reports the encoded results.
 */
internal class InfosecImpl(
    private val context: Context,
    fileUtils: FileUtils,
    zipUtils: ZipUtils,
    private val fwfExecutor: FwfExecutor
) : Infosec {

    /**
     * One check's outcome; extraInfo carries the matching paths or package names and is empty when
     * the check has nothing to list.
     */
    internal data class DiagnosticResult(
        val diagnosticName: String,
        val rootDetected: Boolean,
        val extraInfo: List<String> = listOf()
    )

    /**
     * Passes itself to the procedure so that the lambda can read key, which is declared after it
     * in the constructor.
     */
    internal class DiagnosticCheck(private val procedure: (DiagnosticCheck) -> DiagnosticResult, val key: String) {
        fun runCheck(): DiagnosticResult {
            return procedure(this)
        }
    }

    /**
     * Starts as "Disabled" only in this field; TrackingManager receives only values passed through
     * setResultsBase64Representation.
     */
    private var resultsBase64Representation = "Disabled"
    /**
     * Each initDiagnostics call replaces this reference; the earlier job is not cancelled here.
     */
    private var diagnosticJob: Job? = null

    /**
     * Root is reported only for a non-emulator build tagged test-keys. A null ANDROID_ID or a
     * PRODUCT of "sdk", "google_sdk" or starting with "sdk_" counts as an emulator, so a test-keys
     * build with PRODUCT "sdk_phone" gives false.
     */
    private val isNotEmulatorButContainsTestKeys = DiagnosticCheck(
        procedure = { check: DiagnosticCheck ->
            val androidId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val emulatorPrefixes: Boolean = Build.PRODUCT?.startsWith("sdk_") ?: false
            val isEmulator: Boolean = Build.PRODUCT == "sdk"
                || Build.PRODUCT == "google_sdk"
                || null == androidId
                || emulatorPrefixes
            val containsTestKeys = Build.TAGS.contains("test-keys")
            DiagnosticResult(check.key, !isEmulator && containsTestKeys)
        },
        key = "phisical_device_with_test_keys"
    )

    /**
     * Root is flagged if any listed path exists according to fileUtils.exists, and the existing
     * paths are reported as extraInfo.
     */
    private val containsSuExecutables = DiagnosticCheck(
        procedure = { check: DiagnosticCheck ->
            val paths: List<String> = listOf(
                "/system/bin/su",
                "/system/xbin/su",
                "/sbin/su",
                "/system/su",
                "/system/bin/.ext/.su", //chainfire supersu
                "/system/usr/we-need-root/su-backup",
                "/system/xbin/mu"
            )
            val existingSuExecutables: List<String> = paths.filter { fileUtils.exists(it) }
            DiagnosticResult(
                check.key,
                existingSuExecutables.isNotEmpty(),
                extraInfo = existingSuExecutables
            )
        },
        key = "su_executables_detected"
    )

    /**
     * Any system directory that fileUtils reports as writable flags root, and those directories
     * are reported as extraInfo.
     */
    private val hasModifiedPermissionsOnFilesystem = DiagnosticCheck(
        procedure = { check: DiagnosticCheck ->
            val pathsToCheck: List<String> = listOf(
                "/data",
                "/",
                "/system",
                "/system/bin",
                "/system/sbin",
                "/system/xbin",
                "/vendor/bin",
                "/sys",
                "/sbin",
                "/etc",
                "/proc",
                "/dev"
            )
            val modifiedPaths = pathsToCheck.filter { fileUtils.canWrite(it) }
            DiagnosticResult(
                check.key,
                modifiedPaths.isNotEmpty(),
                extraInfo = modifiedPaths
            )
        },
        key = "file_system_permissions_modified"
    )

    private val hasSuApksInstalled = DiagnosticCheck(
        procedure = { check: DiagnosticCheck ->
            val suPackages: MutableSet<String> = mutableSetOf()
            val suKnownPackages = listOf(
                "com.noshufou.android.su",
                "com.thirdparty.superuser",
                "eu.chainfire.supersu",
                "com.koushikdutta.superuser",
                "com.zachspong.temprootremovejb",
                "com.ramdroid.appquarantine"
            )
            val installedApplications = context.packageManager.getInstalledApplications(0)
            // Only installed packages that are known SU managers count
            for (pkg in installedApplications.map { it.packageName }.filter { it in suKnownPackages }) {
                // Adds exact matches from the known list.
                suPackages.add(pkg)
            }
            if (installedApplications.any { it.packageName.startsWith("eu.chainfire.") }) {
                // Also adds a wildcard marker for any package with this prefix. With
                // eu.chainfire.supersu installed, both "eu.chainfire.supersu" and "eu.chainfire.*"
                // end up in extraInfo.
                suPackages.add("eu.chainfire.*")
            }
            DiagnosticResult(
                check.key,
                suPackages.isNotEmpty(),
                extraInfo = suPackages.toList()
            )
        },
        key = "su_apks_detected"
    )

    @SuppressLint("NewApi")
    private val isBusyboxAvailable = DiagnosticCheck(
        procedure = { check: DiagnosticCheck ->
            var busyBoxAvailable = true
            try {
                // Busybox is treated as available when launching the command and reading its
                // output succeed. The exit code is not inspected.
                val cmd = Runtime.getRuntime().exec("busybox df")
                try {
                    cmd.inputStream.bufferedReader().use {
                        it.readLines()
                    }
                } finally {
                    // Runs even when reading throws, so the process's streams are closed and the
                    // process is destroyed on every path.
                    cmd.outputStream.close()
                    cmd.errorStream.close()
                    cmd.destroy()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, including exec failing because no busybox binary is found, marks
                // busybox as unavailable.
                busyBoxAvailable = false
            }
            DiagnosticResult(
                check.key,
                busyBoxAvailable
            )
        },
        key = "bussybox_available"
    )

    private val isCyanogenmodSuActivityPresent = DiagnosticCheck(
        procedure = { check: DiagnosticCheck ->
            var cyanogenmodSuActivityDetected = false
            try {
                // GET_ACTIVITIES is needed so that the activities array is filled. If the settings
                // package is missing, NameNotFoundException leaves the result false.
                val pm = context.packageManager.getPackageInfo("com.android.settings", PackageManager.GET_ACTIVITIES)
                for (info in pm.activities) {
                    if ("cyanogenmod.superuser" == info.name) {
                        cyanogenmodSuActivityDetected = true
                        break
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            DiagnosticResult(
                check.key,
                cyanogenmodSuActivityDetected
            )
        },
        key = "cyanogenmod_su_activity_detected"
    )

    /**
     * Flags root when no entry in the OTA certificate zip matches the pattern, that is, no entry
     * name ends in ".pem".
     */
    private val otaCertsMissing = DiagnosticCheck(
        procedure = { check: DiagnosticCheck ->
            DiagnosticResult(
                check.key,
                !zipUtils.containsFileNameMatchingPattern("/etc/security/otacerts.zip", """.*\.pem$""")
            )
        },
        key = "ota_certs_missing"
    )

    /**
     * Runs the seven checks in a fixed order on the caller's thread and appends a synthetic
     * "overall_device_is_rooted" entry, so the list always has eight results. If only
     * su_apks_detected is true, the overall entry is true.
     */
    private fun collectResults(): ArrayList<DiagnosticResult> {
        var rootDetected = false
        val results = arrayListOf<DiagnosticResult>()

        for (check in listOf(
            isNotEmulatorButContainsTestKeys,
            containsSuExecutables,
            hasModifiedPermissionsOnFilesystem,
            hasSuApksInstalled,
            isBusyboxAvailable,
            isCyanogenmodSuActivityPresent,
            otaCertsMissing
        )) {
            val result = check.runCheck()
            if (result.rootDetected) {
                rootDetected = true
            }
            results.add(result)
        }

        results.add(
            DiagnosticResult(
                "overall_device_is_rooted",
                rootDetected
            )
        )
        return results
    }

    override fun initialize() {
        // The callback starts diagnostics only when the flag is enabled. Otherwise nothing is
        // published.
        fwfExecutor.getFeature(InfosecFwfFlags.FLAG_PERFORM_ROOT_DIAGNOSIS.key) { result ->
            if (result.isEnabled) initDiagnostics()
        }
    }

    override fun initDiagnostics() {
        // Published before the task starts, so readers see "Not completed" while the checks run.
        setResultsBase64Representation("Not completed")
        diagnosticJob = launchTask(
            dispatcherType = DispatcherType.IO,
            block = {
                val diagnosticResults = collectResults()
                var encodedDiagnostic: String
                try {
                    // Only encoding failures are caught here and replaced by "Error"; an exception
                    // thrown by collectResults is not handled in this block.
                    val encoder = DiagnosticDataToBase64StringMapper(DiagnosticDataToBase64StringMapper.V1)
                    encodedDiagnostic = encoder.encodeDiagnosticsToBase64String(diagnosticResults)
                } catch (e: Exception) {
                    e.printStackTrace()
                    encodedDiagnostic = "Error"
                }
                setResultsBase64Representation(encodedDiagnostic)
            }
        )
    }

    fun setResultsBase64Representation(resultsBase64Representation: String) {
        // Updates the tracking global and the field together. The IO task calls this method as
        // well as the caller's thread.
        TrackingManager.setGlobal(Global.ROOT_DIAGNOSTIC, resultsBase64Representation)
        this.resultsBase64Representation = resultsBase64Representation
    }
}
