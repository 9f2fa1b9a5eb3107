/*
 * Runs a Command 450 milliseconds after execute is called, posting it to the Looper of the thread
 * that created this object rather than running it at once.
 */
package com.renretix.shoplist.ui.interaction;

import android.os.Handler;

import com.renretix.command.Command;

public class ExecuteMenuAction {

    private Handler handler = new Handler();

    public void execute(final Command command) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                command.execute();
            }
        };
        handler.postDelayed(r, 450);
    }

}
