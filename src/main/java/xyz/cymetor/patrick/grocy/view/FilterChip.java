/*
 * Custom view that mirrors a FilterChipLiveData. While attached to a window it observes the data
 * forever, and it unregisters on detach, so it needs no LifecycleOwner. Each change runs update,
 * which re-reads the text, the active flag and the menu items and sets colours, outline and icons.
 * A click builds a PopupMenu from the data's items and groups each time, restores the checked
 * state and routes item clicks to the data's listener.
 */
package xyz.cymetor.patrick.grocy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.databinding.ViewFilterChipBinding;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData.MenuItemData;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData.MenuItemGroup;

/**
 * A filter chip of a list screen. It shows the state of a FilterChipLiveData (text, active
 * filter) and opens its popup menu on click.
 */
public class FilterChip extends FrameLayout {

  private final ViewFilterChipBinding binding;
  /**
   * One observer instance, so removeObserver gets the same object that was registered.
   */
  private final Observer<FilterChipLiveData> observer = value -> update();
  @Nullable
  private FilterChipLiveData data;

  public FilterChip(Context context) {
    this(context, null);
  }

  public FilterChip(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    binding = ViewFilterChipBinding.inflate(LayoutInflater.from(context), this, true);
    binding.card.setOnClickListener(v -> showMenu());
    // Draws the empty state (no data) right after inflation.
    update();
  }

  /**
   * Binds the chip to the data the listener supplies (null: none); the chip follows its changes
   * while attached.
   */
  public static void observeData(FilterChip chip, @Nullable FilterChipLiveData.Listener listener) {
    // A null listener clears the data and leaves an empty chip.
    chip.setData(listener != null ? listener.getData() : null);
  }

  private void setData(@Nullable FilterChipLiveData newData) {
    // Passing the same data object again skips re-registration; update still runs to show its
    // current values.
    if (newData != data) {
      if (data != null) {
        data.removeObserver(observer);
      }
      data = newData;
      // When the chip is not attached, registration waits for onAttachedToWindow, so a detached
      // chip holds no observer.
      if (data != null && isAttachedToWindow()) {
        data.observeForever(observer);
      }
    }
    update();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (data != null) {
      data.observeForever(observer);
      // Refreshes right after attaching, so values that changed while detached are shown.
      update();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if (data != null) {
      data.removeObserver(observer);
    }
    super.onDetachedFromWindow();
  }

  private void update() {
    boolean active = data != null && data.isActive();
    boolean hasMenu = data != null && !data.getMenuItemDataList().isEmpty();
    binding.text.setText(data != null ? data.getText() : null);
    binding.text.setTextColor(ContextCompat.getColor(getContext(),
        active ? R.color.filter_chip_text_active : R.color.filter_chip_text));
    binding.card.setCardBackgroundColor(ContextCompat.getColor(getContext(),
        active ? R.color.filter_chip_background_active : R.color.filter_chip_background));
    // Inactive chips get an outline of 1 dp rounded to pixels; active chips have none and use the
    // filled background instead.
    binding.card.setStrokeWidth(active ? 0 : Math.round(getResources().getDisplayMetrics().density));
    binding.frameIcon.setVisibility(active ? View.VISIBLE : View.GONE);
    // The expand arrow shows only when there are menu items, the same condition that lets showMenu
    // open a popup.
    binding.imageIconExpand.setVisibility(hasMenu ? View.VISIBLE : View.GONE);
  }

  private void showMenu() {
    if (data == null || data.getMenuItemDataList().isEmpty()) {
      return;
    }
    // A local reference keeps the click lambda on the data the menu was built from, even if
    // setData swaps it while the menu is open.
    FilterChipLiveData chipData = data;
    PopupMenu popupMenu = new PopupMenu(getContext(), binding.card);
    Menu menu = popupMenu.getMenu();
    List<MenuItem> items = new ArrayList<>();
    for (MenuItemData itemData : chipData.getMenuItemDataList()) {
      // Items are added in list order, so items.get(i) matches getMenuItemDataList().get(i) in the
      // loop below.
      items.add(menu.add(itemData.getGroupId(), itemData.getItemId(), Menu.NONE,
          itemData.getText()));
    }
    for (MenuItemGroup group : chipData.getMenuItemGroups()) {
      // Runs after all items exist, because setGroupCheckable only affects items already in the
      // group.
      menu.setGroupCheckable(group.getGroupId(), group.isCheckable(), group.isExclusive());
    }
    for (int i = 0; i < items.size(); i++) {
      MenuItem item = items.get(i);
      MenuItemData itemData = chipData.getMenuItemDataList().get(i);
      if (item.isCheckable()) {
        // An item is checked if its own flag is set or its id equals the data's single checked id.
        item.setChecked(itemData.isChecked() || itemData.getItemId() == chipData.getItemIdChecked());
      }
    }
    popupMenu.setOnMenuItemClickListener(item -> {
      MenuItem.OnMenuItemClickListener listener = chipData.getMenuItemClickListener();
      // Without a click listener, the click is reported as not handled.
      return listener != null && listener.onMenuItemClick(item);
    });
    popupMenu.show();
  }
}
