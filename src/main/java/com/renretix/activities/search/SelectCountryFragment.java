/*
 * Shows a list of countries to pick from inside a host activity that is expected to implement both
 * the nested SelectCountryCallback and SearchActivityInteraction. onCreateView reads the creation
 * arguments, starts the presenter and asks it to load countries. The presenter answers through
 * setCountriesAdapter, which builds the list and hides the loading dialog. A row pick from the
 * adapter, a tap on the toolbar navigation icon or a finish driven by the presenter each pop the
 * fragment back stack and then report to the host. The closeable flag decides whether the header
 * and toolbar offer a way out, smsValidation hides the header, and the host's drawer stays locked
 * while the fragment is started.
 */
package com.renretix.activities.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renretix.R;
import com.renretix.activities.search.interfaces.SearchActivityInteraction;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.deprecated.view.BaseMVPFragment;
import com.renretix.baseui.utils.KeyboardUtils;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.listadapters.selectcountry.CountriesAdapter;
import com.renretix.models.models.location.Country;
import com.renretix.presenters.search.selectcountry.SelectCountryContract;
import com.renretix.presenters.search.selectcountry.SelectCountryPresenter;

import java.util.List;

public class SelectCountryFragment extends BaseMVPFragment implements SelectCountryContract.View, com.renretix.listadapters.selectcountry.SelectCountryCallback, CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    @BindView(R.id.countries_recycler_view)
    RecyclerView countriesRecyclerView;

    @BindView(R.id.close_fragment_header)
    TextView closeHeaderTextView;

    @BindView(com.renretix.fintech_checkout.R.id.custom_primary_toolbar)
    CustomPrimaryToolbar customPrimaryToolbar;

    /**
     * Preselected country from the arguments, used both for the load request and for building the
     * adapter.
     */
    private Country country;
    private boolean closeable;
    private boolean smsValidation;
    /**
     * Created on the first showLoading and reused afterwards, because hideLoading cancels it
     * without dropping the reference.
     */
    private ProgressDialog dialog;
    private CountriesAdapter adapter;
    /**
     * Both host references are the attached context cast to each interface, and onDetach sets them
     * back to null.
     */
    private SearchActivityInteraction activityInteraction;
    private SelectCountryCallback callback;

    /**
     * Obtained once per fragment instance while the field initialises, before any lifecycle
     * callback runs.
     */
    private final SelectCountryPresenter presenter = PeyaKoinJavaComponent.get(SelectCountryPresenter.class);

    @Override
    public void initializeInjector() {
        // Do nothing
    }

    /**
     * The values travel in the arguments Bundle so they outlive fragment recreation; the keys must
     * match the ones read in onCreateView.
     */
    public static SelectCountryFragment newInstance(Country country, boolean closeable, boolean smsValidation) {
        SelectCountryFragment fragment = new SelectCountryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_country", country);
        bundle.putBoolean("fragment_closeable", closeable);
        bundle.putBoolean("sms_validation", smsValidation);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_country, container, false);
        ButterKnife.bind(this, view);

        // The presenter gets its view before loadCountries so that its reply can reach
        // setCountriesAdapter.
        getPresenter().start(this);
        // Without arguments, both flags stay false and no load is requested, so the list stays
        // empty.
        if (null != getArguments()) {
            closeable = getArguments().getBoolean("fragment_closeable");
            country = (Country) getArguments().getSerializable("extra_country");
            smsValidation = getArguments().getBoolean("sms_validation");

            getPresenter().loadCountries(country);
        }

        if (smsValidation) {
            closeHeaderTextView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the first cast fails, neither field is set; if only the second fails, callback is set
        // and activityInteraction stays null. In both cases the exception is only printed.
        try {
            callback = (SelectCountryCallback) context;
            activityInteraction = (SearchActivityInteraction) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host's toolbar is removed, and this layout's own CustomPrimaryToolbar takes the
        // title and the navigation clicks.
        callback.removeToolbar();
        customPrimaryToolbar.setTitle(getString(R.string.select_country));
        customPrimaryToolbar.setNavigationClickListener(this);
        // Closes any soft keyboard that is showing, using the header view's window token.
        KeyboardUtils.forceCloseKeyboard(getContext(), closeHeaderTextView.getWindowToken());

        // A non-closeable screen strips the header's drawables and click handling and drops the
        // toolbar's navigation icon, so neither offers a close control.
        if (!closeable) {
            closeHeaderTextView.setCompoundDrawables(null, null, null, null);
            closeHeaderTextView.setClickable(false);
            customPrimaryToolbar.removeNavigationIcon();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
        activityInteraction = null;
    }

    @OnClick(R.id.close_fragment_header)
    public void onCloseHeaderClick() {
        // The flag is checked again here, so a header tap on a non-closeable screen does nothing.
        if (closeable) {
            getPresenter().onFinishFragment();
        }
    }

    @Override
    public void onSelectCountryClick(Country country) {
        // The fragment pops first and then reports; popBackStack is asynchronous, so the pop may
        // not have completed when the host handles the country.
        finishFragment();
        callback.onCountrySelected(country);
    }

    @Override
    public void onNavigationIconClick() {
        finishFragment();
        callback.onBackClicked();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check covers a host that lacks SearchActivityInteraction; onStop unlocks the
        // drawer again, so it is locked only while this fragment is started.
        if (activityInteraction != null) {
            activityInteraction.lockDrawer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (activityInteraction != null) {
            activityInteraction.unlockDrawer();
        }
    }

    @Override
    protected SelectCountryContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setCountriesAdapter(List<Country> countryList) {
        // Each call builds a fresh layout manager and adapter, replacing any earlier list.
        countriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // fontsUtil comes from the base class. The preselected country is passed along, and this
        // fragment receives the row clicks through onSelectCountryClick.
        adapter = new CountriesAdapter(getContext(), countryList, fontsUtil, this, country);
        countriesRecyclerView.setAdapter(adapter);
        hideLoading();
    }

    @Override
    public void showLoading() {
        if (dialog == null) {
            dialog = new ProgressDialog(getContext(), R.style.ProgressDialogTheme);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
            // Set after show() so that the custom layout replaces the content the dialog installs
            // when it is first shown.
            dialog.setContentView(R.layout.common_progressdialog);
        } else {
            dialog.show();
        }
    }

    public void hideLoading() {
        if (dialog != null) {
            // cancel() dismisses the dialog but keeps the instance, so the next showLoading only
            // calls show() again.
            dialog.cancel();
        }
    }

    @Override
    public void finishFragment(Country country) {
        finishFragment();
        callback.onCountrySelected(country);
    }

    /**
     * Needs the fragment to be attached, because getActivity() returns null otherwise.
     */
    private void finishFragment() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Must be implemented by the host context, since onAttach casts the context to this type.
     */
    public interface SelectCountryCallback {
        void onCountrySelected(Country country);

        void onBackClicked();

        void removeToolbar();
    }
}
