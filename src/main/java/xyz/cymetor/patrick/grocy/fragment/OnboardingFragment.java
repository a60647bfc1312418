/*
 * Shows the introduction as swipeable pages. The page count comes from the length of the titles
 * string array, and each page is an OnboardingPageFragment created by position. A page transformer
 * moves the image layers of each page while swiping. A page change callback and the previous, next
 * and start buttons keep the visible buttons matching the current page. The start button navigates
 * up.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentOnboardingBinding;

/**
 * The introduction pages: a pager with page dots, previous/next buttons and a start button on the
 * last page that closes the introduction.
 */
public class OnboardingFragment extends BaseFragment {

  private MainActivity activity;
  /**
   * Built in onCreateView and set to null in onDestroyView; updateButtons checks for null because
   * the pager callback may run without a view.
   */
  private FragmentOnboardingBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    View root = inflater.inflate(R.layout.fragment_onboarding, container, false);
    // The binding is built from views looked up by id; the root must be a LinearLayout, or the
    // cast throws ClassCastException.
    binding = new FragmentOnboardingBinding(
        (LinearLayout) root,
        root.findViewById(R.id.button_onboarding_next),
        root.findViewById(R.id.button_onboarding_previous),
        root.findViewById(R.id.button_onboarding_start),
        root.findViewById(R.id.linear_container),
        root.findViewById(R.id.linear_onboarding_text_land),
        root.findViewById(R.id.pager_onboarding),
        root.findViewById(R.id.tabs_onboarding),
        root.findViewById(R.id.text_onboarding_description_land),
        root.findViewById(R.id.text_onboarding_title_land)
    );
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    // The titles array sets the number of pages; OnboardingPageFragment also indexes the
    // descriptions array by position, so it needs at least as many entries.
    int pageCount = getResources().getStringArray(R.array.onboarding_titles).length;

    ViewPager2 pager = binding.pagerOnboarding;
    pager.setAdapter(new FragmentStateAdapter(this) {
      @NonNull
      @Override
      public Fragment createFragment(int position) {
        return OnboardingPageFragment.newInstance(position);
      }

      @Override
      public int getItemCount() {
        return pageCount;
      }
    });
    // The empty configure callback leaves the tabs without text, so they serve only as page dots.
    new TabLayoutMediator(binding.tabsOnboarding, pager, (tab, position) -> { }).attach();

    // the layers of a page image move at different speeds while swiping
    pager.setPageTransformer((page, position) -> {
      // position is the page's offset from the centre in page widths. At 0.5 on a 1000 px page the
      // offset is 500: the back image shifts 150, the front shifts -150 and the rotating image
      // turns 45 degrees.
      float offset = position * page.getWidth();
      View back = page.findViewById(R.id.image_onboarding_back);
      View front = page.findViewById(R.id.image_onboarding_front);
      View rotate = page.findViewById(R.id.image_onboarding_rotate);
      if (back != null) {
        back.setTranslationX(offset * 0.3f);
      }
      if (front != null) {
        front.setTranslationX(-offset * 0.3f);
      }
      if (rotate != null) {
        rotate.setRotation(position * 90);
      }
    });

    pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        updateButtons(position, pageCount);
      }
    });
    // The callback fires only on changes, so the buttons are also set once for the page shown at
    // start.
    updateButtons(pager.getCurrentItem(), pageCount);

    // The buttons are hidden at the ends by updateButtons, so these steps stay within the pages.
    binding.buttonOnboardingPrevious.setOnClickListener(
        v -> pager.setCurrentItem(pager.getCurrentItem() - 1)
    );
    binding.buttonOnboardingNext.setOnClickListener(
        v -> pager.setCurrentItem(pager.getCurrentItem() + 1)
    );
    binding.buttonOnboardingStart.setOnClickListener(v -> activity.navUtil.navigateUp());

    activity.updateBottomAppBar(false, R.menu.menu_empty, null);
  }

  private void updateButtons(int position, int pageCount) {
    // The pager may report a page after the view is gone, and then there is nothing to update.
    if (binding == null) {
      return;
    }
    // With four pages, position 3 is the last: next is hidden and start is shown. At position 0,
    // previous is INVISIBLE, so it keeps its space in the layout.
    boolean last = position == pageCount - 1;
    binding.buttonOnboardingPrevious.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
    binding.buttonOnboardingNext.setVisibility(last ? View.GONE : View.VISIBLE);
    binding.buttonOnboardingStart.setVisibility(last ? View.VISIBLE : View.GONE);
  }
}
