/*
 * Shows one checkbox per barcode format and ticks them from a string set in the default shared
 * preferences. Each checkbox is matched by its resource entry name, and a set that was never saved
 * ticks every box. The static getEnabledFormatsText turns the same preference into a summary
 * through an ordered key-to-label map, so the keys in that map must equal the checkbox ids.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetBarcodeFormatsBinding;

/**
 * The barcode formats the scanner looks for (pref barcode_formats, a string set of the keys
 * below; missing: all). Save stores the checked ones (in the binding) and tells the screen below.
 */
public class BarcodeFormatsBottomSheet extends BaseBottomSheetDialogFragment {

  public MainActivity activity;
  public SharedPreferences sharedPrefs;
  public FragmentBottomsheetBarcodeFormatsBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetBarcodeFormatsBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
    binding.setActivity(activity);
    binding.setSheet(this);

    Set<String> enabled = sharedPrefs.getStringSet(Constants.SETTINGS.SCANNER.BARCODE_FORMATS, null);
    // Every child of checkboxContainer must be a MaterialCheckBox, or the cast fails.
    for (int i = 0; i < binding.checkboxContainer.getChildCount(); i++) {
      MaterialCheckBox checkBox = (MaterialCheckBox) binding.checkboxContainer.getChildAt(i);
      // The entry name of the view id is the preference key: a checkbox with id
      // barcode_format_ean13 is ticked when the set contains "barcode_format_ean13".
      String key = getResources().getResourceEntryName(checkBox.getId());
      // A null set ticks all boxes, while a saved empty set ticks none.
      checkBox.setChecked(enabled == null || enabled.contains(key));
    }
  }

  /** The names of the enabled formats, comma separated ("all" when every format is on). */
  public static String getEnabledFormatsText(Context context, SharedPreferences prefs) {
    Set<String> enabled = prefs.getStringSet(Constants.SETTINGS.SCANNER.BARCODE_FORMATS, null);
    Map<String, Integer> names = getFormatNames();
    // containsAll checks only the map's keys, so a set holding all of them, plus any unknown keys,
    // still reads as "all"; for example, a set of just the ean13 and qr keys lists those two
    // labels joined by ", ".
    if (enabled == null || enabled.containsAll(names.keySet())) {
      return context.getString(R.string.setting_barcode_formats_all);
    }
    List<String> shown = new ArrayList<>();
    for (Map.Entry<String, Integer> entry : names.entrySet()) {
      if (enabled.contains(entry.getKey())) {
        shown.add(context.getString(entry.getValue()));
      }
    }
    // A saved empty set, or one with only unknown keys, gives the "none" text.
    return shown.isEmpty() ? context.getString(R.string.setting_barcode_formats_none)
        : String.join(", ", shown);
  }

  // keys (= checkbox ids) and labels, in the order of the sheet
  private static Map<String, Integer> getFormatNames() {
    // LinkedHashMap keeps insertion order, so the summary lists formats in sheet order whatever
    // the set's order.
    Map<String, Integer> names = new LinkedHashMap<>();
    names.put("barcode_format_code128", R.string.barcode_format_code128);
    names.put("barcode_format_code39", R.string.barcode_format_code39);
    names.put("barcode_format_code93", R.string.barcode_format_code93);
    names.put("barcode_format_codabar", R.string.barcode_format_codabar);
    names.put("barcode_format_ean13", R.string.barcode_format_ean13);
    names.put("barcode_format_ean8", R.string.barcode_format_ean8);
    names.put("barcode_format_itf", R.string.barcode_format_itf);
    names.put("barcode_format_upca", R.string.barcode_format_upca);
    names.put("barcode_format_upce", R.string.barcode_format_upce);
    names.put("barcode_format_qr", R.string.barcode_format_qr);
    names.put("barcode_format_pdf417", R.string.barcode_format_pdf417);
    names.put("barcode_format_aztec", R.string.barcode_format_aztec);
    names.put("barcode_format_matrix", R.string.barcode_format_matrix);
    names.put("barcode_format_rss14", R.string.barcode_format_rss14);
    names.put("barcode_format_rsse", R.string.barcode_format_rsse);
    return names;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
