/*
 * Offers three actions. Each builds an implicit Intent, starts it through startIntent and then
 * closes the sheet. Rating opens the store listing for this package, sharing sends a text with the
 * store page URL through a chooser, and reporting opens the issue tracker URL.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetFeedbackBinding;

/**
 * Feedback: rate the app in the store, share it, or report an issue.
 */
public class FeedbackBottomSheet extends BaseBottomSheetDialogFragment {

  private FragmentBottomsheetFeedbackBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetFeedbackBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // The package name identifies the app in both the market URI and the store page URL.
    String packageName = requireContext().getPackageName();

    binding.linearFeedbackRate.setOnClickListener(v -> {
      MainActivity.startIconAnimation(binding.imageFeedbackRate, true);
      Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
      Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_store_page, packageName)));
      // The market scheme is tried first, and the web store page opens only when no activity
      // handles it. Example: with no store app installed, market fails and the browser gets the
      // web URL.
      if (!startIntent(market)) {
        startIntent(web);
      }
      dismiss();
    });

    binding.linearFeedbackShare.setOnClickListener(v -> {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_TEXT,
          getString(R.string.feedback_share_text, getString(R.string.url_store_page, packageName)));
      startIntent(Intent.createChooser(intent, getString(R.string.feedback_share)));
      dismiss();
    });

    binding.linearFeedbackIssue.setOnClickListener(v -> {
      startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_issue_tracker))));
      dismiss();
    });
  }

  /**
   * Returns false instead of crashing when no installed activity can handle the intent; callers
   * dismiss the sheet in either case.
   */
  private boolean startIntent(Intent intent) {
    try {
      startActivity(intent);
      return true;
    } catch (ActivityNotFoundException e) {
      return false;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
