package xyz.cymetor.patrick.grocy.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one onboarding page, fixed once the binding is constructed.
 */
public final class FragmentOnboardingPageBinding {
  public final FrameLayout frameOnboardingContainer;
  public final ImageView imageOnboardingBack;
  public final ImageView imageOnboardingFocused;
  public final ImageView imageOnboardingFront;
  public final ImageView imageOnboardingRotate;
  public final TextView textOnboardingDescription;
  public final TextView textOnboardingTitle;

  /**
   * Four ImageView parameters and then two TextView parameters come in a row. Only their position
   * tells them apart, so keep them in field order.
   */
  public FragmentOnboardingPageBinding(LinearLayout rootView,
      FrameLayout frameOnboardingContainer,
      ImageView imageOnboardingBack, ImageView imageOnboardingFocused,
      ImageView imageOnboardingFront, ImageView imageOnboardingRotate,
      TextView textOnboardingDescription, TextView textOnboardingTitle) {
    this.frameOnboardingContainer = frameOnboardingContainer;
    this.imageOnboardingBack = imageOnboardingBack;
    this.imageOnboardingFocused = imageOnboardingFocused;
    this.imageOnboardingFront = imageOnboardingFront;
    this.imageOnboardingRotate = imageOnboardingRotate;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingTitle = textOnboardingTitle;
  }
}
