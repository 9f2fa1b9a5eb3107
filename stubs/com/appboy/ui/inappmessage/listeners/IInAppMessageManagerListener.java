// Stand-in for the old Appboy SDK UI (com.appboy.ui), which no registry here serves: content cards and
// in-app message views. Plain stand-in that lets the project code run: shows the cards handed to it.
package com.appboy.ui.inappmessage.listeners;

/** Listener the app registers for in-app messages; the stand-in shows none, so nothing is called. */
public interface IInAppMessageManagerListener {
}
