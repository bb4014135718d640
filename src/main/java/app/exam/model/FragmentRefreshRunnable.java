package app.exam.model;

import com.telrerio.www.ui.exam.ExamFragment;

public final class FragmentRefreshRunnable implements Runnable {
  public final ExamFragment.RefreshCallback fragment;

  public FragmentRefreshRunnable(ExamFragment.RefreshCallback callback) {
    this.fragment = callback;
  }

  @Override // java.lang.Runnable
  public final void run() {
    this.fragment.this$0.F0();
  }
}
