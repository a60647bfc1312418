/*
 * Builds the about screen: it shows the installed version name and makes each row react to clicks.
 * The intro row animates its icon and opens the onboarding screen, and the source row opens a link
 * in a browser. Every other row, through setTextRow, animates its icon and opens a text sheet with
 * a title string and a text string.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentAboutBinding;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.TextBottomSheet;
import xyz.cymetor.patrick.grocy.util.ViewUtil;

/** The app's version, introduction, changes, credits and the licences of the parts it uses. */
public class AboutFragment extends BaseFragment {

  public MainActivity activity;
  public FragmentAboutBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentAboutBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so the binding isn't kept after its view is destroyed.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    // The activity is needed by the binding and by the click handlers for navigation, snackbars
    // and sheets.
    activity = (MainActivity) requireActivity();
    binding.setActivity(activity);
    binding.setFragment();
    binding.setLifecycleOwner(getViewLifecycleOwner());

    SettingsFragment.setUpScreen(
        activity, binding.appBarAbout, binding.toolbarAbout, binding.scrollAbout
    );

    TextView textVersion = view.findViewById(R.id.text_version);
    // Shows the version name, or the unknown-version text.
    textVersion.setText(getVersionName());

    view.findViewById(R.id.linear_intro).setOnClickListener(v -> {
      ViewUtil.startIcon(binding.imageIntro);
      activity.navUtil.navigateFragment(R.id.onboardingFragment, null);
    });
    setTextRow(R.id.linear_changelog, binding.imageChangelog,
        R.string.about_changelog, R.string.about_changelog_text);
    setTextRow(R.id.linear_developers, binding.imageDevelopers,
        R.string.about_developers, R.string.about_developers_text);
    view.findViewById(R.id.linear_github).setOnClickListener(v -> {
      // Opens the source link with ACTION_VIEW. When no app can handle it, startActivity throws
      // ActivityNotFoundException and a snackbar reports that there is no browser.
      try {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_about_source))));
      } catch (ActivityNotFoundException e) {
        activity.showSnackbar(R.string.error_no_browser, false);
      }
    });

    // Licence rows: several share the same licence text and differ only in their title.
    setTextRow(R.id.linear_license_conscrypt, binding.imageLicenseConscrypt,
        R.string.license_security, R.string.license_apache_text);
    setTextRow(R.id.linear_license_fuzzywuzzy, binding.imageLicenseFuzzywuzzy,
        R.string.license_fuzzy_search, R.string.license_gpl_text);
    setTextRow(R.id.linear_license_gson, binding.imageLicenseGson,
        R.string.license_json, R.string.license_apache_text);
    setTextRow(R.id.linear_license_jost, binding.imageLicenseJost,
        R.string.license_font, R.string.license_ofl_text);
    setTextRow(R.id.linear_license_material_components, binding.imageLicenseMaterialComponents,
        R.string.license_ui_components, R.string.license_apache_text);
    setTextRow(R.id.linear_license_material_icons, binding.imageLicenseMaterialIcons,
        R.string.license_icons, R.string.license_apache_text);
    setTextRow(R.id.linear_license_netcipher, binding.imageLicenseNetcipher,
        R.string.license_network_privacy, R.string.license_apache_text);
    setTextRow(R.id.linear_license_volley, binding.imageLicenseVolley,
        R.string.license_http, R.string.license_apache_text);
    setTextRow(R.id.linear_license_xzing_android, binding.imageLicenseXzingAndroid,
        R.string.license_barcode, R.string.license_apache_text);
  }

  // a row that shows its text in a sheet
  private void setTextRow(
      int rowId, ImageView icon, @StringRes int title, @StringRes int text
  ) {
    // The title and text strings are resolved when the row is clicked and passed to the sheet as
    // its arguments.
    binding.getRoot().findViewById(rowId).setOnClickListener(v -> {
      ViewUtil.startIcon(icon);
      Bundle bundle = new Bundle();
      bundle.putString(TextBottomSheet.ARGUMENT_TITLE, getString(title));
      bundle.putString(TextBottomSheet.ARGUMENT_TEXT, getString(text));
      activity.showBottomSheet(new TextBottomSheet(), bundle);
    });
  }

  private String getVersionName() {
    // Reads the versionName of this app's package. A null or empty name, or a package that isn't
    // found, falls back to the unknown-version text.
    try {
      PackageInfo info = requireContext().getPackageManager()
          .getPackageInfo(requireContext().getPackageName(), 0);
      @Nullable String name = info.versionName;
      if (name != null && !name.isEmpty()) {
        return name;
      }
    } catch (PackageManager.NameNotFoundException ignored) {
      // shown as unknown
    }
    return getString(R.string.about_version_unknown);
  }
}
