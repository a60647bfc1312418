/*
 * Shows one introduction page: the title and description at its position in two string arrays.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.databinding.FragmentOnboardingPageBinding;

/**
 * One introduction page: its title and description by position.
 */
public class OnboardingPageFragment extends Fragment {

  private static final String ARG_POSITION = "position";

  /**
   * The position goes into the arguments, so it survives when the framework recreates the fragment
   * through its no-argument constructor.
   */
  public static OnboardingPageFragment newInstance(int position) {
    OnboardingPageFragment fragment = new OnboardingPageFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_POSITION, position);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    View root = inflater.inflate(R.layout.fragment_onboarding_page, container, false);
    // The binding is local; the parent's page transformer looks up the image views by id itself.
    FragmentOnboardingPageBinding binding = new FragmentOnboardingPageBinding(
        (LinearLayout) root,
        root.findViewById(R.id.frame_onboarding_container),
        root.findViewById(R.id.image_onboarding_back),
        root.findViewById(R.id.image_onboarding_focused),
        root.findViewById(R.id.image_onboarding_front),
        root.findViewById(R.id.image_onboarding_rotate),
        root.findViewById(R.id.text_onboarding_description),
        root.findViewById(R.id.text_onboarding_title)
    );
    // The arrays are indexed directly, so a position beyond either array throws
    // ArrayIndexOutOfBoundsException.
    int position = requireArguments().getInt(ARG_POSITION);
    binding.textOnboardingTitle.setText(
        getResources().getStringArray(R.array.onboarding_titles)[position]
    );
    binding.textOnboardingDescription.setText(
        getResources().getStringArray(R.array.onboarding_descriptions)[position]
    );
    return root;
  }
}
