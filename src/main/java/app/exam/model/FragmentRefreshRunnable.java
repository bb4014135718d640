/*
 * Runnable that, when run, calls restoreQuestion on the fragment reached through the refresh
 * callback it was built with.
 */
package app.exam.model;

import com.telrerio.www.ui.exam.ExamFragment;

public final class FragmentRefreshRunnable implements Runnable {
  public final ExamFragment.RefreshCallback callback;

  public FragmentRefreshRunnable(ExamFragment.RefreshCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    this.callback.fragment.restoreQuestion();
  }
}
