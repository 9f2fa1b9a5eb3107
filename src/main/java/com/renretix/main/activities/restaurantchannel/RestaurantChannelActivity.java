/*
 * Builds a restaurant channel screen. It checks that the layout holds every required view, reads
 * the selected channel, channel list, verticals and query parameters from saved state or the
 * intent, and styles a collapsing toolbar, icon and background image with the channel's color and
 * images. It then adds or reuses the list fragment and builds a chain of paging handlers and a
 * presenter that share one PagingManager. The fragment changes the toolbar through the ToolbarHost
 * methods at the end. Leaving the screen notifies the fragment's presenter, then finishes with a
 * slide animation.
 */
package com.renretix.main.activities.restaurantchannel;

import actionbar.AppActionBar;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.i_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import channelpaging.ChannelPagingWrapper;

import channelscreen.ChannelRouter;
import channelscreen.CollapsingTitleListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.R;
import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.baseui.views.BaseInitializedActivity;
import com.renretix.di.java.DependencyInjectionHelper;
import com.renretix.main.activities.BaseActivity;
import com.renretix.main.activities.customviews.CustomEmptyView;
import com.renretix.main.services.restaurantmanager.paging.PagingManager;
import com.renretix.main.shoplist.converter.ShopListConverter;
import com.renretix.main.shoplist.ui.presenter.managers.ChannelManager;
import com.renretix.main.shoplist.ui.presenter.tasks.UpdateFavoriteTask;
import com.renretix.models.models.filter.shops.RestaurantsForFilterQueryParameters;
import com.renretix.models.models.filter.shops.Vertical;
import com.renretix.models.models.shopping.Channel;
import com.renretix.models.models.shopping.ShoppingService;

import compat.ContextResources;

import databinding.RestaurantChannelBinding;

import fragments.FragmentTransactions;

import imageloading.ImageLoader;

import imagerequests.ImageRequest;

import java.util.ArrayList;

import kotlin.collections.e_2;

import navigation.ActivityNavigator;

import paging.ClosedShopsPagingHandler;
import paging.FallbackPagingHandler;
import paging.FeaturedShopsPagingHandler;
import paging.NewShopsPagingHandler;
import paging.OpenShopsPagingHandler;
import paging.PreOrderShopsPagingHandler;
import paging.SponsoredShopsPagingHandler;

import repositories.ChannelRepository;

import services.ConnectionProvider;
import services.ServiceLocator;

public class RestaurantChannelActivity extends BaseActivity implements RestaurantChannelFragment.ToolbarHost {

    public FragmentManager fragmentManager;
    public RestaurantChannelBinding binding;
    /**
     * Filled only by getChannelsId, which appends on every call; onCreate calls it once per
     * instance.
     */
    public final ArrayList<String> channelIds = new ArrayList<>();

    /**
     * Field initializers run when the activity is constructed, so every injected collaborator
     * exists before onCreate uses it.
     */
    public final ShoppingService shoppingService = DependencyInjectionHelper.inject(ShoppingService.class);
    public Channel channel;
    public ArrayList<Channel> channels;
    public ArrayList<Vertical> verticals;
    public RestaurantsForFilterQueryParameters queryParameters;
    public final UpdateFavoriteTask updateFavoriteTask = DependencyInjectionHelper.inject(UpdateFavoriteTask.class);

    public final ImageLoader imageLoader = DependencyInjectionHelper.inject(ImageLoader.class);
    public final ChannelRepository channelRepository = DependencyInjectionHelper.inject(ChannelRepository.class);
    public final ShopListConverter shopListConverter = DependencyInjectionHelper.inject(ShopListConverter.class);
    public final ChannelManager channelManager = DependencyInjectionHelper.inject(ChannelManager.class);
    /**
     * Used only to reach its connectionProvider, whose connection manager every paging handler
     * receives.
     */
    public final ServiceLocator pagingComponent = DependencyInjectionHelper.inject(ServiceLocator.class);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Placed before super.onCreate, so the value is already set while the base class creates
        // itself.
        BaseInitializedActivity.Companion.setInitializationRequired(false);
        super.onCreate(savedInstanceState);

