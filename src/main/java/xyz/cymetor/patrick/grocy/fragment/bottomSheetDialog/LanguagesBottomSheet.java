/*
 * Lists the language choices in a RecyclerView. Index 0 is null for the system language, followed
 * by the tags of the app_languages array. The row whose tag equals the stored language preference
 * gets the check mark. A tap closes the sheet and calls SettingsViewModel.setLanguage only when
 * the tapped tag differs from the stored one.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetListSelectionBinding;
import xyz.cymetor.patrick.grocy.databinding.RowLanguageBinding;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * The languages the app has texts for (array app_languages), and the system language. A tap
 * applies the language (AppCompatDelegate's application locales, kept in pref language).
 */
public class LanguagesBottomSheet extends BaseBottomSheetDialogFragment {

  private FragmentBottomsheetListSelectionBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetListSelectionBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Scoped to the activity, so any fragment of the same activity that asks for SettingsViewModel
    // gets this instance.
    SettingsViewModel viewModel = new ViewModelProvider(requireActivity())
        .get(SettingsViewModel.class);
    String selected = viewModel.sharedPrefs.getString(Constants.SETTINGS.APPEARANCE.LANGUAGE,
        Constants.SETTINGS_DEFAULT.APPEARANCE.LANGUAGE);

    List<String> tags = new ArrayList<>();
    tags.add(null); // the system language
    tags.addAll(Arrays.asList(getResources().getStringArray(R.array.app_languages)));

    binding.textListSelectionTitle.setText(R.string.setting_language);
    binding.recyclerListSelection.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recyclerListSelection.setAdapter(new LanguageAdapter(tags, selected, tag -> {
      dismiss();
      // Objects.equals handles the null system tag, so tapping the entry that is already active,
      // system included, changes nothing.
      if (!Objects.equals(tag, selected)) {
        viewModel.setLanguage(tag);
      }
    }));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  /**
   * Receives the tapped tag, where null means the system language.
   */
  private interface OnLanguageClick {
    void onClick(@Nullable String languageTag);
  }

  private class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

    private final List<String> tags;
    @Nullable private final String selected;
    private final OnLanguageClick onClick;

    LanguageAdapter(List<String> tags, @Nullable String selected, OnLanguageClick onClick) {
      this.tags = tags;
      this.selected = selected;
      this.onClick = onClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new Holder(RowLanguageBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
      // Each bind sets the translators line's visibility on both paths, because RecyclerView
      // reuses rows and a reused system row would otherwise keep its extra line.
      String tag = tags.get(position);
      if (tag == null) {
        holder.binding.textLanguageName.setText(R.string.setting_language_system);
        Locale system = Locale.getDefault();
        holder.binding.textLanguageTranslators.setText(system.getDisplayName(system));
        holder.binding.textLanguageTranslators.setVisibility(View.VISIBLE);
      } else {
        // Each language names itself in its own locale; for example, the tag "de" shows as
        // Deutsch.
        Locale locale = Locale.forLanguageTag(tag);
        holder.binding.textLanguageName.setText(locale.getDisplayName(locale));
        holder.binding.textLanguageTranslators.setVisibility(View.GONE);
      }
      // INVISIBLE rather than GONE keeps the check mark's space, so selected and unselected rows
      // share one layout.
      holder.binding.imageLanguageSelected.setVisibility(
          Objects.equals(tag, selected) ? View.VISIBLE : View.INVISIBLE);
      // The listener captures this row's tag and replaces the one set by an earlier bind of a
      // reused holder.
      holder.binding.linearLanguageContainer.setOnClickListener(v -> onClick.onClick(tag));
    }

    @Override
    public int getItemCount() {
      return tags.size();
    }

    class Holder extends RecyclerView.ViewHolder {
      final RowLanguageBinding binding;

      Holder(RowLanguageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
      }
    }
  }
}
