/*
 * Shows a Lottie bell or discount icon whose animation and opacity reflect whether the news feed
 * has content and unread cards. updateState stores the model and, only when both the white-label
 * and enable flags are set, gets the feed state from one of two sources. One is BannersManager,
 * which answers through onNewsFeedState; the other is an Appboy feed subscription. Both paths call
 * setNotificationState, which draws the icon and shows the view, then trackNewsFeedIconState. The
 * view starts hidden, and a live Appboy subscription is dropped on detach and restored on the next
 * attach.
 */
package com.renretix.customercomms.newsfeed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator.INFINITE
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.RawRes
import androidx.annotation.VisibleForTesting
import com.airbnb.lottie.LottieAnimationView
import com.appboy.Appboy
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.renretix.R
import com.renretix.baseui.extensions.setVisible
import com.renretix.customercomms.BannersManager
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.tracking.TrackingManager
import kotlin.LazyThreadSafetyMode.NONE

class NewsFeedIcon @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr), PeyaKoinComponent, BannersManager.NewsFeedStateListener {

	/**
	 * Resolved from Koin on first use, which happens in init; NONE skips locking, so only one
	 * thread should reach it.
	 */
	private val bannersManager: BannersManager by lazy(NONE) { getKoin().get() }

	private var newsFeedIconStateListener: NewsFeedIconStateListener? = null

	private var newsFeedIconModel = NewsFeedIconModel()

	private var brazeSubscribed = false

	/**
	 * Set only when a live subscription was dropped on detach, so a view that never subscribed is
	 * not subscribed on attach.
	 */
	private var resubscribeBrazeOnAttach = false

	private val brazeSubscriber = object : IEventSubscriber<FeedUpdatedEvent> {
		override fun trigger(event: FeedUpdatedEvent) {
			(context as Activity).runOnUiThread {
				val hasContent = event.feedCards.size > 0
				val hasUnread = event.unreadCardCount > 0
				setNotificationState(hasContent, hasUnread)
				trackNewsFeedIconState(getNewsFeedIconState(hasContent, hasUnread))
			}
		}
	}

	init {
		inflate(context, R.layout.view_news_feed_icon, this)
		bannersManager.setNewsFeedStateListener(this)
		// The event is created once here; trackNewsFeedIconState fills it in and sends it on each
		// state change.
		TrackingManager.createEvent(TRACK_EVENT_NEWS_FEED_NOTIFICATION_SHOWN)
		// Stays hidden until the first setNotificationState call makes it visible.
		setVisible(false)
	}

	// Once the first run ends, the animation loops forever (the discount icon skips its intro frames).
	private fun enqueueLoopingAfterAnimationFinished(view: LottieAnimationView, currentAnimation: FeedsIconAnimation) {
		view.addAnimatorListener(object : AnimatorListenerAdapter() {
			override fun onAnimationEnd(animator: Animator?) {
				if (currentAnimation is FeedsIconAnimation.IconDiscountWithUnreadNotifications) {
					// Later loops start at INTRO_END_FRAME (100), so the discount intro plays only
					// on the first run.
					view.setMinFrame(FeedsIconAnimation.IconDiscountWithUnreadNotifications.INTRO_END_FRAME)
				}
				// Removes this listener so that restarting playback does not set up the loop a
				// second time.
				view.removeAllAnimatorListeners()
				view.repeatCount = INFINITE
				view.playAnimation()
			}
		})
	}

	private fun isNewsFeedIconEnable(): Boolean {
		return newsFeedIconModel.isWhiteLabel && newsFeedIconModel.isNewsFeedEnable
	}

	private fun requestBannersData() {
		if (newsFeedIconModel.useBannerService) {
			newsFeedIconModel.areaId?.let {
				bannersManager.getNewsFeedState(it)
			}
		} else {
			subscribeToBraze()
		}
	}

	@VisibleForTesting
	internal fun setNotificationState(
		hasContent: Boolean,
		hasUnread: Boolean,
	) {
		val view = findViewById<LottieAnimationView>(R.id.lottie_view_icon)
		// Clears any loop listener and repeat count left by an earlier state, so a new state plays
		// once before looping.
		view.clearAnimation()
		view.removeAllAnimatorListeners()
		view.repeatCount = NO_REPEAT

		val animation = FeedsIconAnimation.get(newsFeedIconModel.useDiscountIcon, hasUnread)
		view.setAnimation(animation.lottieRes)

		// With no content, nothing plays and the icon is dimmed to 0.3 alpha.
		if (!hasContent) {
			view.alpha = ALPHA_NOTIFICATIONS_DISABLED
		} else {
			view.alpha = ALPHA_NOTIFICATIONS_ENABLED
			enqueueLoopingAfterAnimationFinished(view, animation)
			view.playAnimation()
		}
		setVisible()
	}

