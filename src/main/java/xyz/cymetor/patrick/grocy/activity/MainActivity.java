/*
 * Hosts every screen under one navigation controller and owns the views they share: the bottom app
 * bar, the FAB, the main coordinator and the keyboard. onCreate applies the appearance settings,
 * inflates the layout and wraps it in a hand-built binding. It then wires the back dispatcher, the
 * destination listener and the drawer button, and redirects a fresh start without a server to the
 * login intro. Screens drive the shared views through the public methods. Back presses and
 * activity results go first to the current BaseFragment. The preference, binding and navigation
 * fields are assigned in onCreate, and the instance methods that use them expect them to be set.
 */
package xyz.cymetor.patrick.grocy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.behavior.ScrollBehavior;
import xyz.cymetor.patrick.grocy.behavior.SystemBarBehavior;
import xyz.cymetor.patrick.grocy.databinding.ActivityMainBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.TextBottomSheet;
import xyz.cymetor.patrick.grocy.util.NavUtil;
import xyz.cymetor.patrick.grocy.util.ReminderUtil;
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel;

/**
 * The app's one activity: a navigation host for all screens, the bottom app bar (drawer button
 * and the current screen's menu) with its FAB, snackbars and bottom sheets. With no server
 * configured it starts at the login intro instead of the overview.
 */
public class MainActivity extends AppCompatActivity {

  private static final String TAG = MainActivity.class.getSimpleName();

  // login screens and the onboarding pages show neither the bottom app bar nor the FAB
  private static final Set<Integer> LOGIN_DESTINATIONS = new HashSet<>(Arrays.asList(
      R.id.loginIntroFragment, R.id.loginApiQrCodeFragment, R.id.loginApiFormFragment,
      R.id.loginRequestFragment, R.id.onboardingFragment
  ));

  public NavUtil navUtil;
  /**
   * Assigned first in onCreate, because applyAppearance needs it before super.onCreate runs; it is
   * also read for the drawer button and the message duration.
   */
  public SharedPreferences sharedPrefs;

  private ActivityMainBinding binding;
  private NavHostFragment navHostFragment;
  private NavController navController;
  private ScrollBehavior scrollBehavior;
  private SystemBarBehavior systemBarBehavior;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
    // theme and language before the views are made; reminders come back after a restart
    SettingsViewModel.applyAppearance(sharedPrefs);
    super.onCreate(savedInstanceState);
    ReminderUtil.scheduleReminders(this);

    // Inflated without a parent, then set as the content view once the binding is built.
    View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
    // The same root view is passed twice, as the binding's root and as coordinatorMain, because
    // the layout's root is the main coordinator itself; snackbars and hideKeyboard rely on it.
    binding = new ActivityMainBinding(
        (CoordinatorLayout) root,
        root.findViewById(R.id.anchor),
        root.findViewById(R.id.bottom_app_bar),
        (CoordinatorLayout) root,
        root.findViewById(R.id.fab_main),
        root.findViewById(R.id.fab_main_scroll)
    );
    setContentView(root);

    // NAVIGATION

