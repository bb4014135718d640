package progress.listener;

import com.kofigyan.stateprogressbar.StateProgressBar;

import progress.config.LabelledProgressConfig;

public interface StateListener {

    /**
     * Called with the bar, its config, the affected position and the added flag.
     */
    void onStateChanged(StateProgressBar stateProgressBar, LabelledProgressConfig stateConfig, int position, boolean added);

}
