/*
 * Keeps direct references to the views of a single onboarding page, whose outer view is a
 * LinearLayout. inflate builds the tree from R.layout.fragment_onboarding_page and passes it to
 * bind; bind resolves the seven child ids through RequiredViews.find and passes them in order to
 * the constructor, which stores them in final fields returned unchanged afterwards.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;

public final class FragmentOnboardingPageBinding {
  public final LinearLayout rootView;
  public final FrameLayout frameOnboardingContainer;
  public final ImageView imageOnboardingBack;
  public final ImageView imageOnboardingFocused;
  public final ImageView imageOnboardingFront;
  public final ImageView imageOnboardingRotate;
  public final TextView textOnboardingDescription;
  public final TextView textOnboardingTitle;

  /**
   * Views are matched by position, so the parameter order must stay the same as the argument order
   * in bind.
   */
  public FragmentOnboardingPageBinding(LinearLayout rootView,
      FrameLayout frameOnboardingContainer,
      ImageView imageOnboardingBack, ImageView imageOnboardingFocused,
      ImageView imageOnboardingFront, ImageView imageOnboardingRotate,
      TextView textOnboardingDescription, TextView textOnboardingTitle) {
    this.rootView = rootView;
    this.frameOnboardingContainer = frameOnboardingContainer;
    this.imageOnboardingBack = imageOnboardingBack;
    this.imageOnboardingFocused = imageOnboardingFocused;
    this.imageOnboardingFront = imageOnboardingFront;
    this.imageOnboardingRotate = imageOnboardingRotate;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingTitle = textOnboardingTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this page and not the parent; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    return new FragmentOnboardingPageBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.frame_onboarding_container),
        RequiredViews.find(rootView, R.id.image_onboarding_back),
        RequiredViews.find(rootView, R.id.image_onboarding_focused),
        RequiredViews.find(rootView, R.id.image_onboarding_front),
        RequiredViews.find(rootView, R.id.image_onboarding_rotate),
        RequiredViews.find(rootView, R.id.text_onboarding_description),
        RequiredViews.find(rootView, R.id.text_onboarding_title));
  }
}
