package com.renretix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renretix.activities.dialogs.ErrorDialog;
import com.renretix.baseui.views.BaseInitializedActivity;
import com.renretix.databinding.UserChangeEmailBinding;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.models.Session;
import com.renretix.models.results.ChangeUserEmailResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.ServiceTaskCallback;
import com.renretix.services.usermanager.ChangeUserEmailTask;
import com.renretix.utils.WebValidator;

/**
 * The account's e-mail change (the account screen's request code 41): shows the current e-mail, takes the new one
 * and the password, checks the e-mail's form, and sends both (ChangeUserEmailTask). Once the server takes it, the
 * session holds the new e-mail and the account screen reloads the user.
 */
public class UserChangeEmailActivity extends BaseInitializedActivity {

    private static final String ERROR_DIALOG_TAG = "59"; // the tag the legacy screens show the error dialog under
    /** The extra the account screen reads back to reload the user. */
    private static final String EXTRA_SOMETHING_HAS_CHANGED = "somethingHasChanged";
    private static final int RESPONSE_OK = 200;

    private final Session session = PeyaKoinJavaComponent.get(Session.class);
    private UserChangeEmailBinding binding;
    private ChangeUserEmailTask changeEmailTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserChangeEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textViewUserChangeEmailEmail.setText(session.getUserEmail());
        showInvalidEmail(false);
        binding.imageViewChangeEmailInvalidEmailCancel.setOnClickListener(v -> {
            binding.editTextNewEmail.setText("");
            showInvalidEmail(false);
        });
        binding.buttonNewEmail.setOnClickListener(v -> changeEmail());
    }

    private void showInvalidEmail(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.textViewIncorrectEmailNewEmail.setVisibility(visibility);
        binding.imageViewChangeEmailInvalidEmailCancel.setVisibility(visibility);
    }

    private void changeEmail() {
        String newEmail = binding.editTextNewEmail.getText().toString().trim();
        String password = binding.editTextEmailPass.getText().toString();
        if (!WebValidator.isValidEmail(newEmail)) {
            showInvalidEmail(true);
            return;
        }
        showInvalidEmail(false);
        changeEmailTask = new ChangeUserEmailTask(this, JSONClient.DialogType.NORMAL);
        changeEmailTask.setCallback(new ServiceTaskCallback<ChangeUserEmailResult>() {
            @Override
            public void onSuccess(ChangeUserEmailResult result) {
                if (result != null && result.responseCode == RESPONSE_OK) {
                    session.setUserEmail(newEmail);
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_SOMETHING_HAS_CHANGED, true));
                    finish();
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFail() {
                showErrorDialog();
            }

            @Override
            public void onRefreshToken() {
            }
        });
        // The task reads the new e-mail first, then the password.
        changeEmailTask.execute(newEmail, password);
    }

    /** The legacy screens' generic error dialog, skipped once the state is saved (it can no longer be committed). */
    private void showErrorDialog() {
        if (!getSupportFragmentManager().isStateSaved()) {
            ErrorDialog.newInstance().show(getSupportFragmentManager(), ERROR_DIALOG_TAG);
        }
    }

    @Override
    protected void onDestroy() {
        if (changeEmailTask != null) {
            changeEmailTask.cancel(true);
        }
        super.onDestroy();
    }
}