	private fun subscribeToBraze(): Appboy {
		val instance = Appboy.getInstance(context)
		// Removing first keeps a single registration when updateState runs more than once.
		instance.removeSingleSubscription(brazeSubscriber, FeedUpdatedEvent::class.java)
		instance.subscribeToFeedUpdates(brazeSubscriber)
		// The refreshed feed arrives through brazeSubscriber, which then updates the icon.
		instance.requestFeedRefresh()
		brazeSubscribed = true
		return instance
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		if (resubscribeBrazeOnAttach) {
			resubscribeBrazeOnAttach = false
			subscribeToBraze()
		}
	}

	override fun onDetachedFromWindow() {
		if (brazeSubscribed) {
			Appboy.getInstance(context).removeSingleSubscription(brazeSubscriber, FeedUpdatedEvent::class.java)
			brazeSubscribed = false
			resubscribeBrazeOnAttach = true
		}
		super.onDetachedFromWindow()
	}

	@VisibleForTesting
	internal fun trackNewsFeedIconState(currentNewsFeedState: String) {
		// Sends only when the state differs from the model's newsFeedOldState. For example, old
		// "newsfeed_enabled_not_empty" and new "newsfeed_enabled_with_new" sends the event and
		// notifies the listener.
		if (currentNewsFeedState != newsFeedIconModel.newsFeedOldState) {
			TrackingManager.getEvent(TRACK_EVENT_NEWS_FEED_NOTIFICATION_SHOWN).addProperty(PROPERTY_NEWSFEED_STATE, currentNewsFeedState)
			TrackingManager.getEvent(TRACK_EVENT_NEWS_FEED_NOTIFICATION_SHOWN).send()
			newsFeedIconStateListener?.replaceNewsFeedState(currentNewsFeedState)
		}
	}

	override fun onNewsFeedState(hasBanners: Boolean, isSuccess: Boolean) {
		// A failed request is ignored, so the icon keeps its last state, or stays hidden. The
		// banner service gives no unread count, so this path never shows the unread variant.
		if (isSuccess) {
			val hasContent = hasBanners
			val hasUnread = false
			setNotificationState(hasContent, hasUnread)
			trackNewsFeedIconState(getNewsFeedIconState(hasContent, hasUnread))
		}
	}

	fun setNewsFeedIconStateListener(newsFeedIconStateListener: NewsFeedIconStateListener) {
		this.newsFeedIconStateListener = newsFeedIconStateListener
	}

	fun updateState(newsFeedIconModel: NewsFeedIconModel) {
		this.newsFeedIconModel = newsFeedIconModel
		if (isNewsFeedIconEnable()) {
			requestBannersData()
		}
	}

	internal fun getNewsFeedIconState(hasContent: Boolean, hasUnread: Boolean): String {
		return when {
			// For example, content with no unread cards gives "newsfeed_enabled_not_empty", and no
			// content gives the empty state whatever the unread flag is.
			hasContent && hasUnread -> NEWS_FEED_ENABLED_WITH_NEW_STATE
			hasContent && !hasUnread -> NEWS_FEED_ENABLED_NOT_EMPTY_STATE
			else -> NEWS_FEED_DISABLED_EMPTY_STATE
		}
	}

	companion object {
		private const val NO_REPEAT = 0
		private const val ALPHA_NOTIFICATIONS_ENABLED = 1f
		private const val ALPHA_NOTIFICATIONS_DISABLED = .3f
		private const val TRACK_EVENT_NEWS_FEED_NOTIFICATION_SHOWN = "newsfeed_notification_shown"
		private const val PROPERTY_NEWSFEED_STATE = "newsfeedState"
		private const val NEWS_FEED_ENABLED_WITH_NEW_STATE = "newsfeed_enabled_with_new"
		private const val NEWS_FEED_ENABLED_NOT_EMPTY_STATE = "newsfeed_enabled_not_empty"
		private const val NEWS_FEED_DISABLED_EMPTY_STATE = "newsfeed_disabled_empty"
	}

	abstract class FeedsIconAnimation private constructor(@RawRes val lottieRes: Int) {

		object IconBellAllNotificationsRead : FeedsIconAnimation(R.raw.icon_bell_off)

		object IconBellWithUnreadNotifications : FeedsIconAnimation(R.raw.icon_bell_on)

		object IconDiscountAllNotificationsRead : FeedsIconAnimation(R.raw.icon_discount_off)

		object IconDiscountWithUnreadNotifications : FeedsIconAnimation(R.raw.icon_discount_on) {
			const val INTRO_END_FRAME = 100
		}

		companion object {

			/**
			 * The discount flag is checked first. For example, (false, true) gives
			 * IconBellWithUnreadNotifications, while (true, false) gives
			 * IconDiscountAllNotificationsRead.
			 */
			operator fun get(useDiscountIcon: Boolean, hasUnreadNotifications: Boolean): FeedsIconAnimation {
				return when {
					useDiscountIcon && hasUnreadNotifications -> IconDiscountWithUnreadNotifications
					useDiscountIcon -> IconDiscountAllNotificationsRead
					hasUnreadNotifications -> IconBellWithUnreadNotifications
					else -> IconBellAllNotificationsRead
				}
			}
		}
	}

	interface NewsFeedIconStateListener {
		fun replaceNewsFeedState(newsFeedIconState: String)
	}
}
