/*
 * Keeps direct references to the views of the onboarding screen, whose outer view is a
 * LinearLayout. inflate builds the tree from R.layout.fragment_onboarding and passes it to bind,
 * which resolves the nine child ids under the root through RequiredViews.find. The views go in
 * order to the constructor and are stored in final public fields; getRoot returns the root.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import xyz.cymetor.patrick.grocy.R;

/**
 * Immutable once built; each field is assigned once from the constructor.
 */
public final class FragmentOnboardingBinding {
  public final LinearLayout rootView;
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
   * Order must match the argument list in bind, since views are matched by position. No argument
   * is checked for null.
   */
  public FragmentOnboardingBinding(LinearLayout rootView,
      MaterialButton buttonOnboardingNext,
      MaterialButton buttonOnboardingPrevious,
      MaterialButton buttonOnboardingStart, LinearLayout linearContainer,
      LinearLayout linearOnboardingTextLand,
      ViewPager2 pagerOnboarding, TabLayout tabsOnboarding,
      TextView textOnboardingDescriptionLand,
      TextView textOnboardingTitleLand) {
    this.rootView = rootView;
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the layout is attached by hand below so that bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    return new FragmentOnboardingBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.button_onboarding_next),
        RequiredViews.find(rootView, R.id.button_onboarding_previous),
        RequiredViews.find(rootView, R.id.button_onboarding_start),
        RequiredViews.find(rootView, R.id.linear_container),
        RequiredViews.find(rootView, R.id.linear_onboarding_text_land),
        RequiredViews.find(rootView, R.id.pager_onboarding),
        RequiredViews.find(rootView, R.id.tabs_onboarding),
        RequiredViews.find(rootView, R.id.text_onboarding_description_land),
        RequiredViews.find(rootView, R.id.text_onboarding_title_land));
  }
}