    navHostFragment = (NavHostFragment) getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment);
    assert navHostFragment != null;
    navController = navHostFragment.getNavController();
    navUtil = new NavUtil(this, navController);
    // NavController calls a new listener at once for the current destination, so
    // onDestinationChanged can run before systemBarBehavior is assigned further down.
    navController.addOnDestinationChangedListener(
        (controller, destination, arguments) -> onDestinationChanged(destination)
    );

    // Registered with the activity as owner and enabled from the start, so every back press
    // reaches it. The current screen gets the press first and consumes it by returning true;
    // otherwise the activity navigates up, which also hides the keyboard.
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null && fragment.onBackPressed()) {
          return;
        }
        navigateUp();
      }
    });

    // BOTTOM APP BAR, SCROLL AND SYSTEM BARS

    binding.bottomAppBar.setNavigationOnClickListener(v -> {
      NavDestination current = navController.getCurrentDestination();
      // A tap while the drawer sheet is already the current destination does nothing, so repeated
      // taps never stack a second drawer.
      if (current != null && current.getId() != R.id.drawerBottomSheetDialogFragment) {
        navUtil.navigateFragment(R.id.drawerBottomSheetDialogFragment, null);
      }
    });
    // Screens get this single instance through getScrollBehavior.
    scrollBehavior = new ScrollBehavior(binding.bottomAppBar);
    systemBarBehavior = new SystemBarBehavior(this);
    systemBarBehavior.setUp();

    // START: without a server the login intro replaces the overview

    String serverUrl = sharedPrefs.getString("server_url", null);
    // Runs only on a fresh start: after recreation, savedInstanceState is non-null and the
    // restored back stack stays as it was. An empty URL counts as missing, just like null.
    if (savedInstanceState == null && (serverUrl == null || serverUrl.isEmpty())) {
      // Popping up to and including the overview start removes it, so back from the login intro
      // does not lead to an overview without a server.
      navController.navigate(
          R.id.loginIntroFragment,
          null,
          new NavOptions.Builder().setPopUpTo(R.id.overviewStartFragment, true).build()
      );
    }
  }

  private void onDestinationChanged(NavDestination destination) {
    if (destination instanceof FloatingWindow) {
      return; // a sheet over the screen changes nothing below it
    }
    // Login screens hide the bar completely along with the FAB. Other destinations make the bar
    // visible and slide it in with performShow in case scrolling had hidden it. The FAB is not
    // shown here; each screen does that through updateBottomAppBar.
    boolean login = LOGIN_DESTINATIONS.contains(destination.getId());
    binding.bottomAppBar.setVisibility(login ? View.GONE : View.VISIBLE);
    if (login) {
      binding.fabMain.hide();
    } else {
      binding.bottomAppBar.performShow();
    }
    // Null during onCreate, since the listener can fire before systemBarBehavior is created.
    if (systemBarBehavior != null) {
      systemBarBehavior.applyBottomPadding();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results reach only the screen that getCurrentFragment returns; with no current BaseFragment
    // they stop after the super call.
    BaseFragment fragment = getCurrentFragment();
    if (fragment != null) {
      fragment.getActivityResult(requestCode, resultCode, data);
    }
  }

  /** The screen shown in the navigation host (below any bottom sheet), or null before the first. */
  @Nullable
  public BaseFragment getCurrentFragment() {
    if (navHostFragment == null) {
      return null;
    }
    // The navigation host marks its current fragment destination as primary navigation fragment,
    // which is how the screen is found. A fragment that is not a BaseFragment gives null.
    Fragment fragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
  }

  public void navigateUp() {
    // The keyboard is hidden first, so it does not stay open over the screen navigated back to.
    hideKeyboard();
    navUtil.navigateUp();
  }

  // BOTTOM APP BAR AND FAB

  public void updateBottomAppBar(
      boolean showFab,
      @MenuRes int newMenuId,
      @Nullable Toolbar.OnMenuItemClickListener onMenuItemClickListener
  ) {
    if (showFab) {
      binding.fabMain.show();
    } else {
      binding.fabMain.hide();
    }
    // The menu is replaced and its listener set in the same call, so a screen's items never fire
    // the previous screen's listener; a null listener leaves menu taps unhandled.
    binding.bottomAppBar.replaceMenu(newMenuId);
    binding.bottomAppBar.setOnMenuItemClickListener(onMenuItemClickListener);
    // The default true matches SETTINGS_DEFAULT.BEHAVIOR.SHOW_MAIN_MENU_BUTTON. A null icon
    // removes the drawer button, and with it the navigation click set up in onCreate.
    binding.bottomAppBar.setNavigationIcon(sharedPrefs.getBoolean("show_main_menu_button", true)
        ? AppCompatResources.getDrawable(this, R.drawable.ic_round_menu) : null);
  }

  public void updateFab(
      @DrawableRes int resId,
      @StringRes int tooltipStringId,
      String tag,
      boolean animated,
      View.OnClickListener onClick
  ) {
    FloatingActionButton fab = binding.fabMain;
    // changed compares the new tag with the one already on the FAB. Tag "scan" after "scan" gives
    // false and no animation; a different tag, or any null tag, gives true. Icon, tooltip, tag and
    // click listener are set either way.
    boolean changed = tag == null || !tag.equals(fab.getTag());
    fab.setImageResource(resId);
    String tooltip = getString(tooltipStringId);
    fab.setContentDescription(tooltip);
    TooltipCompat.setTooltipText(fab, tooltip);
    fab.setTag(tag);
    fab.setOnClickListener(onClick);
    if (animated && changed) {
      startIconAnimation(fab, true);
    }
  }

  public ScrollBehavior getScrollBehavior() {
    return scrollBehavior;
  }

  /**
   * Replaces the instance created in onCreate; later destination changes apply the bottom padding
   * through the new one.
   */
  public void setSystemBarBehavior(SystemBarBehavior systemBarBehavior) {
    this.systemBarBehavior = systemBarBehavior;
  }

  /** Starts (or stops) the view's drawable if it is animatable; other drawables stay as they are. */
  public static void startIconAnimation(View view, boolean animated) {
    if (!(view instanceof ImageView)) {
      return;
    }
    Drawable drawable = ((ImageView) view).getDrawable();
    if (drawable instanceof Animatable) {
      if (animated) {
        ((Animatable) drawable).start();
      } else {
        ((Animatable) drawable).stop();
      }
    }
  }

  // KEYBOARD

  public void hideKeyboard() {
    InputMethodManager imm = getSystemService(InputMethodManager.class);
    View focus = getCurrentFocus();
    // With no focused view, the main coordinator supplies the window token of the same window, so
    // the keyboard is still hidden.
    View view = focus != null ? focus : binding.coordinatorMain;
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  public void showKeyboard(EditText editText) {
    editText.requestFocus();
    // Posting lets the focus request take effect first; the keyboard is requested with
    // SHOW_IMPLICIT on a later turn of the view's message queue.
    editText.post(() -> {
      InputMethodManager imm = getSystemService(InputMethodManager.class);
      if (imm != null) {
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
      }
    });
  }

  // MESSAGES AND SHEETS

  public void showSnackbar(String message, boolean showLong) {
    getSnackbar(message).show();
  }

  /** A message on the main coordinator, placed above the FAB or the bottom app bar. */
  public Snackbar getSnackbar(String message) {
    // a message stays the seconds of the behaviour settings, long or short
    Snackbar snackbar = Snackbar.make(
        binding.coordinatorMain, message, sharedPrefs.getInt("message_duration", 10) * 1000
    );
    // above the FAB if it is shown, else above the bottom app bar
    if (binding.fabMain.isOrWillBeShown()) {
      // isOrWillBeShown also counts a FAB that is still animating in, so the message is anchored
      // above it from the start.
      snackbar.setAnchorView(binding.fabMain);
    } else if (binding.bottomAppBar.getVisibility() == View.VISIBLE
        && binding.bottomAppBar.isScrolledUp()) {
      // When the bar is gone or scrolled away there is no anchor, and the message sits at the
      // bottom of the coordinator.
      snackbar.setAnchorView(binding.anchor);
    }
    // Snackbar.make takes the int as a custom duration in milliseconds, so the stored default of
    // 10 seconds gives 10 * 1000 = 10000. The snackbar is returned unshown so a caller can add an
    // action first.
    return snackbar;
  }

  public void showSnackbar(@StringRes int resId, boolean showLong) {
    showSnackbar(getString(resId), showLong);
  }

  public void showMessage(String message) {
    showSnackbar(message, false);
  }

  public void showBottomSheet(BottomSheetDialogFragment sheet) {
    showBottomSheet(sheet, null);
  }

  public void showBottomSheet(BottomSheetDialogFragment sheet, @Nullable Bundle bundle) {
    // Showing a DialogFragment after the activity's state was saved makes its fragment commit
    // throw IllegalStateException, so the sheet is logged and dropped instead.
    if (getSupportFragmentManager().isStateSaved()) {
      Log.w(TAG, "showBottomSheet: state already saved, not shown: " + sheet);
      return;
    }
    if (bundle != null) {
      // Without a bundle, the sheet keeps whatever arguments it already had.
      sheet.setArguments(bundle);
    }
    // The tag is the class name, so sheets of the same class share one tag in the fragment
    // manager.
    sheet.show(getSupportFragmentManager(), sheet.getClass().getSimpleName());
  }

  public void showHelpBottomSheet() {
    Bundle bundle = new Bundle();
    bundle.putString(TextBottomSheet.ARGUMENT_TITLE, getString(R.string.help_sheet_title));
    bundle.putString(TextBottomSheet.ARGUMENT_TEXT, getString(R.string.help_sheet_text));
    // Goes through the same path, so the help sheet is also skipped once the state is saved.
    showBottomSheet(new TextBottomSheet(), bundle);
  }

  // NETWORK

  /** Whether a network is active (connected); an unknown state counts as online. */
  public boolean isOnline() {
    ConnectivityManager cm = getSystemService(ConnectivityManager.class);
    if (cm == null) {
      // A missing connectivity service counts as online, as does a missing permission below.
      return true;
    }
    try {
      // Only checks that a default network exists, not that it reaches the server. Without the
      // network state permission, getActiveNetwork throws SecurityException, which is also
      // answered with true.
      return cm.getActiveNetwork() != null;
    } catch (SecurityException e) {
      return true;
    }
  }
}
