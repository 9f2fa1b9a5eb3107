/*
 * Switches a screen between loading, loaded, no-result and error states. It toggles the recycler
 * and the empty view, picks the toolbar mode through the ScreenModeCallback, and starts or stops
 * the loader animation. startLoadingData hides both views and starts the loader; each of the other
 * three methods cancels it.
 */
package com.renretix.activities.customviews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.activities.helpers.helpers.ChannelLoaderHelper;
import com.renretix.activities.restaurantchannel.FragmentItemChannels;

public class RecyclerAndEmptyViewHelper
{
    private CustomEmptyView emptyView;
    private RecyclerView recyclerView;
    private ChannelLoaderHelper loaderHelper;
    private FragmentItemChannels.ScreenModeCallback screenModeCallBack;

    public RecyclerAndEmptyViewHelper(CustomEmptyView emptyView, RecyclerView recyclerView, ChannelLoaderHelper loaderHelper,
        FragmentItemChannels.ScreenModeCallback screenModeCallBack)
    {
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.loaderHelper = loaderHelper;
        this.screenModeCallBack = screenModeCallBack;
    }

    /**
     * Loaded state: list visible, empty panel hidden, collapsing toolbar.
     */
    public void dataDidLoaded()
    {
        this.recyclerView.setVisibility(View.VISIBLE);
        this.emptyView.setVisibility(View.GONE);
        this.screenModeCallBack.showViewWithCollapsingToolbar();
        this.loaderHelper.cancelLoader();
    }

    public void emptyData()
    {
        // The content is reloaded before the panel is shown, so it appears with the channel
        // no-result text; recyclerView's visibility is left unchanged, so after startLoadingData
        // it stays GONE.
        this.emptyView.reloadForEmptyEnum(CustomEmptyView.CustomEmptyEnum.NO_RESULT_CHANNEL);
        this.emptyView.setVisibility(View.VISIBLE);
        this.screenModeCallBack.showViewWithStaticToolbar();
        this.loaderHelper.cancelLoader();
    }

    public void finishWithError()
    {
        // Same sequence as emptyData, but with the ERROR content.
        this.emptyView.reloadForEmptyEnum(CustomEmptyView.CustomEmptyEnum.ERROR);
        this.emptyView.setVisibility(View.VISIBLE);
        this.screenModeCallBack.showViewWithStaticToolbar();
        this.loaderHelper.cancelLoader();
    }

    public void startLoadingData()
    {
        this.recyclerView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.GONE);
        this.screenModeCallBack.showFullScreen();
        this.loaderHelper.animateLoader();
    }

}
