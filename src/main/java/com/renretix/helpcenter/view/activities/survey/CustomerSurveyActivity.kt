/*
 * Shows a customer survey in a web view and clears the stored survey ids when the user leaves it.
 * getIntent builds the survey URL from the session, deflection and global entity ids and passes it
 * with a title as extras. On back press, the activity reports the close with the time since
 * opening, then removes the stored ids.
 */
package com.renretix.helpcenter.view.activities.survey

import android.content.Context
import android.content.Intent

import com.renretix.base_webview.ui.WebViewActivity
import com.renretix.helpcenter.businesslogic.tracking.HelpCenterTrackingHandler
import com.renretix.helpcenter.utils.HelpCenterUtils
import com.renretix.models.extensions.orNoSet
import com.renretix.servicecore.internal.localstorage.Preferences

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getKoin

class CustomerSurveyActivity : WebViewActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
        helpCenterTrackingHandler.sendOnlineHelpSurveyClosed(HelpCenterUtils.setTimeDiffFromOpen().orNoSet())
        cleanOnlineHelpData(false)
    }

    /**
     * Clears the three ids written by HelpCenterInterface; the survey days preference is removed
     * only on logout.
     */
    fun cleanOnlineHelpData(isLogout: Boolean) {
        preferences.removePersonalizationAttribute("pref_csat_survey_deflection")
        preferences.removePersonalizationAttribute("pref_csat_survey_session")
        preferences.removePersonalizationAttribute("pref_csat_survey_global_entity")
        if (isLogout) {
            preferences.removePersonalizationAttribute("pref_csat_survey_days")
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must stay on one thread.
     */
    private val helpCenterTrackingHandler: HelpCenterTrackingHandler by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(HelpCenterTrackingHandler::class)
    }
    private val preferences: Preferences by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(Preferences::class)
    }

    companion object {
        fun getIntent(
            context: Context,
            sessionId: String,
            deflectionId: String,
            globalEntityId: String
        ): Intent {
            // The deflection id is sent as global_ccr_code, next to global_entity_id and
            // flow_session_id.
            val url = "https://surveys.example/jfe/form/SURVEY_ID_PLACEHOLDER?global_ccr_code=$deflectionId" +
                "&global_entity_id=$globalEntityId&source=helpcenter&survey_origin=self_service&type=Customer&flow_session_id=$sessionId"
            val intent =
                Intent(context, CustomerSurveyActivity::class.java)
            intent.putExtra("web_view_url", url)
            intent.putExtra("web_view_title", "Antes de irte")
            return intent
        }
    }
}
