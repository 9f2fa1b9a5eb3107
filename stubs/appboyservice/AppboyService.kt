// Stand-in for the notifications SDK that the app's notifications module reads through Koin (push delivery and
// the marketing push service are outside services that no registry here serves). Called members only.
// The SDK's the marketing push service; the app calls none of its members.
package appboyservice

interface AppboyService
