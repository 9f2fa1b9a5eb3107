/*
 * Calls the remote data source and, on success, rewrites the screen's user settings from the
 * autofill flag and the caller's remote settings. Failures are returned unchanged.
 */
package com.renretix.fintech_challenges.entercvvredesign.domain.usecase

import com.renretix.fintech_challenges.entercvvredesign.data.datasource.GetEnterCardCvvV2RemoteDataSource
import model.EnterCardCvv
import result.CvvResult

public class GetEnterCardCvvV2(
    private val getEnterCardCvvV2DataSource: GetEnterCardCvvV2RemoteDataSource
) {

    public suspend operator fun invoke(
        instrumentId: String,
        remoteUserSettings: RemoteUserSettings,
        withAutofillEnabled: Boolean,
    ): CvvResult<EnterCardCvv> {
        return when (val cvvResult = getEnterCardCvvV2DataSource.getEnterCardCvv(instrumentId)) {
            is CvvResult.Success -> {
                val enterCardCvv = cvvResult.data
                // Without autofill the user settings are dropped
                val updatedSettings = enterCardCvv.userSettings.let {
                    // The settings also become null when the fetched screen has none, even with
                    // autofill enabled.
                    if (withAutofillEnabled && it != null) {
                        // A non-null remote fillByDefault overrides the fetched value. For
                        // example, a null remote value with a fetched true keeps true, while a
                        // remote false replaces it with false.
                        it.copy(fillByDefault = remoteUserSettings.fillByDefault ?: it.fillByDefault)
                    } else {
                        null
                    }
                }
                CvvResult.Success(
                    enterCardCvv.copy(
                        userSettings = updatedSettings)
                )
            }
            is CvvResult.Failure -> {
                cvvResult
            }
        }
    }

    companion object
}
