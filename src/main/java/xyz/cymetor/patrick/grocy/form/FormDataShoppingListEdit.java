package xyz.cymetor.patrick.grocy.form;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.ShoppingList;

/**
 * The form of the shopping list edit screen: the name, which must be given and differ from the
 * names of the other lists.
 */
public class FormDataShoppingListEdit {

  public final MutableLiveData<String> nameLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> nameErrorLive = new MutableLiveData<>();
  /** The list being edited, null for a new one. */
  @Nullable
  public final ShoppingList startupShoppingList;
  private List<ShoppingList> shoppingLists = new ArrayList<>();

  public FormDataShoppingListEdit(@Nullable ShoppingList startupShoppingList) {
    this.startupShoppingList = startupShoppingList;
    nameLive.setValue(startupShoppingList != null ? startupShoppingList.getName() : null);
  }

  public void setShoppingLists(List<ShoppingList> shoppingLists) {
    this.shoppingLists = shoppingLists;
  }

  public boolean isNameValid() {
    String name = getName();
    if (name.isEmpty()) {
      nameErrorLive.setValue(R.string.error_shopping_name_empty);
      return false;
    }
    for (ShoppingList list : shoppingLists) {
      boolean self = startupShoppingList != null && list.getId() == startupShoppingList.getId();
      if (!self && name.equals(list.getName())) {
        nameErrorLive.setValue(R.string.error_shopping_name_duplicate);
        return false;
      }
    }
    nameErrorLive.setValue(null);
    return true;
  }

  public String getName() {
    String name = nameLive.getValue();
    return name != null ? name.trim() : "";
  }
}
