/*
 * Shows a version-update screen for a Versioning received at launch, filling the title, image,
 * message and button text from a VersionViewModel's observed streams. User actions (close icon,
 * back, update button) go to the view model. Its state decides whether the close icon is shown or
 * the screen finishes and the app's main flow opens. An update link it emits goes to UpdateHandler
 * with the version's type. Dismissing an update of type SHOULDUPDATE also finishes and opens the
 * app.
 */
package com.renretix.app_versioning.view.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.renretix.app_versioning.businesslogic.UpdateHandler
import com.renretix.app_versioning.businesslogic.entities.Versioning
import com.renretix.app_versioning.businesslogic.entities.VersioningEnums.VersionMessageType
import com.renretix.app_versioning.businesslogic.viewmodels.VersionViewModel
import com.renretix.app_versioning.businesslogic.viewmodels.VersionViewModel.State
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.peya_in_app_update.businesslogic.lifecycle.InAppUpdateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import dagger.Lazy
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.app_versioning.databinding.VersionUpdateBinding

@AndroidEntryPoint
internal class VersioningActivity : Hilt_VersioningActivity(), CustomPrimaryToolbar.NavigationListener, InAppUpdateListener {

    @Inject
    internal lateinit var appProperties: Lazy<AppProperties>
    @Inject
    internal lateinit var updateHandler: Lazy<UpdateHandler>
    @Inject
    internal lateinit var applicationFlows: Lazy<ApplicationFlows>
    private lateinit var binding: VersionUpdateBinding
    private lateinit var viewModel: VersionViewModel

    /**
     * Kept as a field so onUpdateDismissed can read the version type after onCreate; null until
     * onCreate has run.
     */
    private var version: Versioning? = null

    override fun isNavigationEnabled(): Boolean = true

    override fun onCloseClicked() {
        viewModel.close(CLOSE_X_CLICKED, true)
    }

    /**
     * Back skips the default finish and only reports to the view model, which decides through its
     * state whether the screen closes.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        viewModel.close(CLOSE_BACK_CLICKED, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = VersionUpdateBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        // A restored state takes precedence over the launch intent
        version = savedInstanceState?.getParcelable<Versioning>(VERSION_ARGUMENT)
            ?: intent.getParcelableExtra<Versioning>(VERSION_ARGUMENT)
        // Throws IllegalArgumentException when neither the saved bundle nor the intent holds a
        // Versioning; the non-null local shadows the field so the lambdas below capture it.
        val version = requireNotNull(version) { "Versioning is required to start this activity" }

        // The viewModels delegate returns the activity-scoped instance, which is reused across
        // configuration changes.
        viewModel = viewModels<VersionViewModel>().value
        binding.buttonUpdate.setOnClickListener { viewModel.onExternalButtonClicked() }

        with(viewModel) {
            state().observe(this@VersioningActivity) { state ->
                when (state) {
                    // The toolbar's close listener is attached only on this state, so
                    // onCloseClicked can fire only after the view model asks for the icon.
                    State.SHOW_CLOSE_ICON -> binding.customToolbarUpdate.setNavigationClickListener(this@VersioningActivity)
                    State.HIDE_CLOSE_ICON -> binding.customToolbarUpdate.hideNavigationIcon()
                    State.CLOSE -> {
                        finish()
                        applicationFlows.get().openApp(this@VersioningActivity)
                    }
                }
            }
            title().observe(this@VersioningActivity) { binding.textViewVersionTitle.text = it }
            image().observe(this@VersioningActivity) { it.loadImage(binding.imageViewUpdate) }
            message().observe(this@VersioningActivity) { binding.textViewVersionMessage.text = it }
            buttonText().observe(this@VersioningActivity) { binding.buttonUpdate.text = it }
            // Each emitted link starts an update; the completion callback feeds back into
            // onExternalButtonClicked.
            updateLink().observe(this@VersioningActivity) { link ->
                updateHandler.get().update(
                    this@VersioningActivity,
                    link,
                    version.versionType(),
                ) { viewModel.onExternalButtonClicked() }
            }
            // Called last, once every observer above is registered.
            load(version)
        }
    }

    /**
     * Uses the receiver string as Coil's request data and loads it asynchronously into the view;
     * the returned Disposable is ignored by the caller.
     */
    private fun String.loadImage(imageView: ImageView): Disposable {
        return Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(data = this)
                .target(imageView)
                .build(),
        )
    }

    override fun onError(error: Throwable) = Unit

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the launch intent's extra rather than the field.
        outState.putParcelable(VERSION_ARGUMENT, intent.getParcelableExtra<Versioning>(VERSION_ARGUMENT))
    }

    override fun onUpdateDismissed() {
        version?.versionType()?.let {
            // Only a SHOULDUPDATE dismissal leaves the screen; any other type keeps it open.
            if (VersionMessageType.SHOULDUPDATE == it) {
                finish()
                applicationFlows.get().openApp(this)
            }
        }
    }

    companion object {
        /**
         * Shared key for the intent extra and the saved-state bundle.
         */
        private const val VERSION_ARGUMENT = "versioning"
        private const val CLOSE_X_CLICKED = "cross"
        private const val CLOSE_BACK_CLICKED = "button"

        /**
         * Opens the versioning screen for the given version message.
         */
        fun getIntent(context: Context, versioning: Versioning): Intent =
            Intent(context, VersioningActivity::class.java).putExtra(VERSION_ARGUMENT, versioning)
    }
}
