/*
 * Runs the account screen: a header with name, email and photo, editable name, last name and
 * nickname fields, logout actions, a settings link and a loyalty subscriptions section. The
 * fragment is the view half of an injected presenter: it forwards keystrokes, save clicks and
 * logout choices to it, and the presenter calls back into the view methods to fill fields and show
 * or hide sections. Each screen opened with startActivityForResult comes back through
 * onActivityResult, where the request code picks the handler. A profile photo from the camera or
 * gallery goes through one temp file and then a crop screen, and the cropped file path goes back
 * to the presenter.
 */
package com.renretix.loyalties.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renretix.R;
import com.renretix.activities.UserChangeEmailActivity;
import com.renretix.activities.UserSettingsActivity;
import com.renretix.activities.customviews.note.CustomViewNote;
import com.renretix.activities.customviews.note.CustomViewNoteCallback;
import com.renretix.activities.dialogs.WarningDialog;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.loyalties.activities.MyAccountActivity;
import com.renretix.loyalties.contracts.MyAccountFormContract;
import com.renretix.loyalties.dialogs.ImageSourceDialog;
import com.renretix.loyalties.presenters.MyAccountPresenter;
import com.renretix.models.enums.Origin;
import com.renretix.models.results.ProgramSubscriptionResult;
import com.renretix.my_account.common.presentation.toast.FeedbackBar;
import com.renretix.my_account.ui.password.change.model.ChangePasswordData;
import com.renretix.my_account.ui.password.change.model.ChangePasswordDataType;
import com.renretix.my_account.ui.password.common.PasswordActivity;
import com.renretix.utils.InternalStorageContentProvider;
import com.renretix.utils.imageloader.ImageLoader;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * The presenter field is filled through the Hilt base class, and the Koin lookups below run at
 * construction, so both are ready before onCreate. The host must call setListener before the
 * fragment resumes, and the camera option needs the host to be a MyAccountActivity.
 */
@AndroidEntryPoint
public class MyAccountFragment extends Hilt_MyAccountFragment implements MyAccountFormContract.View, ImageSourceDialog.ActionClickListener, LogoutDialogFragment.NoticeDialogListener, CustomViewNoteCallback {
    public static final String TAG = "MyAccountFragment";
    /**
     * Serves as a dialog tag and is also stored in lastAction by proceedLogout, so it is the
     * action reported when the screen closes.
     */
    private static final String LOGOUT_ACTION = "Logout";
    /**
     * Used only as a dialog tag, so onDialogPositiveClick can tell which logout was confirmed.
     */
    private static final String LOGOUT_ALL_DEVICES_ACTION = "Logout_all_devices";
    /**
     * Extra key read from the change-password screen's result intent.
     */
    private static final String KEY_CHANGE_PASSWORD_DATA = "KEY_CHANGE_PASSWORD_DATA";
    /**
     * Total time in milliseconds that the subscription note stays up before it slides away.
     */
    private static final int START_TIME_NOTE = 5000;
    /**
     * Tick interval for the note timer; ticks are ignored, so only the 5000 ms total matters.
     */
    private static final int END_TIME_NOTE = 1000;
    /**
     * Upper bound in pixels for each side of the cropped photo; together with MIN_CROP_IMAGE the
     * result stays between 200 and 1024 px per side.
     */
    private static final int MAX_CROP_IMAGE = 1024;
    private static final int MIN_CROP_IMAGE = 200;
    /**
     * Used for both width and height, so the crop is square (1:1).
     */
    private static final int ASPECT_CROP_IMAGE = 1;
    @Inject
    MyAccountPresenter presenter;
    @BindView(R.id.my_account_save_changes_button)
    PeyaButton saveChanges;
    @BindView(R.id.my_account_name_header_text_view)
    TextView headerFullName;
    @BindView(R.id.my_account_email_header_text_view)
    TextView headerEmail;
    @BindView(R.id.my_account_name_text_view)
    LabeledEditText userDataName;
    @BindView(R.id.my_account_lastname_text_view)
    LabeledEditText userDataLastName;
    @BindView(R.id.my_account_nickname_text_view)
    LabeledEditText userDataNickName;
    @BindView(R.id.my_account_photo_header_ImageView)
    RoundedImageView headerPhoto;
    @BindView(R.id.logout)
    ConstraintLayout logout;
    @BindView(R.id.logout_all_devices)
    ConstraintLayout logoutAllDevices;
    @BindView(R.id.my_account_configuration_button)
    TextView configurations;
    @BindView(R.id.my_account_change_password_button)
    TextView changePassword;
    @BindView(R.id.my_account_container)
    ConstraintLayout myAccountContainer;
    @BindView(R.id.saveChangesButtonContainer)
    FrameLayout saveChangesContainer;
    @BindView(R.id.my_account_customVieNote)
    CustomViewNote customViewNote;
    @BindView(R.id.my_account_loyalties_section)
    ConstraintLayout loyaltiesSection;
    @BindView(R.id.loyalty_banner_image)
    ImageView alliancesBanner;
    /**
     * Taken from the Koin component when the field initialises, not from Hilt like the presenter.
     */
    private final ImageLoader imageLoader = PeyaKoinJavaComponent.get(ImageLoader.class);
    private final NavigationCommandI navigationUtils = PeyaKoinJavaComponent.get(NavigationCommandI.class);
    /**
     * One-shot flag from the arguments; onResume clears it so settings open only once.
     */
    private boolean goToMySettings = false;
    /**
     * Deeplink program id passed to the presenter when subscriptions load; null when the screen
     * was not opened from a deeplink.
     */
    private String programId = null;
    /**
     * Holds a name stored by fromSubscriptionSuccess; onCreateView passes it to the presenter, and
     * it is null if nothing was stored.
     */
    private String programName = null;
    /**
     * Picks the exit path in finishMyAccount: true navigates to the shop list, false returns a
     * result to the calling activity.
     */
    private boolean pushed;
    /**
     * Action reported on exit; it is the empty string from onCreate until proceedLogout sets it to
     * LOGOUT_ACTION.
     */
    private String lastAction;
    /**
     * Taken from the extras of a returning screen and reported on exit.
     */
    private boolean languageChanged;
    private FragmentInteraction listener;
    /**
     * One file shared by the camera output, the gallery copy handed to the presenter and the input
     * of the crop screen.
     */
    private File mFileTemp;
    private Origin origin = Origin.MY_ACCOUNT;

