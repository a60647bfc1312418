package xyz.cymetor.patrick.grocy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.ServerStandIn;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.fragment.LoginApiFormFragment;
import xyz.cymetor.patrick.grocy.fragment.OverviewStartFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.DrawerBottomSheet;

/** Starts the server stand-in with the demo household and the app's MainActivity against it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public abstract class AppTestBase {

  protected static final String KEY = "test-key";

  protected ServerStandIn server;
  protected MainActivity activity;

  @Before
  public void startServer() {
    // the default view model factory keeps the first test's Application (and its preferences)
    ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    // and the app's database keeps the rows of the test before
    Single.fromCallable(() -> {
      AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
      return true;
    }).subscribeOn(Schedulers.io()).blockingGet();
    server = ServerStandIn.start(KEY);
    ServerStandIn.seedDemo(server);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /** Runs the main looper, while the network and database threads work, until the condition holds. */
  protected void idleUntil(BooleanSupplier condition, String what) {
    for (int i = 0; i < 600; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    fail("waited in vain for " + what + "; the screen is " + screen());
  }

  /** Lets pending background work settle. */
  protected void settle() {
    for (int i = 0; i < 25; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  protected MainActivity start() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  protected Fragment screen() {
    return activity == null ? null : activity.getCurrentFragment();
  }

  /** Logs in through the API form, as a person would from login intro. */
  protected void loginThroughForm(String url, String key) {
    activity.findViewById(R.id.button_login_own).performClick();
    idleUntil(() -> screen() instanceof LoginApiFormFragment, "the API form");
    View form = screen().requireView();
    ((TextView) form.findViewById(R.id.server_url)).setText(url);
    ((TextView) form.findViewById(R.id.api_key)).setText(key);
    form.findViewById(R.id.button_login).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Waits for overview start with its master data counts. */
  protected void awaitOverviewStart() {
    idleUntil(() -> screen() instanceof OverviewStartFragment
        && ((OverviewStartFragment) screen()).viewModel.masterDataDescriptionTextLive.getValue() != null,
        "overview start");
  }

  /** Starts the app with the stand-in saved as its server, and waits for overview start's data. */
  protected MainActivity startLoggedIn() {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(Constants.PREF.SERVER_URL, server.url())
        .putString(Constants.PREF.API_KEY, KEY)
        .commit();
    start();
    idleUntil(() -> screen() instanceof OverviewStartFragment
        && ((OverviewStartFragment) screen()).viewModel.masterDataDescriptionTextLive.getValue() != null
        && activity.sharedPrefs.contains(Constants.PREF.DB_LAST_TIME_PRODUCTS)
        && Boolean.FALSE.equals(((OverviewStartFragment) screen()).viewModel.isLoadingLive.getValue()),
        "overview start with the downloaded data");
    return activity;
  }

  /** The visible texts below a view, joined, so a test can look for what a person would read. */
  protected static String texts(View view) {
    StringBuilder builder = new StringBuilder();
    collect(view, builder);
    return builder.toString();
  }

  private static void collect(View view, StringBuilder builder) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      builder.append(((TextView) view).getText()).append(" | ");
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), builder);
      }
    }
  }

  /** The first view of this type below this view (itself included) that is the wanted one. */
  protected static <T extends View> T findView(View view, Class<T> type, Predicate<T> wanted) {
    if (type.isInstance(view) && wanted.test(type.cast(view))) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = findView(((ViewGroup) view).getChildAt(i), type, wanted);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The view, or its nearest ancestor, that takes a tap. */
  protected static View clickableAround(View view) {
    View current = view;
    while (current != null && !current.isClickable()) {
      current = current.getParent() instanceof View ? (View) current.getParent() : null;
    }
    assertNotNull("nothing to tap around " + view, current);
    return current;
  }

  /** The text view below this view whose text is exactly this text. */
  protected static TextView findText(View view, String text) {
    return findView(view, TextView.class, found -> text.contentEquals(found.getText()));
  }

  protected static ListView findList(View view) {
    return findView(view, ListView.class, found -> true);
  }

  /** The drawer sheet, if it is open. */
  protected Fragment drawer() {
    for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getFragments()) {
      if (f instanceof DrawerBottomSheet) {
        return f;
      }
    }
    return null;
  }

  /** Draws the window into a PNG file and returns it. */
  protected File screenshot(File file) throws IOException {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
