/*
 * Callback reporting a change to a progress bar's state, passing the bar, its labelled config, the
 * affected position and the added flag.
 */
package com.kofigyan.stateprogressbar.listener;

import com.kofigyan.stateprogressbar.StateProgressBar;

import com.kofigyan.stateprogressbar.config.LabelledProgressConfig;

public interface StateListener {

    void onStateChanged(StateProgressBar stateProgressBar, LabelledProgressConfig stateConfig, int position, boolean added);

}
