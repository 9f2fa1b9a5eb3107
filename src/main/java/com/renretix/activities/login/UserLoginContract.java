/*
 * Holds the login contract, whose presenter interface exposes a single method that starts a task.
 */
package com.renretix.activities.login;

public class UserLoginContract {

    public interface Presenter {
        void executeFwfTask();
    }
}