        /* === Binding ===*/
        // Every required view must exist; the first missing one is reported by its resource name.
        final View root = getLayoutInflater().inflate(R.layout.restaurant_channel, null, false);
        // These four views are only checked here; the same views are fetched again with
        // findViewById once the content view is set.
        if ((AppBarLayout) i_2.g(root, R.id.appbarlayout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.appbarlayout)));
        }
        if ((ImageView) i_2.g(root, R.id.channel_background_image) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.channel_background_image)));
        }
        if ((TextView) i_2.g(root, R.id.channel_big_title) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.channel_big_title)));
        }
        if ((ImageView) i_2.g(root, R.id.channel_icon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.channel_icon)));
        }
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) i_2.g(root, R.id.launcher_collapsing_toolbar);
        if (collapsingToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.launcher_collapsing_toolbar)));
        }
        final View listContainer = i_2.g(root, R.id.restaurant_list_container);
        if (listContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.restaurant_list_container)));
        }
        // These three are checked within the list container rather than the root, so they must sit
        // inside it.
        if ((PeyaLoaderSplash) i_2.g(listContainer, R.id.channel_loader_helper) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(listContainer.getResources().getResourceName(R.id.channel_loader_helper)));
        }
        if ((CustomEmptyView) i_2.g(listContainer, R.id.channels_empty_view) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(listContainer.getResources().getResourceName(R.id.channels_empty_view)));
        }
        if ((RecyclerView) i_2.g(listContainer, R.id.infocard_recycler) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(listContainer.getResources().getResourceName(R.id.infocard_recycler)));
        }
        // The cast requires the container to be a FrameLayout; the same id later hosts the channel
        // fragment.
        final FrameLayout listFrame = (FrameLayout) listContainer;
        final Toolbar toolbar = (Toolbar) i_2.g(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        // The root itself must be a CoordinatorLayout; the binding keeps only the root, the
        // collapsing toolbar and the toolbar.
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
        binding = new RestaurantChannelBinding(coordinatorLayout, collapsingToolbar, toolbar);
        setContentView(coordinatorLayout);

        // Keys match onSaveInstanceState. On a fresh start the intent must carry extras, since
        // getExtras() is dereferenced directly, and channel must be present because its name is
        // read without a null check.
        if (savedInstanceState != null) {
            channel = (Channel) savedInstanceState.getSerializable("channel_selected");
            channels = (ArrayList<Channel>) savedInstanceState.getSerializable("channel_list");
            verticals = (ArrayList<Vertical>) savedInstanceState.getSerializable("verticals_list");
            queryParameters = savedInstanceState.getParcelable("channel_query");
        } else {
            final Intent intent = getIntent();
            channel = (Channel) intent.getSerializableExtra("channel_selected");
            channels = (ArrayList<Channel>) intent.getSerializableExtra("channel_list");
            verticals = (ArrayList<Vertical>) intent.getSerializableExtra("verticals_list");
            queryParameters = intent.getExtras().getParcelable("channel_query");
        }

        final ImageView backgroundImage = (ImageView) findViewById(R.id.channel_background_image);
        final TextView bigTitle = (TextView) findViewById(R.id.channel_big_title);
        final ImageView icon = (ImageView) findViewById(R.id.channel_icon);

        final String channelName = channel.getName();

        binding.collapsingToolbar.setTitle(" ");

        final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbarlayout);
        appBarLayout.c(new CollapsingTitleListener(this, channelName));

        binding.collapsingToolbar.setTitle(channel.getName());

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // channel color must be in a form such as #RRGGBB. The same string is parsed again for the
        // header drawable and the big title.
        binding.collapsingToolbar.setContentScrimColor(Color.parseColor(channel.getColor()));
        binding.collapsingToolbar.setStatusBarScrimColor(Color.parseColor(channel.getColor()));

        binding.collapsingToolbar.setCollapsedTitleTypeface(getFontsUtil().getBoldTypeface());

        fragmentManager = getSupportFragmentManager();

        // A new fragment is built only when the call above returns null. The "channels" string
        // passed with it is the same one onBackPressed later passes to the manager to reach the
        // presenter.
        RestaurantChannelFragment channelFragment = (RestaurantChannelFragment) fragmentManager.C(R.id.restaurant_list_container);
        if (channelFragment == null) {
            channelFragment = new RestaurantChannelFragment();
            final androidx.fragment.app.b_2 transaction = FragmentTransactions.begin(fragmentManager, fragmentManager);
            transaction.e(R.id.restaurant_list_container, channelFragment, "channels", 1);
            transaction.j(false);
        }

        /* === Paging Manager ===*/
        final PagingManager pagingManager = new PagingManager();

        /* === Channel Id for Paging ===*/
        queryParameters.setChannelId(getChannelsId());

        /* === Paging Wrapper ===*/
        final ConnectionProvider connectionProvider = pagingComponent.connectionProvider;
        // Each handler receives the one built before it as its first argument, so the chain runs
        // featured, sponsored, open, new, pre-order, closed and finally fallback, which gets null.
        // All seven share the same PagingManager instance.
        final FallbackPagingHandler fallbackHandler = new FallbackPagingHandler(null, connectionProvider.getConnectionManager(), pagingManager);
        final ClosedShopsPagingHandler closedShopsHandler = new ClosedShopsPagingHandler(fallbackHandler, connectionProvider.getConnectionManager(), pagingManager);
        final PreOrderShopsPagingHandler preOrderShopsHandler = new PreOrderShopsPagingHandler(closedShopsHandler, connectionProvider.getConnectionManager(), pagingManager);
        final NewShopsPagingHandler newShopsHandler = new NewShopsPagingHandler(preOrderShopsHandler, connectionProvider.getConnectionManager(), pagingManager);
        final OpenShopsPagingHandler openShopsHandler = new OpenShopsPagingHandler(newShopsHandler, connectionProvider.getConnectionManager(), pagingManager);
        final SponsoredShopsPagingHandler sponsoredShopsHandler = new SponsoredShopsPagingHandler(openShopsHandler, connectionProvider.getConnectionManager(), pagingManager);
        final FeaturedShopsPagingHandler featuredShopsHandler = new FeaturedShopsPagingHandler(sponsoredShopsHandler, connectionProvider.getConnectionManager(), pagingManager);
        // The wrapper and the same queryParameters and PagingManager go into a presenter that is
        // not kept in a field; onBackPressed reaches a presenter only through the fragment's
        // presenter field.
        final ChannelPagingWrapper pagingWrapper = new ChannelPagingWrapper(channel, featuredShopsHandler);

        /* === Restaurant Channel Presenter ===*/
        new RestaurantChannelPresenter(session, new ChannelRouter(new ActivityNavigator(this), channel.getKeyName()), updateFavoriteTask, channels, verticals, pagingWrapper, queryParameters, channelFragment, shopListConverter, pagingManager, channel, shoppingService, channelRepository);

        /* === Background Image ===*/
        final int color = Color.parseColor(channel.getColor());
        // One drawable in the channel color is passed to options.V for both image requests.
        final ColorDrawable colorDrawable = new ColorDrawable(color);

        // Both image URLs are a fixed base followed by the channel's own path; a null path would
        // be appended as the text "null".
        final String urlBackgroundImg = "https://images.example/" + channel.getBackgroundMobile();

        ImageRequest requestCreator = imageLoader.load(urlBackgroundImg);
        requestCreator.options = requestCreator.options.V(colorDrawable);
        requestCreator.into(backgroundImage);

        final String urlIcon = "https://images.example/" + channel.getIcon();

        ImageRequest requestCreatorIcon = imageLoader.load(urlIcon);
        requestCreatorIcon.options = requestCreatorIcon.options.V(colorDrawable);
        requestCreatorIcon.into(icon);

        // The big title shows the channel description, not its name, in the channel color.
        bigTitle.setText(channel.getDescription());
        bigTitle.setTextColor(Color.parseColor(channel.getColor()));

        /* === Toolbar ===*/
        setToolbar(binding.toolbar);
        // This local actionBar shadows the inherited field of the same name; it comes from
        // getToolbarActionBar after setToolbar has installed the binding's toolbar.
        final AppActionBar actionBar = getToolbarActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.hideTitle();
        actionBar.setHomeButtonEnabled(true);

        // mutate gives this icon its own drawable state, so the white tint does not spread to
        // other users of the same drawable.
        final Drawable upArrow = binding.toolbar.getNavigationIcon().mutate();

        final Object obj = ContextResources.LOCK;
        // SRC_ATOP paints white only where the arrow is opaque, which keeps its shape.
        upArrow.setColorFilter(ContextResources.ColorLoader.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Up behaves exactly like back, including the presenter notice and the slide animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // These four keys are the ones onCreate checks first, before the intent.
        outState.putSerializable("channel_selected", channel);
        outState.putSerializable("channel_list", channels);
        outState.putSerializable("verticals_list", verticals);
        outState.putParcelable("channel_query", queryParameters);

        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first; the presenter notice and finish follow regardless.
        super.onBackPressed();
        // Any exception from the lookup, the cast or the call is printed and swallowed, so finish
        // and the transition still run.
        try {
            final RestaurantChannelFragment channelFragment = (RestaurantChannelFragment) fragmentManager.D("channels");
            channelFragment.presenter.userWillLeaveChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Calling overridePendingTransition right after finish replaces the default exit animation
        // with a slide in from the left and out to the right.
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Called from onCreate before the paging wrapper and presenter are built, since both receive
     * queryParameters. Example: channel id 12 opened from a tracking deep link, with a tracking
     * channel of id 34, leaves channelIds holding "12" and "34", which go with "," to e_2.e0 for
     * the result. Without the flag, or with no tracking channel, only "12" is present.
     */
    private String getChannelsId() {
        Channel channel;

        channelIds.add(String.valueOf(this.channel.getId()));

        if (session.getDeepLink().fromTracking) {
            channel = channelManager.getChannel("tracking");
            if (channel != null) {
                channelIds.add(String.valueOf(channel.getId()));
            }
        }

        // The reset runs on every call, whether or not fromTracking was set.
        session.getDeepLink().reset();

        return e_2.e0(channelIds, ",", null, null, null, 62);
    }

    @Override
    public final void hideCollapsingToolbar() {
        // GONE removes the collapsing toolbar from layout, not just from sight.
        binding.collapsingToolbar.setVisibility(View.GONE);
    }

    @Override
    public final void showToolbarSnapped() {
        ((AppBarLayout.d_2) binding.collapsingToolbar.getLayoutParams()).a = 16;
        // Makes the toolbar visible again after hideCollapsingToolbar; the 16 written just above
        // is the only difference from showToolbarScrolling, which writes 3.
        binding.collapsingToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showToolbarScrolling() {
        ((AppBarLayout.d_2) binding.collapsingToolbar.getLayoutParams()).a = 3;
        binding.collapsingToolbar.setVisibility(View.VISIBLE);
    }

}
