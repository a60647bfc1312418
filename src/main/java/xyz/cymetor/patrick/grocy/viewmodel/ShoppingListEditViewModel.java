/*
 * Backs a form that creates, renames or deletes one shopping list on the server through
 * DownloadHelper. The list passed in the navigation args decides the mode: with a list the form
 * edits it, and without one it creates a new one. downloadData brings the stored lists up to date,
 * and then loadFromDatabase reads them on an IO thread and hands them to the form data. Every
 * successful request ends in finish, which clears the shopping-list sync times and navigates up.
 * After a create, finish also remembers the new list's id.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.form.FormDataShoppingListEdit;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListEditFragmentArgs;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.ShoppingList;

/**
 * Creates a shopping list (POST objects/shopping_lists), renames it (PUT) or deletes it (DELETE).
 * A new list becomes the shown one.
 */
public class ShoppingListEditViewModel extends BaseViewModel {

  private static final String TAG = ShoppingListEditViewModel.class.getSimpleName();

  /**
   * Switched by DownloadHelper through the setValue callback given to it in the constructor.
   */
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final FormDataShoppingListEdit formData;
  public final boolean isActionEdit;

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public ShoppingListEditViewModel(
      @NonNull Application application,
      @NonNull ShoppingListEditFragmentArgs args
  ) {
    super(application);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
    formData = new FormDataShoppingListEdit(args.getShoppingList());
    // Set from the same args list the form data is built from, so in edit mode
    // formData.startupShoppingList is expected to be that list.
    isActionEdit = args.getShoppingList() != null;
  }

  /** Downloads the lists if outdated (for the name check); dbChangedTime is not needed. */
  public void downloadData(@Nullable String dbChangedTime) {
    // On failure the error is shown and the lists stored so far are still loaded, so the form gets
    // data even without a connection.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      showNetworkErrorMessage(error);
      loadFromDatabase();
    }, ShoppingList.class);
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // The blocking DAO read runs on the IO scheduler and the result comes back on the main thread.
    // The disposable is kept so that onCleared can cancel a read that is still running.
    disposables.add(Single.fromCallable(() -> db.shoppingListDao().getShoppingLists().blockingGet())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(lists -> formData.setShoppingLists((List<ShoppingList>) lists),
            throwable -> showErrorMessage()));
  }

  public void saveShoppingList() {
    // An invalid name sends no request.
    if (!formData.isNameValid()) {
      return;
    }
    JSONObject body = new JSONObject();
    try {
      body.put("name", formData.getName());
    } catch (JSONException e) {
      showErrorMessage();
      return;
    }
    if (isActionEdit) {
      ShoppingList list = formData.startupShoppingList;
      dlHelper.put(dlHelper.getUrl("objects/shopping_lists/" + list.getId()), body,
          response -> finish(null), this::showNetworkErrorMessage);
    } else {
      dlHelper.post(dlHelper.getUrl("objects/shopping_lists"), body, response -> {
        // The server answers a create with the new id. A missing or non-positive id becomes null,
        // and then finish leaves the remembered list unchanged. For example, {"created_object_id":
        // 7} makes list 7 the shown one, while a missing key gives -1 and therefore null.
        int id = response.optInt("created_object_id", -1);
        finish(id > 0 ? id : null);
      }, this::showNetworkErrorMessage);
    }
  }

  public void deleteShoppingList() {
    ShoppingList list = formData.startupShoppingList;
    // In create mode there is no list to delete.
    if (list == null) {
      return;
    }
    dlHelper.delete(dlHelper.getUrl("objects/shopping_lists/" + list.getId()), response -> {
      // The default of 1 means that, with nothing stored, deleting list 1 still matches. The
      // remove is then harmless. When the deleted list was the remembered one, the key is dropped
      // so the list screen does not try to open a list that no longer exists.
      if (sharedPrefs.getInt(ShoppingListViewModel.PREF_LAST_LIST_ID, 1) == list.getId()) {
        sharedPrefs.edit().remove(ShoppingListViewModel.PREF_LAST_LIST_ID).apply();
      }
      showMessage(getString(R.string.msg_shopping_list_deleted, list.getName()));
      finish(null);
    }, this::showNetworkErrorMessage);
  }

  // the lists (and their items) are downloaded again by the screen below
  private void finish(@Nullable Integer selectListId) {
    // Clearing both sync times makes the lists and their items count as outdated. The editor is
    // applied before navigateUp, so the screen below reads the cleared values.
    android.content.SharedPreferences.Editor editor = sharedPrefs.edit()
        .remove(Constants.PREF.DB_LAST_TIME_SHOPPING_LISTS)
        .remove(Constants.PREF.DB_LAST_TIME_SHOPPING_LIST_ITEMS);
    if (selectListId != null) {
      editor.putInt(ShoppingListViewModel.PREF_LAST_LIST_ID, selectListId);
    }
    editor.apply();
    navigateUp();
  }

  @Override
  protected void onCleared() {
    // The helper is destroyed and the running reads are cancelled, so no callback reaches a
    // cleared view model.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }

  /**
   * Passes the navigation args into the constructor. It ignores modelClass and always builds this
   * view model.
   */
  public static class Factory implements ViewModelProvider.Factory {

    private final Application application;
    private final ShoppingListEditFragmentArgs args;

    public Factory(Application application, ShoppingListEditFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new ShoppingListEditViewModel(application, args);
    }
  }
}
