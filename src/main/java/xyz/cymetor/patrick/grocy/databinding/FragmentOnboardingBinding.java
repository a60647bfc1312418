package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the buttons, pager, tabs and text views of one inflated onboarding layout. The references
 * never change after construction.
 */
public final class FragmentOnboardingBinding {
  public final MaterialButton buttonOnboardingNext;
  public final MaterialButton buttonOnboardingPrevious;
  public final MaterialButton buttonOnboardingStart;
  public final LinearLayout linearContainer;
  public final LinearLayout linearOnboardingTextLand;
  public final ViewPager2 pagerOnboarding;
  public final TabLayout tabsOnboarding;
  public final TextView textOnboardingDescriptionLand;
  public final TextView textOnboardingTitleLand;

  /**
   * Three MaterialButton, two LinearLayout and two TextView parameters share types. Their order
   * must follow the field list, or the wrong view is wired.
   */
  public FragmentOnboardingBinding(LinearLayout rootView,
      MaterialButton buttonOnboardingNext,
      MaterialButton buttonOnboardingPrevious,
      MaterialButton buttonOnboardingStart, LinearLayout linearContainer,
      LinearLayout linearOnboardingTextLand,
      ViewPager2 pagerOnboarding, TabLayout tabsOnboarding,
      TextView textOnboardingDescriptionLand,
      TextView textOnboardingTitleLand) {
    this.buttonOnboardingNext = buttonOnboardingNext;
    this.buttonOnboardingPrevious = buttonOnboardingPrevious;
    this.buttonOnboardingStart = buttonOnboardingStart;
    this.linearContainer = linearContainer;
    this.linearOnboardingTextLand = linearOnboardingTextLand;
    this.pagerOnboarding = pagerOnboarding;
    this.tabsOnboarding = tabsOnboarding;
    this.textOnboardingDescriptionLand = textOnboardingDescriptionLand;
    this.textOnboardingTitleLand = textOnboardingTitleLand;
  }

}
