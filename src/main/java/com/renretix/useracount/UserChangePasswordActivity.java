/*
 * Screen where a signed-in user replaces their password using three password inputs: old, new and
 * repeated. onNewPasswordClick checks the inputs locally and only then calls
 * invokeChangeUserPassword, which starts a ChangeUserPasswordTask with the new and old values.
 * mCallbackChangeUserPassword reacts to the result. On a token refresh it calls invokeAPPInit, and
 * appInitEndedCallback sends the request again. Leaving the screen always goes through
 * onBackPressed, which hides the keyboard and returns RESULT_OK.
 */
package com.renretix.useracount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.R;
import com.renretix.activities.BaseActivity;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.models.results.ChangeUserPasswordResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.ServiceTaskCallback;
import com.renretix.services.usermanager.ChangeUserPasswordTask;
import com.renretix.useraccount.v2.delivery.register.PasswordInput;

@Instrumented
public class UserChangePasswordActivity extends BaseActivity {

	ViewGroup scrollContainer;
    PasswordInput oldPasswordInput;
    PasswordInput newPasswordInput;
    PasswordInput repeatPasswordInput;
    
    /**
     * The most recent request. It is kept so onDestroy can close its dialog and cancel it.
     */
    private ChangeUserPasswordTask mTaskChangeUserPassword;
    

    
    private ServiceTaskCallback<ChangeUserPasswordResult> mCallbackChangeUserPassword = new ServiceTaskCallback<ChangeUserPasswordResult>() {
        
        @Override
        public void onRefreshToken() {
            // The password request is not resent here; appInitEndedCallback does that.
            invokeAPPInit();
        }

        @Override
        public void onFail() {
            // Any exception from showing the dialog is swallowed, so a failure reply cannot crash
            // the screen.
            try {
                showDialog(59);
            } catch (Exception e) {
            }
            
        }

        @Override
        public void onSuccess(ChangeUserPasswordResult result) {
        	// Only responseCode 0 counts as success, and in that case the screen stays open. The
        	// reply "USR_INCORRECT_PASSWORD" sets the inherited warningMessage before dialog 60 is
        	// shown. Any other reply, including a null result, closes the screen through
        	// onBackPressed.
        	if(result != null && result.responseCode == 0){
        		invokeLog("ChangePassword", "");
        	}else if(result != null && result.msg != null && result.msg.equals("USR_INCORRECT_PASSWORD")){
        		warningMessage = getString(R.string.change_pass_old_password_incorrect);
        		showDialog(60);
        		
        	}else{
        		onBackPressed();
        	}
        }

    };

    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; the action bar title also
        // uses scrollContainer.
        setContentView(R.layout.user_change_password);
        scrollContainer = (ViewGroup) findViewById(R.id.scrollViewChangePasswordContainer);
        loadActionBarTitle(getString(R.string.change_pass_title), false,scrollContainer, false);
        getUiComponent().inject(this);
        oldPasswordInput = (PasswordInput)findViewById(R.id.editTextOldPassword);
        newPasswordInput = (PasswordInput)findViewById(R.id.editTextNewPassword);
        repeatPasswordInput = (PasswordInput)findViewById(R.id.editTextRepeatPassword);
        PeyaButton newPasswordBtn = (PeyaButton)findViewById(R.id.buttonNewPassword);
        // Needs the three inputs to be assigned first, so it comes last.
        setupPasswordFields();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        // Makes later getIntent calls return the newest intent rather than the one that created
        // the activity.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no request was ever started. The progress dialog is closed first, then the
        // task is cancelled with interruption allowed.
        if (mTaskChangeUserPassword != null) {
            mTaskChangeUserPassword.cancelDialog();
            mTaskChangeUserPassword.cancel(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    
    @Override
    public void onBackPressed() {
    	closeKeyboard();
    	
    	// RESULT_OK is set with an empty intent on every exit, whatever the outcome of the
    	// request.
    	Intent returnIntent = new Intent();
    	setResult(RESULT_OK, returnIntent);     
    	finish();
    }
    private void closeKeyboard(){
    	try{
    		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    		// Any view in the window gives the token needed to hide the keyboard. Exceptions are
    		// printed and ignored.
    		inputManager.hideSoftInputFromWindow(oldPasswordInput.getWindowToken(), 0);
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
    
    @Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
        case android.R.id.home:
        	InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        	// onBackPressed hides the keyboard again through closeKeyboard.
        	inputManager.hideSoftInputFromWindow(newPasswordInput.getWindowToken(), 0);
    		onBackPressed();
        	return true;
        }
        return super.onOptionsItemSelected(item);
	}

    private void invokeChangeUserPassword(){
        // A new task is created on each call and replaces the previous reference.
        mTaskChangeUserPassword = new ChangeUserPasswordTask(this, JSONClient.DialogType.NORMAL);
        mTaskChangeUserPassword.setCallback(mCallbackChangeUserPassword);
        String newPass = newPasswordInput.getInputValue();
        String oldPass = oldPasswordInput.getInputValue();
		// The task receives the new password first and the old one second.
		AsyncTaskInstrumentation.execute(mTaskChangeUserPassword, newPass, oldPass);
    }
    
    @Override
    public void appInitEndedCallback() {
        // Resends the request once app init completes after a token refresh.
        invokeChangeUserPassword();
    }

    /*
     * Events
     */
    public void onNewPasswordClick(final View v) {
        // Two checks run in order. For example, "abc1234" and "abc1235" fail the match check: both
        // inputs show error2, the length check is skipped and no request is sent. "abc" and "abc"
        // match, but both are shorter than 6 characters, so each one shows error1. Only matching
        // values of 6 or more characters clear the errors and send the request.
        boolean passwordMatch = true;
        
		if (!newPasswordInput.getInputValue().equals(repeatPasswordInput.getInputValue())) {
		    passwordMatch = false;
		    newPasswordInput.showError(getString(R.string.change_pass_error2));
		    repeatPasswordInput.showError(getString(R.string.change_pass_error2));
		} else {
		    newPasswordInput.clearErrorsInput();
		    repeatPasswordInput.clearErrorsInput();
		}

		if (passwordMatch && (newPasswordInput.getInputValue().length() < 6 || repeatPasswordInput.getInputValue().length() < 6)) {
		    if (newPasswordInput.getInputValue().length() < 6) {
		        newPasswordInput.showError(getString(R.string.change_pass_error1));
		    }
		    if (repeatPasswordInput.getInputValue().length() < 6) {
		        repeatPasswordInput.showError(getString(R.string.change_pass_error1));
		    }
		    passwordMatch = false;
		} else {
		    if (passwordMatch) {
    		    newPasswordInput.clearErrorsInput();
    		    repeatPasswordInput.clearErrorsInput();
		    }
		}

        if (passwordMatch) {
            newPasswordInput.clearErrorsInput();
            repeatPasswordInput.clearErrorsInput();
            invokeChangeUserPassword();
        }
    }

    private void setupPasswordFields() {
        // Each input gets a listener that does nothing, and then its hint text.
        oldPasswordInput.addPasswordChangedListener(s -> null);
        oldPasswordInput.setInputHint(R.string.change_pass_old_password);
        newPasswordInput.addPasswordChangedListener(s -> null);
        newPasswordInput.setInputHint(R.string.change_pass_new_password);
        repeatPasswordInput.addPasswordChangedListener(s -> null);
        repeatPasswordInput.setInputHint(R.string.change_pass_repeat_password);
    }
}
