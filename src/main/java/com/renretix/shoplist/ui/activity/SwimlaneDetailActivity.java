/*
 * Hosts the detail screen for one swimlane. It reads a code, a Vertical and a TrackingSwimlane
 * either from saved state or from the launching intent, titles the toolbar with the tracking
 * data's name, and adds a SwimlaneDetailFragment built from those same three values. The static
 * getIntent writes the extras under the same keys that onCreate and onSaveInstanceState use, so
 * the three places must keep those keys in step. A back press, including a tap on the toolbar's
 * navigation icon, hands the tracking data back to the caller as a cancelled result.
 */
package com.renretix.shoplist.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.utils.view.ActivityUtils;
import com.renretix.home.network.Vertical;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.shoplist.ui.fragment.SwimlaneDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SwimlaneDetailActivity extends Hilt_SwimlaneDetailActivity implements CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    @BindView(R.id.swimalane_custom_toolbar)
    CustomPrimaryToolbar toolbar;

    private Vertical vertical;
    private String code;
    private TrackingSwimlane trackingSwimlane;

    /**
     * The extra keys written here must match the ones onCreate reads; onBackPressed also reuses
     * the tracking key for its result intent.
     */
    public static Intent getIntent(Activity activity, String code, Vertical vertical, TrackingSwimlane trackingSwimlane) {
        Intent intent = new Intent(activity, SwimlaneDetailActivity.class);
        intent.putExtra("swimlane_code", code);
        intent.putExtra("swimlane_vertical", vertical);
        intent.putExtra("swimlane_tracking_data", trackingSwimlane);
        return intent;
    }

    @Override
    protected PresenterContract getPresenter() {
        // Returns null; the activity drives no presenter of its own.
        return null;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("swimlane_tracking_data", trackingSwimlane);
        // The tracking object travels back even though the result code is RESULT_CANCELED, so the
        // caller gets it on every back press.
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstances) {
        super.onCreate(savedInstances);
        setContentView(R.layout.swimlane_detail_activity);
        ButterKnife.bind(this);

        // Saved state takes priority over the intent, so the values survive recreation; both
        // branches read the same three keys.
        if (savedInstances != null) {
            code = savedInstances.getString("swimlane_code");
            vertical = (Vertical) savedInstances.getSerializable("swimlane_vertical");
            trackingSwimlane = (TrackingSwimlane) savedInstances.getSerializable("swimlane_tracking_data");
        } else {
            code = getIntent().getStringExtra("swimlane_code");
            vertical = (Vertical) getIntent().getSerializableExtra("swimlane_vertical");
            trackingSwimlane = (TrackingSwimlane) getIntent().getSerializableExtra("swimlane_tracking_data");
        }

        // This needs the tracking data to be present in the intent or saved state; a null value
        // fails on the getName call here.
        toolbar.setTitle(trackingSwimlane.getName());
        toolbar.setNavigationClickListener(this);
        // The fragment receives the same code, vertical and tracking data that the activity just
        // read.
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                SwimlaneDetailFragment.newInstance(code, vertical, trackingSwimlane),
                com.renretix.detail.R.id.fragment_container);
    }

    @Override
    public void onNavigationIconClick() {
        onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys are the ones onCreate reads back when savedInstances is non-null.
        outState.putString("swimlane_code", code);
        outState.putSerializable("swimlane_vertical", vertical);
        outState.putSerializable("swimlane_tracking_data", trackingSwimlane);
        super.onSaveInstanceState(outState);
    }

    /**
     * Code and tracking data are written here; super passes the bundle on to
     * onSaveInstanceState(Bundle), which writes vertical as well.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putString("swimlane_code", code);
        outState.putSerializable("swimlane_tracking_data", trackingSwimlane);
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
