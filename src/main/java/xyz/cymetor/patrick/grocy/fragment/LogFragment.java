/*
 * Shows the app's log text on one scrolling screen. A loading message is shown while
 * LogUtil.readAppLog runs on an IO thread, and on the main thread its result replaces that message
 * and the view scrolls to the bottom. If the read fails, LogUtil.getMemoryLog is shown instead.
 * The subscription is cleared in onDestroyView and the binding is then nulled, so every callback
 * checks binding before touching views.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentLogBinding;
import xyz.cymetor.patrick.grocy.util.LogUtil;

/** The app's log (system log of the app's process, or the lines the app kept itself). */
public class LogFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentLogBinding binding;
  /**
   * clear() rather than dispose() is used on it, which keeps it able to take a new read when the
   * view is created again.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentLogBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Cancels a read that is still running before the binding is dropped.
    disposables.clear();
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    binding.setActivity(activity);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SettingsFragment.setUpScreen(activity, binding.appBar, binding.toolbar, binding.scroll);

    binding.text.setText(R.string.msg_log_loading);
    disposables.add(Single.fromCallable(LogUtil::readAppLog)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(log -> {
          // The view may be gone between subscribing and delivery, and binding is null then.
          if (binding != null) {
            binding.text.setText(log.isEmpty() ? getString(R.string.msg_log_empty) : log);
            // Posted so the scroll happens after the new text is laid out. Binding is checked
            // again because the runnable can run after onDestroyView.
            binding.scroll.post(() -> {
              if (binding != null) {
                binding.scroll.fullScroll(View.FOCUS_DOWN); // newest lines last
              }
            });
          }
        }, throwable -> {
          if (binding != null) {
            binding.text.setText(LogUtil.getMemoryLog());
          }
        }));
  }
}
