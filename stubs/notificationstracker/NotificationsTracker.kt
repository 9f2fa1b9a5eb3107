// Stand-in for the notifications SDK that the app's notifications module reads through Koin (push delivery and
// the marketing push service are outside services that no registry here serves). Called members only.
// The SDK's the tracker of notification events; the app calls none of its members.
package notificationstracker

interface NotificationsTracker
