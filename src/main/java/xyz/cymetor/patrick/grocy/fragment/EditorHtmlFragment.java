package xyz.cymetor.patrick.grocy.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.FragmentEditorHtmlBinding;
import xyz.cymetor.patrick.grocy.view.Summernote;

/**
 * Full-screen HTML editor. Its text comes from the saved state after recreation, and from the
 * "text" argument on first creation. When it is left, it hands the text to the screen that opened
 * it as fragment result RESULT_KEY with the text under "text".
 */
public class EditorHtmlFragment extends BaseFragment {

  public static final String RESULT_KEY = "editor_html";

  public MainActivity activity;
  public FragmentEditorHtmlBinding binding;
  private String text; // the last text while the view is gone

  @Override
  public void getActivityResult(int requestCode, int resultCode, Intent result) {
    Summernote summernote = binding.summernote;
    // The callback is cleared after every result with this request code. A chooser request is
    // answered at most once, and the next request starts with no callback.
    if (requestCode == 9) {
      // hand the picked file (or nothing) to the pending file callback of the editor
      if (summernote.mFilePathCallback5 != null) {
        // A cancelled pick or a missing intent becomes null. The callback still receives null so
        // the web view's pending file request is answered.
        Uri uri = result != null && resultCode == Activity.RESULT_OK ? result.getData() : null;
        if (uri != null) {
          summernote.mFilePathCallback5.onReceiveValue(new Uri[]{uri});
        } else {
          summernote.mFilePathCallback5.onReceiveValue(null);
        }
      }
      summernote.mFilePathCallback5 = null;
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentEditorHtmlBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    text = binding.summernote.getText();
    if (isRemoving()) {
      Bundle result = new Bundle();
      result.putString("text", text);
      getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
    }
    // The binding is released with the view. Nothing after onDestroyView may read it.
    binding = null;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // The current editor content is saved under "text". onViewCreated reads it back in preference
    // to the argument.
    outState.putString("text", binding != null ? binding.summernote.getText() : text);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    binding.setActivity(activity);

    // TOOLBAR

    SystemBarBehavior systemBarBehavior = new SystemBarBehavior(activity);
    systemBarBehavior.setAppBar(binding.appBar);
    systemBarBehavior.setContainer(binding.summernote);
    systemBarBehavior.setUp();
    activity.setSystemBarBehavior(systemBarBehavior);

    binding.toolbar.setNavigationOnClickListener(v -> activity.navigateUp());

    // SCROLL BEHAVIOR

    activity.getScrollBehavior().setNestedOverScrollFixEnabled(false);
    activity.getScrollBehavior().setUpScroll(binding.appBar, binding.summernote, false, false);
    activity.getScrollBehavior().setUpBottomBehavior();

    // BOTTOM APP BAR

    activity.updateBottomAppBar(true, R.menu.menu_empty, null);

    // FAB

    activity.updateFab(
        R.drawable.ic_round_done, R.string.action_back, "done",
        true, v -> activity.navigateUp()
    );

    // WEB VIEW

    binding.summernote.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

    // ARGUMENTS

    EditorHtmlFragmentArgs args = EditorHtmlFragmentArgs.fromBundle(requireArguments());

    // setup html editor
    if (args.getText() != null && savedInstanceState == null) {
      // Argument text is used only on first creation. If the argument is null, the editor keeps
      // whatever it starts with.
      binding.summernote.setText(args.getText());
    } else if (savedInstanceState != null) {
      // After recreation the saved text always wins, even if it is null.
      binding.summernote.setText(savedInstanceState.getString("text"));
    }
  }
}
