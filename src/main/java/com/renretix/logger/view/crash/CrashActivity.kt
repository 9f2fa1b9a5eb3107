package com.renretix.logger.view.crash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.logger.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown after an uncaught exception: tells the user the app stopped and restarts it from the
 * splash screen. The intent carries the crash-restart mark that the application handler reads, so
 * a crash on this screen goes straight to the splash screen instead.
 */
@AndroidEntryPoint
class CrashActivity : Hilt_CrashActivity() {

    @Inject
    lateinit var applicationFlows: ApplicationFlows

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.logger_activity_crash)
        findViewById<LoggerButton>(R.id.logger_crash_restart).setOnClickListener {
            applicationFlows.gotoSplashWithClearTaskFlag(this)
            finish()
        }
    }

    companion object {
        const val EXTRA_CRASH_RESTARTED = "crash_handler_restarted"

        /** Opens the crash screen in a new task, from any context (the application's too). */
        fun newInstance(context: Context, wasAlreadyRestarted: Boolean) {
            val intent = Intent(context, CrashActivity::class.java)
                .putExtra(EXTRA_CRASH_RESTARTED, wasAlreadyRestarted)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
