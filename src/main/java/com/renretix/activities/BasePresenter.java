/*
 * Presenter contract with a single start() entry point.
 */
package com.renretix.activities;

public interface BasePresenter {
    public void start();
}
