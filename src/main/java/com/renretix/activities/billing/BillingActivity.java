/*
 * Hosts the billing form in a screen with a toolbar. onCreate inflates the layout, binds the
 * toolbar and reads the IS_BFF_BILLING flag from the launching intent. On first creation only, it
 * adds a BillingFragment built with that flag. The toolbar title depends on the current country
 * code, and both the toolbar's back icon and the back key close the screen with a slide animation.
 */
package com.renretix.activities.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseMVPActivity;
import com.renretix.baseui.utils.view.ActivityUtils;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fwf.R;
import com.renretix.model.utils.CountryEnum;
import com.renretix.models.location.repositories.LocationDataRepository;

public class BillingActivity extends BaseMVPActivity implements CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick{

    /**
     * Intent extra key under which getIntent stores the flag and getExtras reads it back.
     */
    public static final String IS_BFF_BILLING = "IS_BFF_BILLING";
    private boolean isBffBilling =false;


    @BindView(R.id.toolbar)
    CustomPrimaryToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(com.renretix.R.layout.activity_billing);
        ButterKnife.bind(this);
        // Extras must be read before setFragment, because setFragment passes isBffBilling to the
        // new fragment.
        getExtras();

        // When restoring from saved state, the fragment manager restores the fragment that was
        // already added, so the fragment is added only when there is no saved state.
        if (savedInstanceState == null) this.setFragment();
        configureToolbar();
    }

    @Override
    protected PresenterContract getPresenter() {
        return null;
    }

    private void configureToolbar(){
        final CountryEnum countryEnum = CountryEnum.getEnum(PeyaKoinJavaComponent.get(LocationDataRepository.class).getCountryCode());
        // Dominican Republic and Bolivia get the fiscal billing title. Any other enum value gets
        // the plain billing title.
        String title = countryEnum == CountryEnum.REPUBLICA_DOMINICANA||countryEnum == CountryEnum.BOLIVIA ?
                getString(com.renretix.R.string.drawer_billing_fiscal): getString(com.renretix.R.string.drawer_billing);
        toolbar.setTitle(title);
        toolbar.setNavigationClickListener(this);
    }

    private void getExtras(){
        Intent intent = getIntent();
        isBffBilling = intent.getBooleanExtra(IS_BFF_BILLING,false);
    }

    /**
     * Builds the launch intent with the flag under the key that getExtras reads. An intent without
     * this extra makes getExtras default to false.
     */
    public static Intent getIntent(@NonNull Activity activity, boolean isBffBilling) {
        final Intent intent = new Intent(activity, BillingActivity.class);
        intent.putExtra(IS_BFF_BILLING,isBffBilling);
        return intent;
    }

    private void setFragment() {
        BillingFragment billingFragment = BillingFragment.newInstance(isBffBilling);
        FragmentManager fragmentManager = getSupportFragmentManager();
        ActivityUtils.addFragmentToActivity(fragmentManager, billingFragment, com.renretix.detail.R.id.fragment_container);
    }

    @Override
    public void onNavigationIconClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(com.renretix.R.anim.slide_in_up, com.renretix.R.anim.slide_out_up);
    }
}
