/*
 * Shows a filterable list of cities for a country and reports the picked city to the host through
 * SearchActivityInteraction. The header can return to country selection when the fragment is
 * closeable. onCreate starts the presenter, and onCreateView binds views and asks the presenter to
 * load cities from the arguments. A row click goes to the presenter through onCityClick(City), and
 * the two-argument onCityClick pops the fragment and calls onCitySelected. The host drawer stays
 * locked between onStart and onStop.
 */
package com.renretix.activities.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renretix.R;
import com.renretix.activities.customviews.filterlist.SearchFilterAction;
import com.renretix.activities.customviews.filterlist.SearcheableHeaderView;
import com.renretix.activities.dialogs.RetriableErrorDialog;
import com.renretix.activities.search.interfaces.SearchActivityInteraction;
import com.renretix.baseui.deprecated.view.BaseMVPFragment;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.baseui.utils.KeyboardUtils;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.listadapters.selectcity.CitiesAdapter;
import com.renretix.listadapters.selectcity.SelectCityCallback;
import com.renretix.listadapters.selectcity.viewmodel.CityViewModel;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.search.selectcity.SelectCityContract;
import com.renretix.presenters.search.selectcity.SelectCityPresenter;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SelectCityFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SelectCityFragment extends BaseMVPFragment implements SelectCityContract.View, SelectCityCallback, SearchFilterAction {

    /**
     * Argument keys written by newInstance and read by onCreateView; the closeable flag uses the
     * literal "fragment_closeable" in both places.
     */
    private static final String PARAM_CITY = "param_city";
    private static final String PARAM_COUNTRY = "param_country";


    @BindView(R.id.cities_recycler_view)
    RecyclerView citiesRecyclerView;

    @BindView(R.id.header_view)
    SearcheableHeaderView headerView;

    @BindView(R.id.close_fragment_header)
    TextView closeHeaderTextView;

    private ProgressDialog dialog;
    /**
     * Read from the arguments in onCreateView; it decides the header icon and whether
     * onHeaderClick sends the user back to country selection.
     */
    private boolean closeable;


    /**
     * Fetched from PeyaKoinJavaComponent once, when this fragment instance is constructed.
     */
    private final SelectCityPresenter presenter = PeyaKoinJavaComponent.get(SelectCityPresenter.class);


    private CitiesAdapter citiesAdapter;
    private SearchActivityInteraction activityInteraction;



    private void finishFragment() {
        getActivity().getSupportFragmentManager().popBackStack();
    }


    /**
     * The framework needs a public no-argument constructor to recreate the fragment, and the
     * arguments carry its state.
     */
    public SelectCityFragment() {
    }


    public static SelectCityFragment newInstance(Country country, City city, boolean fragmentCloseable) {

        SelectCityFragment fragment = new SelectCityFragment();

        Bundle args = new Bundle();
        args.putBoolean("fragment_closeable", fragmentCloseable);
        args.putSerializable(PARAM_COUNTRY, country);
        args.putSerializable(PARAM_CITY, city);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initializeInjector() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SearchActivityInteraction. Otherwise attaching fails with a
        // ClassCastException that names the host and the interface, so later calls can rely on the
        // field being set.
        try {
            activityInteraction = (SearchActivityInteraction) context;
        } catch (Exception e) {
            throw new ClassCastException(context.toString()
                    + " must implement "
                    + SearchActivityInteraction.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The override is empty, so this call has no effect.
        initializeInjector();

        // The presenter is started once per fragment creation, before onCreateView calls
        // loadCities.
        getPresenter().start(this);


    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.select_city, container, false);
        ButterKnife.bind(this, view);
        // The filter action is wired before the arguments are read, so it is set even when there
        // are no arguments.
        headerView.setFilterAction(this);

        if (getArguments() != null) {
            closeable = getArguments().getBoolean("fragment_closeable");
            Country country = (Country) getArguments().getSerializable(PARAM_COUNTRY);
            City city = (City) getArguments().getSerializable(PARAM_CITY);
            // The presenter loads cities for the country and receives the current city along with
            // it.
            getPresenter().loadCities(country, city);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityInteraction = null;
    }


    /**
     * Only pops the fragment; the presenter is not told.
     */
    @OnClick(R.id.close_fragment_header)
    public void onCloseHeaderClick(View view){
        finishFragment();

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        KeyboardUtils.forceCloseKeyboard(getContext(), closeHeaderTextView.getWindowToken());
        // Only a non-closeable fragment swaps in the back icon; otherwise the layout's own
        // drawable stays.
        if(!closeable){
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_header_back);
            closeHeaderTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }


    }


    @Override
    protected SelectCityContract.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Each call builds a new layout manager and adapter for the given city list.
     */
    @Override
    public void setAdapter(List<CityViewModel> cities) {
        citiesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        citiesAdapter = new CitiesAdapter(fontsUtil, cities, this);
        citiesRecyclerView.setAdapter(citiesAdapter);
    }

    @Override
    public void showLoading() {
        // Same lazy, reused dialog as in the area screen; the custom layout is set after show so
        // it replaces ProgressDialog's default one.
        if (dialog == null) {
            dialog = new ProgressDialog(getContext(), R.style.ProgressDialogTheme);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
            dialog.setContentView(R.layout.common_progressdialog);
        } else {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Cancelling keeps the instance for the next showLoading.
        if (dialog != null) {
            dialog.cancel();
        }
    }


    @Override
    public void onError(ErrorDialogConfiguration config, Retriable retriable) {
        final RetriableErrorDialog errorDialog = RetriableErrorDialog.newInstance(config);
        errorDialog.setRetriable(retriable);
        errorDialog.show(getChildFragmentManager(), String.valueOf(ActivityActions.DIALOG_ERROR));
    }

    @Override
    public void onCityClick(City city) {
        // The adapter's row click is passed on to the presenter.
        getPresenter().cityClick(city);
    }

    @Override
    public void onCityClick(Country country, City city) {
        // Removes this fragment, then hands the country and city to the host.
        finishFragment();
        activityInteraction.onCitySelected(country, city);
    }

    @Override
    public void onFilter(String text) {
        // Text typed before setAdapter has run is ignored.
        if(citiesAdapter != null){
            citiesAdapter.getFilter().filter(text);
        }

    }

    @Override
    public void onHeaderClick(Country country) {
        // Always pops the fragment; the country is sent back for reselection only when closeable
        // is true.
        finishFragment();
        if(closeable){
            activityInteraction.onSelectCountry(country);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // No null check is needed, since onAttach either set this field or threw, and onStart runs
        // after onAttach.
        activityInteraction.lockDrawer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the lock taken in onStart.
        activityInteraction.unlockDrawer();
    }
}
