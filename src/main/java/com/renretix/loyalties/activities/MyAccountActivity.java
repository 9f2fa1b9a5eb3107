/*
 * Hosts a single MyAccountFragment under a toolbar and passes activity-level events on to it.
 * getIntent packs four extras, and onCreate reads them back before creating the fragment; after a
 * recreation it instead reattaches itself as listener to the fragment that the manager restored.
 * Camera permission requests from askPhotoPermissions come back through
 * onRequestPermissionsResult, and on success both paths end in the fragment's pickFromCamera. A
 * result from the subscription flow swaps in a fresh fragment through goToMyAccountAfterSuccess.
 * Back presses and toolbar navigation reach the fragment only while it is the sole fragment.
 */
package com.renretix.loyalties.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.utils.KeyboardUtils;
import com.renretix.baseui.utils.view.ActivityUtils;
import com.renretix.detail.R;
import com.renretix.loyalties.fragments.FragmentInteraction;
import com.renretix.loyalties.fragments.MyAccountFragment;
import com.renretix.models.enums.Origin;
import com.renretix.models.utils.StringUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyAccountActivity extends Hilt_MyAccountActivity implements CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick, FragmentInteraction {
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so both places must
     * use this same value.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 202;

    @BindView(com.renretix.fintech_checkout.R.id.custom_primary_toolbar)
    CustomPrimaryToolbar toolbar;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * Set from the pushed_account extra in onCreate and reused when goToMyAccountAfterSuccess
     * builds a replacement fragment.
     */
    private boolean pushed;
    private boolean goToMySettings = false;

    /**
     * The keys written here must match the ones onCreate reads; origin travels as a Serializable,
     * and a null origin later falls back to MY_ACCOUNT.
     */
    public static Intent getIntent(Activity fromActivity, boolean cameFromPushNotification, String programDeeplinkId, Origin origin, boolean goToMySettings) {
        Intent intent = new Intent(fromActivity, MyAccountActivity.class);
        intent.putExtra("pushed_account", cameFromPushNotification);
        intent.putExtra("program_deeplink_id", programDeeplinkId);
        intent.putExtra("program_origin", origin);
        intent.putExtra("go_to_my_settings", goToMySettings);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.renretix.R.layout.activity_my_account);
        ButterKnife.bind(this);

        Origin origin = null;
        String deeplinkId = null;

        // Without extras every value keeps its default: pushed and goToMySettings stay false, and
        // deeplinkId and origin stay null.
        if(getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            pushed = extras.getBoolean("pushed_account", false);
            goToMySettings = extras.getBoolean("go_to_my_settings", false);
            deeplinkId =  extras.getString("program_deeplink_id", null);
            origin = (Origin)extras.getSerializable("program_origin");
        }

        if (origin == null) {
            origin = Origin.MY_ACCOUNT;
        }

        // The lookup runs only on recreation, so a first launch always adds a new fragment.
        // Reusing the restored fragment and only resetting its listener avoids adding a second
        // fragment under the same tag.
        Fragment existing = savedInstanceState != null ? getSupportFragmentManager().findFragmentByTag("MyAccountFragment") : null;
        if (existing instanceof MyAccountFragment) {
            ((MyAccountFragment) existing).setListener(this);
        } else {
            MyAccountFragment fragment = MyAccountFragment.newInstance(pushed, deeplinkId, origin, goToMySettings);
            fragment.setListener(this);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container, "MyAccountFragment");
        }
        toolbar.setNavigationClickListener(this);
    }

    @Override
    protected PresenterContract getPresenter() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            // Only the first grant result is checked, matching the single CAMERA permission that
            // askPhotoPermissions requests; an empty array, as when the request is cancelled,
            // counts as denied and shows the toast.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // getFragment returns null unless the fragment is visible, so a hidden or missing
                // fragment is skipped without any message.
                Fragment myAccountFragment = this.getFragment("MyAccountFragment");
                if (myAccountFragment != null) {
                    ((MyAccountFragment)myAccountFragment).pickFromCamera();
                }
            } else {
                Toast.makeText(this, this.getString(com.renretix.R.string.write_external_storage_warning), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void askPhotoPermissions() {
        // When the permission is already granted the camera opens at once; otherwise the answer
        // arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            Fragment myAccountFragment = this.getFragment("MyAccountFragment");
            if (myAccountFragment != null) {
                ((MyAccountFragment)myAccountFragment).pickFromCamera();
            }
        }
    }

    @Override
    public void changeActionBarTitle(@NonNull String category) {
        toolbar.setTitle(category);
    }

    @Override
    public void onNavigationIconClick() {
        onBackPressed();
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.forceCloseKeyboard(this, fragmentContainer.getWindowToken());
    }

    @Override
    public void onBackPressed() {
        this.hideKeyboard();
        // Back is forwarded only when MyAccountFragment is the lone fragment; with more fragments
        // present, nothing happens here beyond closing the keyboard.
        if (this.getSupportFragmentManager().getFragments().size() == 1) {
            Fragment myAccountFragment = this.getFragment("MyAccountFragment");
            if (myAccountFragment instanceof MyAccountFragment) {
                ((MyAccountFragment)myAccountFragment).onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 153: subscription flow request code
        if (requestCode == 153) {
            // Stays empty when the extra is missing or on the other accepted result code, so the
            // rebuilt fragment then skips fromSubscriptionSuccess.
            String programName = "";
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    programName = data.getExtras().getString("program_name", "");
                }

                goToMyAccountAfterSuccess(programName);
            }
            else if(resultCode == 1){
                goToMyAccountAfterSuccess(programName);
            }
        }
    }

    private void goToMyAccountAfterSuccess(String programName) {
        // Flag 1 is the inclusive pop, so the back stack entry named MyAccountFragment and every
        // entry above it are removed before the new fragment is added; with no such entry nothing
        // is popped.
        this.getSupportFragmentManager().popBackStack("MyAccountFragment", 1);
        // The replacement is built only from pushed; the deeplink id, origin and settings flag
        // read in onCreate are not passed on.
        MyAccountFragment myAccountFragment = MyAccountFragment.newInstance(pushed);
        myAccountFragment.setListener(this);
        if (!StringUtils.isNullOrEmptyString(programName)) {
            myAccountFragment.fromSubscriptionSuccess(programName);
        }

        ActivityUtils.addFragmentToActivity(this.getSupportFragmentManager(), myAccountFragment, R.id.fragment_container, "MyAccountFragment");
    }

    /**
     * Returns the fragment only when it exists and is visible, so callers treat a hidden fragment
     * the same as a missing one.
     */
    @Nullable
    private Fragment getFragment(String tag) {
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null && fragment.isVisible()) {
            return fragment;
        } else {
            return null;
        }
    }
}
