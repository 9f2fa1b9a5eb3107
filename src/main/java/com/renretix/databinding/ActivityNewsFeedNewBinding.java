/*
 * Binds the news-feed activity layout to typed view references: the empty-state view, the feed
 * list, its pull-to-refresh wrapper and the toolbar. The static inflate and bind overloads are the
 * entry points. Every path ends in the library's inflateInternal or bind with
 * R.layout.activity_news_feed_new, which returns the concrete subclass made for that layout. The
 * class declares no bindable variable, so it only hands views to callers.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;

public abstract class ActivityNewsFeedNewBinding extends ViewDataBinding {
	@NonNull
	public final View emptyLayout;
	@NonNull
	public final RecyclerView rvNewsFeed;
	@NonNull
	public final SwipeRefreshLayout swipeRefreshLayout;
	@NonNull
	public final CustomPrimaryToolbar toolbar;

	/**
	 * Views arrive already looked up; the subclass decides which view goes to which parameter, so
	 * each must be a non-null view of the declared type.
	 */
	protected ActivityNewsFeedNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
	@NonNull View emptyLayout,
	@NonNull RecyclerView rvNewsFeed,
	@NonNull SwipeRefreshLayout swipeRefreshLayout,
	@NonNull CustomPrimaryToolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyLayout = emptyLayout;
		this.rvNewsFeed = rvNewsFeed;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.toolbar = toolbar;
	}

	/**
	 * Shortest path: no parent, no attaching, and the default binding component, reached through
	 * the two-argument overload.
	 */
	@NonNull
	public static ActivityNewsFeedNewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With a root and attachToRoot false, root only supplies layout parameters; with true, the
	 * inflated view is added to root.
	 */
	@NonNull
	public static ActivityNewsFeedNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityNewsFeedNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityNewsFeedNewBinding>inflateInternal(inflater, R.layout.activity_news_feed_new, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ActivityNewsFeedNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<ActivityNewsFeedNewBinding>inflateInternal(inflater, R.layout.activity_news_feed_new, null, false, component);
	}

	/**
	 * Expects a view inflated from this layout; the cast to this binding type relies on that.
	 */
	public static ActivityNewsFeedNewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityNewsFeedNewBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityNewsFeedNewBinding)bind(component, view, R.layout.activity_news_feed_new);
	}
}
