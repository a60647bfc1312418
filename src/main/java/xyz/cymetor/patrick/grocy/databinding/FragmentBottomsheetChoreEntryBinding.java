/*
 * Holds direct references to the seven child views of the chore-entry bottom sheet layout and to
 * its LinearLayout root, so callers reach each child without repeated lookups. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id and returns a
 * fully filled binding or throws, so a returned binding never holds a null field.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.view.ExpandableCard;
import xyz.cymetor.patrick.grocy.view.ListItem;

public final class FragmentBottomsheetChoreEntryBinding {
    /**
     * The same view that was passed to bind, cast to LinearLayout. A layout with any other root
     * type fails with ClassCastException inside bind.
     */
    public final LinearLayout rootView;
    public final ExpandableCard cardDescription;
    public final ListItem lastDoneBy;
    public final ListItem lastTracked;
    public final LinearLayout linearContainerScroll;
    public final ListItem name;
    public final MaterialToolbar toolbar;
    public final ListItem trackedCount;

    /**
     * Arguments are positional, and four of them share the type ListItem. Swapping two of those
     * still compiles but points fields at the wrong views; bind passes them in the order declared
     * here.
     */
    public FragmentBottomsheetChoreEntryBinding(LinearLayout rootView, ExpandableCard cardDescription, ListItem lastDoneBy, ListItem lastTracked, LinearLayout linearContainerScroll, ListItem name, MaterialToolbar toolbar, ListItem trackedCount) {
        this.rootView = rootView;
        this.cardDescription = cardDescription;
        this.lastDoneBy = lastDoneBy;
        this.lastTracked = lastTracked;
        this.linearContainerScroll = linearContainerScroll;
        this.name = name;
        this.toolbar = toolbar;
        this.trackedCount = trackedCount;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomsheetChoreEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so the root gets layout parameters from it, and
        // attaching is left to the next step. Passing attachToParent as true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_bottomsheet_chore_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds every child by id; throws naming the first id the layout lacks. */
    @NonNull
    public static FragmentBottomsheetChoreEntryBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the first missing child.
        // Lookups run in alphabetical order: if both name and toolbar are absent, only name is
        // reported.
        missingId: {
            id = R.id.card_description;
            // findChildViewById searches below rootView, not rootView itself. Its result is cast
            // to the declared type without a check, so a view of another class carrying this id
            // throws ClassCastException here.
            ExpandableCard cardDescription = ViewBindings.findChildViewById(rootView, id);
            if (cardDescription == null) {
                break missingId;
            }
            id = R.id.last_done_by;
            ListItem lastDoneBy = ViewBindings.findChildViewById(rootView, id);
            if (lastDoneBy == null) {
                break missingId;
            }
            id = R.id.last_tracked;
            ListItem lastTracked = ViewBindings.findChildViewById(rootView, id);
            if (lastTracked == null) {
                break missingId;
            }
            id = R.id.linear_container_scroll;
            LinearLayout linearContainerScroll = ViewBindings.findChildViewById(rootView, id);
            if (linearContainerScroll == null) {
                break missingId;
            }
            id = R.id.name;
            ListItem name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tracked_count;
            ListItem trackedCount = ViewBindings.findChildViewById(rootView, id);
            if (trackedCount == null) {
                break missingId;
            }
            return new FragmentBottomsheetChoreEntryBinding((LinearLayout) rootView,
                    cardDescription, lastDoneBy, lastTracked, linearContainerScroll, name, toolbar,
                    trackedCount);
        }
        // getResourceName turns the int id into its full resource name, ending in id/ and the
        // view's name, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
