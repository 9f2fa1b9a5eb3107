// Stand-in for the notifications SDK that the app's notifications module reads through Koin (push delivery and
// the marketing push service are outside services that no registry here serves). Called members only.
// The SDK's handler of one kind of push message; the app calls none of its members.
package notificationhandler

interface NotificationHandler
