package xyz.cymetor.patrick.grocy.model;

import android.os.Looper;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * State of one filter chip (view.FilterChip): its text, whether a filter is active and the popup
 * menu it opens. A view model changes the state and calls emitValue(); the chip observes it.
 */
public class FilterChipLiveData extends MutableLiveData<FilterChipLiveData> {

  /**
   * Hands the chip its data (the bindings pass one per chip).
   */
  public interface Listener {
    FilterChipLiveData getData();
  }

  private String text;
  private boolean active;
  private int itemIdChecked = -1;
  private final List<MenuItemData> menuItemDataList = new ArrayList<>();
  private final List<MenuItemGroup> menuItemGroupList = new ArrayList<>();
  private MenuItem.OnMenuItemClickListener menuItemClickListener;

  public FilterChipLiveData() {
  }

  public String getText() {
    return text;
  }

  public FilterChipLiveData setText(String text) {
    this.text = text;
    return this;
  }

  public boolean isActive() {
    return active;
  }

  public FilterChipLiveData setActive(boolean active) {
    this.active = active;
    return this;
  }

  /**
   * The menu item shown checked (in an exclusive group), -1 for none.
   */
  public int getItemIdChecked() {
    return itemIdChecked;
  }

  public FilterChipLiveData setItemIdChecked(int itemIdChecked) {
    this.itemIdChecked = itemIdChecked;
    return this;
  }

  public List<MenuItemData> getMenuItemDataList() {
    return menuItemDataList;
  }

  public FilterChipLiveData setMenuItemDataList(@Nullable List<MenuItemData> menuItemDataList) {
    this.menuItemDataList.clear();
    if (menuItemDataList != null) {
      this.menuItemDataList.addAll(menuItemDataList);
    }
    return this;
  }

  public List<MenuItemGroup> getMenuItemGroups() {
    return menuItemGroupList;
  }

  public FilterChipLiveData setMenuItemGroups(MenuItemGroup... groups) {
    menuItemGroupList.clear();
    for (MenuItemGroup group : groups) {
      menuItemGroupList.add(group);
    }
    return this;
  }

  @Nullable
  public MenuItem.OnMenuItemClickListener getMenuItemClickListener() {
    return menuItemClickListener;
  }

  public FilterChipLiveData setMenuItemClickListener(
      @Nullable MenuItem.OnMenuItemClickListener menuItemClickListener
  ) {
    this.menuItemClickListener = menuItemClickListener;
    return this;
  }

  /**
   * Notifies the chip of the changed state (from any thread).
   */
  public void emitValue() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      setValue(this);
    } else {
      postValue(this);
    }
  }

  /**
   * One entry of the chip's popup menu.
   */
  public static class MenuItemData {

    private final int itemId;
    private final int groupId;
    private final String text;
    private final boolean checked;

    public MenuItemData(int itemId, int groupId, String text) {
      this(itemId, groupId, text, false);
    }

    /**
     * checked: state of an item in a checkable, non-exclusive group.
     */
    public MenuItemData(int itemId, int groupId, String text, boolean checked) {
      this.itemId = itemId;
      this.groupId = groupId;
      this.text = text;
      this.checked = checked;
    }

    public int getItemId() {
      return itemId;
    }

    public int getGroupId() {
      return groupId;
    }

    public String getText() {
      return text;
    }

    public boolean isChecked() {
      return checked;
    }
  }

  /**
   * How the items of a menu group are checked: not at all, each on its own, or one of them.
   */
  public static class MenuItemGroup {

    private final int groupId;
    private final boolean checkable;
    private final boolean exclusive;

    public MenuItemGroup(int groupId, boolean checkable, boolean exclusive) {
      this.groupId = groupId;
      this.checkable = checkable;
      this.exclusive = exclusive;
    }

    public int getGroupId() {
      return groupId;
    }

    public boolean isCheckable() {
      return checkable;
    }

    public boolean isExclusive() {
      return exclusive;
    }
  }
}
