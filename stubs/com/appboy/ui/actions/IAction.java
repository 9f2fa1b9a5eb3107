// Stand-in for the old Appboy SDK UI (com.appboy.ui), which no registry here serves: content cards and
// in-app message views. Plain stand-in that lets the project code run: shows the cards handed to it.
package com.appboy.ui.actions;

import android.content.Context;

public interface IAction {
    void execute(Context context);
}