    /**
     * Shortcut for the plain account screen: no deeplink program, MY_ACCOUNT origin, and settings
     * not opened automatically.
     */
    public static MyAccountFragment newInstance(boolean pushed) {
        return newInstance(pushed, null, Origin.MY_ACCOUNT, false);
    }

    /**
     * The bundle keys written here must match the ones onCreate reads back.
     */
    public static MyAccountFragment newInstance(boolean pushed, String programDeeplinkId, Origin origin, boolean goToMySettings) {
        MyAccountFragment fragment = new MyAccountFragment();
        Bundle arg = new Bundle();
        arg.putBoolean("pushed_account", pushed);
        arg.putBoolean("go_to_my_settings", goToMySettings);
        arg.putString("program_deeplink_id", programDeeplinkId);
        arg.putSerializable("program_origin", origin);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected MyAccountFormContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void initializeInjector() {
        // Do nothing
    }

    @OnClick(R.id.my_account_add_subscription)
    public void onAddSubscriptionClick() {
        // Opens the subscriptions list with the presenter's filter list and the origin this screen
        // was opened with.
        navigationUtils.gotoSubscriptionsActivity(getActivity(), presenter.getFilterList(), origin, false);
    }

    /**
     * Public entry for the host's back handling; it leaves through the same path as logout, with
     * whatever lastAction currently holds.
     */
    public void onBackPressed() {
        finishMyAccount();
    }

    @Override
    public void onCloseClick() {
        hideCustomViewNote();
    }

    private void navigateTo(
            Intent intent,
            int code
    ) {
        startActivityForResult(intent, code);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the fields keep their declared defaults.
        if (getArguments() != null) {
            this.pushed = getArguments().getBoolean("pushed_account", false);
            this.goToMySettings = getArguments().getBoolean("go_to_my_settings", false);
            this.programId = getArguments().getString("program_deeplink_id", null);
            this.origin = (Origin) getArguments().getSerializable("program_origin");

        }
        // Only builds the File object in the app-specific external Pictures directory; the camera
        // or the presenter writes the bytes later.
        mFileTemp = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_photo.jpg");
        this.lastAction = "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds the fields before the presenter starts, so bound views are set for any
        // view method the presenter calls back.
        View view = inflater.inflate(R.layout.fragment_my_account_old, container, false);
        ButterKnife.bind(this, view);
        getPresenter().start(this);
        // Subscriptions load before setProgramNameSuccess, so a name that fromSubscriptionSuccess
        // stores during this call is the one passed on below.
        getPresenter().getUserSubscriptions(programId, origin);
        initUI();
        getPresenter().setProgramNameSuccess(this.programName);
        return view;
    }

    @Override
    public void canceled() {
        // Do nothing.
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialogFragment) {
        // The tag is the action string given in showLogoutConfirmation; any tag other than
        // LOGOUT_ALL_DEVICES_ACTION logs out from this device only.
        if (dialogFragment.getTag().equals(LOGOUT_ALL_DEVICES_ACTION)) {
            getPresenter().logoutFromAllDevices();
        } else {
            getPresenter().logoutFromThisDevice();
        }
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialogFragment) {
        // Do nothing.
    }

    @Override
    public void onDismissed() {
        // Do nothing
    }

    @Override
    public void onResume() {
        super.onResume();
        // listener is dereferenced without a null check, so setListener has to have been called by
        // now.
        listener.changeActionBarTitle(getString(R.string.my_account_title));
        if (goToMySettings) {
            // Cleared before navigating, so returning from settings and resuming again does not
            // reopen them.
            goToMySettings = false;
            configurationClicked();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound views and presenter are already set up.
        getPresenter().initView();
        headerPhoto.setOnClickListener(v -> showImageSourceDialog());
        logout.setOnClickListener(v -> showLogoutConfirmation(LOGOUT_ACTION));
        logoutAllDevices.setOnClickListener(v -> showLogoutConfirmation(LOGOUT_ALL_DEVICES_ACTION));
        configurations.setOnClickListener(v -> configurationClicked());
        changePassword.setOnClickListener(v -> changePasswordClicked());
    }

    private void initUI() {
        // Each keystroke sends the field's whole current text to the presenter; the three watchers
        // differ only in which presenter method they call.
        userDataName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                getPresenter().textChangeName(charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Not used.
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Not used.
            }
        });
        userDataLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                getPresenter().textChangeLastName(charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Not used.
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Not used.
            }
        });
        userDataNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                getPresenter().textChangeAlias(charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Not used.
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Not used.
            }
        });
        // Sends the current values of all three fields; validation and saving happen in the
        // presenter.
        saveChanges.setOnClickListener(v -> getPresenter().validateData(userDataName.getText(), userDataLastName.getText(), userDataNickName.getText(), false));
    }

    private void changePasswordClicked() {
        Intent intent = PasswordActivity.Companion.newIntentChangePasswordFlow(requireContext());
        // Request code 42 is matched in onActivityResult to show the change-password outcome.
        startActivityForResult(intent, 42);
    }

    private void hideCustomViewNote() {
        // Does nothing if the note is already hidden, for example when the close button ran before
        // the timer finished.
        if (customViewNote.getVisibility() == View.VISIBLE) {
            if (getContext() != null) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_note);
                customViewNote.setAnimation(animation);
                customViewNote.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The note is blocked while the slide-down runs, then unblocked and set to
                        // GONE when it ends.
                        customViewNote.setBlocked(true);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        customViewNote.setBlocked(false);
                        customViewNote.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // Do nothing
                    }
                });
                customViewNote.startAnimation(animation);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 42) {
                ChangePasswordData changePasswordData = data.getParcelableExtra(KEY_CHANGE_PASSWORD_DATA);
                changePasswordResponse(changePasswordData);
            } else if (requestCode == 44) {
                InputStream inputStream;
                try {
                    // Opens the document the user picked; if it cannot be opened, the exception is
                    // only logged and the presenter gets nothing.
                    inputStream = Objects.requireNonNull(getActivity()).getContentResolver().openInputStream(Objects.requireNonNull(data.getData()));
                    getPresenter().processImageFromGallery(inputStream, mFileTemp);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 45) {
                // The camera wrote the photo into mFileTemp, so cropping can start straight from
                // that file.
                startCropImage();
            } else {
                // 203: result of the crop screen started in startCropImage()
                if (requestCode == 203) {
                    CropImageView.CropResult result = CropImage.getActivityResult(data);
                    getPresenter().imageCropped(result.getUri().getPath());
                }
                // Every other request code, settings (30) among them, lands here. Example:
                // settings returns somethingHasChanged=true and language_changed=true, so
                // updateUserData(true) runs, and the language flag is later reported on exit.
                // languageChanged is overwritten on each such result and falls back to false when
                // the extra is absent.
                boolean somethingHasChanged = data.getBooleanExtra("somethingHasChanged", false);
                languageChanged = data.getBooleanExtra("language_changed", false);
                if (somethingHasChanged) {
                    getPresenter().updateUserData(languageChanged);
                }
            }
        }
    }

    private void configurationClicked() {
        Intent intent = new Intent(getContext(), UserSettingsActivity.class);
        // Request code 30 falls into the default branch of onActivityResult, which reads the
        // settings extras.
        navigateTo(intent, 30);
    }

    private void changeEmailClicked() {
        Intent intent = new Intent(getContext(), UserChangeEmailActivity.class);
        navigateTo(intent, 41);
    }

    public void setListener(FragmentInteraction listener) {
        this.listener = listener;
    }

    @Override
    public void finish() {
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void updateHeader(String name, String lastName, String email) {
        // Name and last name are combined through a formatted string resource.
        this.headerFullName.setText(getString(R.string.my_account_name_lastname, name, lastName));
        this.headerEmail.setText(email);
    }

    @Override
    public void updateData(String name, String lastName, String nickName, String photoUrl) {
        userDataName.setText(name);
        userDataLastName.setText(lastName);
        userDataNickName.setText(nickName);
        // An empty URL leaves the current header photo in place.
        if (!photoUrl.isEmpty()) {
            imageLoader.load(photoUrl)
                    .into(headerPhoto);
        }
    }

    @Override
    public void showIncompleteDataDialog() {
        WarningDialog.newInstance(getString(R.string.login_details_must_be_filled)).show(getFragmentManager(), WarningDialog.class.getSimpleName());
    }

    @Override
    public void showLogoutAllDevicesButton() {
        logoutAllDevices.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLogoutFromAllDeviceSucceed() {
        String closeAllSessionsSucceed = getString(R.string.my_account_all_sessions_closed);
        // The zero dimension resource is passed as the bar's offset.
        FeedbackBar.showSuccess(myAccountContainer, closeAllSessionsSucceed, R.dimen.dimen_0dp);
    }

    @Override
    public void showLogoutError() {
        String closeAllSessionsError = getString(R.string.my_account_close_all_sessions_failed);
        FeedbackBar.showError(myAccountContainer, closeAllSessionsError, R.dimen.dimen_0dp);
    }

    @Override
    public void hideSaveChangesButton() {
        saveChangesContainer.setVisibility(View.GONE);
    }

    @Override
    public void showSaveChangesButton() {
        saveChangesContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHeaderImage(Bitmap image) {
        headerPhoto.setImageBitmap(image);
    }

    @Override
    public void proceedLogout() {
        // Sets the action before leaving, so the shop list or the calling activity receives
        // "Logout".
        lastAction = LOGOUT_ACTION;
        finishMyAccount();
    }

    private void finishMyAccount() {
        // When pushed, this screen navigates to the shop list itself; otherwise it hands the
        // action and language flag back to the activity that started it.
        if (pushed) {
            navigationUtils.gotoShopList(getActivity(), lastAction, languageChanged);
            finish();
        } else {
            setIntentExtras(new Intent());
            finish();
        }
    }

    private void setIntentExtras(Intent intent) {
        intent.putExtra("my_account_action", lastAction);
        intent.putExtra("language_changed", languageChanged);
        // The result code is RESULT_CANCELED on every exit; the action and the language flag
        // travel only in the extras.
        Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_CANCELED, intent);
    }

    private void showLogoutConfirmation(String tag) {
        // No dialog is shown when the fragment has no fragment manager.
        if (getFragmentManager() != null) {
            LogoutDialogFragment dialog = new LogoutDialogFragment();
            dialog.setListener(this);
            // The tag passed here comes back in onDialogPositiveClick and decides which logout
            // runs.
            dialog.show(getFragmentManager().beginTransaction(), tag);
        }
    }

    @Override
    public void showMySubscriptionsSection(List<ProgramSubscriptionResult> programSubscriptionResult, String bannerUrl) {
        loyaltiesSection.setVisibility(View.VISIBLE);
        imageLoader.load(bannerUrl)
                .placeholder(R.drawable.ic_banner_alliances)
                .into(alliancesBanner);
        // Both this method and hideMySubscriptionsSection report the form as loaded, this one with
        // the subscription list and the other without it.
        getPresenter().trackFormLoaded(programSubscriptionResult);
    }

    @Override
    public void hideMySubscriptionsSection() {
        loyaltiesSection.setVisibility(View.GONE);
        getPresenter().trackFormLoaded();
    }

    @Override
    public void deeplinkSubscription(List<ProgramSubscriptionResult> myPrograms, ProgramSubscriptionResult subscription) {
        // Forwards the origin given in the arguments, so the next screen knows where the flow
        // started.
        navigationUtils.gotoSubscriptionValidationActivity(getActivity(), myPrograms, subscription, this.origin);
    }

    @Override
    public void deeplinkListSubscription(List<ProgramSubscriptionResult> myPrograms) {
        navigationUtils.gotoSubscriptionsActivity(getActivity(), myPrograms, this.origin, false);
    }

    @Override
    public void fromGallery() {
        pickFromGallery();
    }

    /**
     * Camera capture starts with the host activity's permission request; the cast fails unless the
     * host is a MyAccountActivity.
     */
    @Override
    public void fromCamera() {
        ((MyAccountActivity) Objects.requireNonNull(getActivity())).askPhotoPermissions();
    }

    public void showImageSourceDialog() {
        FragmentManager manager;
        if ((manager = getFragmentManager()) != null) {
            ImageSourceDialog dialog = new ImageSourceDialog();
            dialog.setListener(this);
            dialog.show(manager.beginTransaction(), "Image source picker");
        }
    }

    public void pickFromGallery() {
        Intent intent;
        // ACTION_OPEN_DOCUMENT returns a content URI, which onActivityResult opens as a stream
        // under request code 44.
        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        navigateTo(intent, 44);
    }

    public void pickFromCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            Uri mImageCaptureUri;
            String state = Environment.getExternalStorageState();
            // With external storage mounted, the camera writes into mFileTemp through a
            // FileProvider URI whose authority is the package name plus ".broadcastreceiver";
            // otherwise it writes to the internal provider's fixed URI.
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                mImageCaptureUri = FileProvider.getUriForFile(Objects.requireNonNull(getContext()), Objects.requireNonNull(getActivity()).getApplicationContext().getPackageName() + ".broadcastreceiver", mFileTemp);
            } else {
                mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
            }

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            takePictureIntent.putExtra("return-data", true);
            // Gives the camera app access to the passed URI for the length of the capture.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Request code 45 leads to startCropImage once the photo is taken.
            navigateTo(takePictureIntent, 45);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the capture intent, the exception is only logged and no photo
            // flow starts.
            e.printStackTrace();
        }
    }

    @Override
    public void startCropImage() {
        // Always crops mFileTemp, whether the photo came from the camera or from the gallery copy.
        CropImage.ActivityBuilder activity = CropImage.activity(Uri.fromFile(mFileTemp));
        // Oval, fixed-ratio square crop with no flip or rotation, sized between MIN_CROP_IMAGE and
        // MAX_CROP_IMAGE per side. Starting it with this fragment sends the result back to
        // onActivityResult here, where the 203 branch passes the cropped path to the presenter.
        activity.setCropShape(CropImageView.CropShape.OVAL).setScaleType(CropImageView.ScaleType.CENTER_CROP).setAllowFlipping(false).setAllowRotation(false).setFixAspectRatio(true).setAspectRatio(ASPECT_CROP_IMAGE, ASPECT_CROP_IMAGE).setMaxCropResultSize(MAX_CROP_IMAGE, MAX_CROP_IMAGE).setMinCropResultSize(MIN_CROP_IMAGE, MIN_CROP_IMAGE).setBorderLineColor(ContextCompat.getColor(requireContext(), R.color.red)).setActivityTitle(getString(R.string.app_label)).setCropMenuCropButtonTitle(getString(R.string.accept)).start(Objects.requireNonNull(getContext()), this);
    }

    @Override
    public void fromSubscriptionSuccess(String programName) {
        // Only stores the name; onCreateView is where it is read.
        this.programName = programName;
    }

    @Override
    public void showCustomViewNote(String programName, String result) {
        customViewNote.setVisibility(View.VISIBLE);
        // The subscription success text is filled with the program name and the result string.
        customViewNote.setDescription(String.format(getString(R.string.my_account_subscription_success), programName, result));
        // Runs 5000 ms with 1000 ms ticks and then hides the note. The timer is local and never
        // cancelled, so if the note was closed earlier, hideCustomViewNote finds it gone and does
        // nothing.
        CountDownTimer customViewNoteTimer = new CountDownTimer(START_TIME_NOTE, END_TIME_NOTE) {
            public void onTick(long millisUntilFinished) {
                // Do nothing
            }

            public void onFinish() {
                hideCustomViewNote();
            }
        };
        customViewNoteTimer.start();
    }

    private void changePasswordResponse(ChangePasswordData passwordData) {
        String message = passwordData.getMessage();
        // Any type other than SUCCESS is shown as an error, with the message from the returned
        // data in both cases.
        if (passwordData.getType() == ChangePasswordDataType.SUCCESS) {
            FeedbackBar.showSuccess(myAccountContainer, message, R.dimen.dimen_0dp);
        } else {
            FeedbackBar.showError(myAccountContainer, message, R.dimen.dimen_0dp);
        }
    }

    @Override
    public void showResetPasswordOption() {
        changePassword.setVisibility(View.VISIBLE);
    }
}
