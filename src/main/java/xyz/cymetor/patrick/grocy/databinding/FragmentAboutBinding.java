/*
 * Declares the typed view fields of the about screen layout: its app bar, toolbar, scroll view,
 * constraint container, and one image each for the changelog, developers, intro and license
 * entries. A concrete subclass supplies the field values and implements the two variable setters.
 * inflate hands the layout resource to the data binding runtime, which returns the binding for
 * this layout.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  public final AppBarLayout appBarAbout;

  public final ConstraintLayout constraint;

  public final ImageView imageChangelog;

  public final ImageView imageDevelopers;

  public final ImageView imageIntro;

  public final ImageView imageLicenseConscrypt;

  public final ImageView imageLicenseFuzzywuzzy;

  public final ImageView imageLicenseGson;

  public final ImageView imageLicenseJost;

  public final ImageView imageLicenseMaterialComponents;

  public final ImageView imageLicenseMaterialIcons;

  public final ImageView imageLicenseNetcipher;

  public final ImageView imageLicenseVolley;

  public final ImageView imageLicenseXzingAndroid;

  public final NestedScrollView scrollAbout;

  public final MaterialToolbar toolbarAbout;

  protected FragmentAboutBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarAbout, ConstraintLayout constraint, ImageView imageChangelog,
      ImageView imageDevelopers, ImageView imageIntro, ImageView imageLicenseConscrypt,
      ImageView imageLicenseFuzzywuzzy, ImageView imageLicenseGson, ImageView imageLicenseJost,
      ImageView imageLicenseMaterialComponents, ImageView imageLicenseMaterialIcons,
      ImageView imageLicenseNetcipher, ImageView imageLicenseVolley,
      ImageView imageLicenseXzingAndroid, NestedScrollView scrollAbout,
      MaterialToolbar toolbarAbout) {
    // The trailing 0 tells the base class that this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.appBarAbout = appBarAbout;
    this.constraint = constraint;
    this.imageChangelog = imageChangelog;
    this.imageDevelopers = imageDevelopers;
    this.imageIntro = imageIntro;
    this.imageLicenseConscrypt = imageLicenseConscrypt;
    this.imageLicenseFuzzywuzzy = imageLicenseFuzzywuzzy;
    this.imageLicenseGson = imageLicenseGson;
    this.imageLicenseJost = imageLicenseJost;
    this.imageLicenseMaterialComponents = imageLicenseMaterialComponents;
    this.imageLicenseMaterialIcons = imageLicenseMaterialIcons;
    this.imageLicenseNetcipher = imageLicenseNetcipher;
    this.imageLicenseVolley = imageLicenseVolley;
    this.imageLicenseXzingAndroid = imageLicenseXzingAndroid;
    this.scrollAbout = scrollAbout;
    this.toolbarAbout = toolbarAbout;
  }

  /**
   * setFragment takes no argument, so the activity is the only variable that can carry a value
   * into this binding.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setFragment();

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null as the component means no custom binding component is used; attachToRoot
    // decides whether the inflated tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about,
        root, attachToRoot, null);
  }
}
