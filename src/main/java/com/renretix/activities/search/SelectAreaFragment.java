/*
 * Shows a filterable list of areas for one country and city, and hands the picked area back to the
 * host activity. newInstance packs the country, city and closeable flag into arguments.
 * onCreateView starts the presenter and asks it to load areas, and the presenter answers through
 * the view methods (setAdapter, showLoading, hideLoading, onError and the result callbacks). Row
 * clicks go through onAreaClick to the presenter. onAreaSelected and onCloseFragment pop the back
 * stack and notify the host through SelectAreaCallback. The host drawer is locked from onStart
 * until onStop.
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
import com.renretix.listadapters.selectarea.UrbanizationAdapter;
import com.renretix.listadapters.selectarea.viewmodel.AreaViewModel;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.search.selectarea.SelectAreaContract;
import com.renretix.presenters.search.selectarea.SelectAreaPresenter;
import com.renretix.uimodels.CountryUIEnum;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SelectAreaFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SelectAreaFragment extends BaseMVPFragment implements SelectAreaContract.View, com.renretix.listadapters.selectarea.SelectAreaCallback, SearchFilterAction {


    /**
     * ButterKnife fills these three views in onCreateView, so they are null before the view is
     * created.
     */
    @BindView(R.id.areas_recycler_view)
    RecyclerView areasRecyclerView;

    @BindView(R.id.close_fragment_header)
    TextView closeHeaderTextView;

    @BindView(R.id.header_view)
    SearcheableHeaderView headerView;

    private ProgressDialog dialog;

    /**
     * Read from the arguments in onCreateView; it picks the header icon in onViewCreated and
     * decides whether onCloseFragment reports the city header click to the host.
     */
    private boolean closeable;


    /**
     * Fetched from PeyaKoinJavaComponent once, when this fragment instance is constructed.
     */
    private final SelectAreaPresenter presenter = PeyaKoinJavaComponent.get(SelectAreaPresenter.class);


    private UrbanizationAdapter adapter;
    /**
     * Both are set in onAttach by casting the host context, and stay null if that cast fails.
     */
    private SelectAreaCallback callback;
    private SearchActivityInteraction activityInteraction;


    /**
     * Implemented by the host activity: onAreaSelected receives the final country, city and area,
     * and onCityHeaderClick is used only when the fragment is closeable.
     */
    public interface SelectAreaCallback {
        void onAreaSelected(Country country, City city, Area area);
        void onCityHeaderClick(Country country, City city);
    }

    /**
     * Pops the top entry of the host activity's back stack, which removes this fragment when it
     * was added with a back-stack entry.
     */
    private void finishFragment() {
        getActivity().getSupportFragmentManager().popBackStack();
    }


    public static SelectAreaFragment newInstance(Country country, City city, boolean fragmentCloseable) {

        SelectAreaFragment fragment = new SelectAreaFragment();

        Bundle args = new Bundle();
        args.putSerializable("extra_country", country);
        args.putSerializable("extra_city", city);
        // The flag is autoboxed to a Boolean here, so the getBoolean call in onCreateView still
        // reads it back.
        args.putSerializable("fragment_closeable", fragmentCloseable);
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Nothing to inject, because the presenter comes from the field initializer.
     */
    @Override
    public void initializeInjector() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A failed cast is only printed. If the first cast fails, both fields stay null; if only
        // the second fails, callback is set and activityInteraction stays null.
        try {
            callback = (SelectAreaCallback) context;
            activityInteraction = (SearchActivityInteraction) context;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_urbanization, container, false);
        ButterKnife.bind(this, view);


        // The presenter gets this view before loadAreas, so it has somewhere to deliver the loaded
        // areas.
        getPresenter().start(this);

        // Without arguments, no areas are loaded and the header title is left unchanged.
        if (getArguments() != null) {
            closeable = getArguments().getBoolean("fragment_closeable");
            Country country = (Country) getArguments().get("extra_country");
            City city = (City) getArguments().getSerializable("extra_city");
            getPresenter().loadAreas(country, city);

            // country must be non-null here, because its code selects the title string.
            headerView.setTitle(getString(CountryUIEnum.getSearchViewText(country.getCode(), R.string.drawer_find_by_address_pa)));


        }

        // Typing in the header's search field then reaches onFilter.
        headerView.setFilterAction(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onAttach may have left this null, or onDetach may have cleared it.
        if (activityInteraction != null) {
            activityInteraction.lockDrawer();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment no longer calls into the activity.
        activityInteraction = null;
    }

    @Override
    public void onStop() {

        super.onStop();
        // Undoes the lock taken in onStart.
        if (activityInteraction != null) {
            activityInteraction.unlockDrawer();
        }

    }

    /**
     * Pops this fragment first, then tells the presenter the fragment is closing.
     */
    @OnClick(R.id.close_fragment_header)
    public void onCloseHeaderClick(){
        finishFragment();
        getPresenter().closeFragment();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Uses the header view's window token to hide any open soft keyboard.
        KeyboardUtils.forceCloseKeyboard(getContext(), closeHeaderTextView.getWindowToken());
        Drawable drawable;
        // onCreateView has already set closeable by now. A non-closeable fragment shows a close
        // icon, and a closeable one shows a back icon.
        if (!closeable) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.close_icon_black);
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_header_back);
        }

        closeHeaderTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    }


    @Override
    protected SelectAreaContract.Presenter getPresenter() {
        return presenter;
    }


    /**
     * Each call builds a new layout manager and adapter for the given list; fontsUtil comes from
     * the base fragment.
     */
    @Override
    public void setAdapter(List<AreaViewModel> areas) {
        areasRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new UrbanizationAdapter(areas, fontsUtil, this);
        areasRecyclerView.setAdapter(adapter);

    }

    /**
     * The dialog is created once and reused. setContentView runs after show because ProgressDialog
     * installs its own layout when first shown, and the custom layout has to replace it.
     */
    @Override
    public void showLoading() {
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

    /**
     * Cancelling hides the dialog but keeps the instance, so the next showLoading shows it again.
     */
    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void onAreaClick(Area area) {
        // The adapter's row click is passed on to the presenter, which owns the selection logic.
        getPresenter().selectArea(area);
    }

    /**
     * Removes this fragment and then hands the choice to the host; callback must have been set in
     * onAttach.
     */
    @Override
    public void onAreaSelected(Country country, City city, Area area) {
        finishFragment();
        callback.onAreaSelected(country, city, area);
    }

    /**
     * The error dialog lives in the child fragment manager, tagged with the string form of
     * DIALOG_ERROR, and gets the Retriable to run when the user retries.
     */
    @Override
    public void onError(ErrorDialogConfiguration config, Retriable retriable) {
        final RetriableErrorDialog errorDialog = RetriableErrorDialog.newInstance(config);
        errorDialog.setRetriable(retriable);
        errorDialog.show(getChildFragmentManager(), String.valueOf(ActivityActions.DIALOG_ERROR));
    }

    /**
     * Filters the current adapter's list by the header text; the adapter exists only after
     * setAdapter has run.
     */
    @Override
    public void onFilter(String text) {
        adapter.getFilter().filter(text);
    }

    /**
     * Always pops this fragment; the host is asked to reopen city selection only when closeable is
     * true.
     */
    @Override
    public void onCloseFragment(Country country, City city) {
        finishFragment();
        if(closeable){
            callback.onCityHeaderClick(country, city);
        }
    }

    /**
     * Only informs the presenter; nothing is popped here.
     */
    @Override
    public void onHeaderClick(City city) {
        getPresenter().closeFragment();
    }
}
