package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import xyz.cymetor.patrick.grocy.view.ExpandableCard;
import xyz.cymetor.patrick.grocy.view.ListItem;

/**
 * Plain holder of the chore entry sheet's views. Every field is final and set once in the
 * constructor.
 */
public final class FragmentBottomsheetChoreEntryBinding {
    public final ExpandableCard cardDescription;
    public final ListItem lastDoneBy;
    public final ListItem lastTracked;
    public final LinearLayout linearContainerScroll;
    public final ListItem name;
    public final MaterialToolbar toolbar;
    public final ListItem trackedCount;

    /**
     * Arguments are assigned by position and four share the ListItem type. Swapping two of them
     * still compiles but shows the wrong values in the rows.
     */
    public FragmentBottomsheetChoreEntryBinding(LinearLayout rootView, ExpandableCard cardDescription, ListItem lastDoneBy, ListItem lastTracked, LinearLayout linearContainerScroll, ListItem name, MaterialToolbar toolbar, ListItem trackedCount) {
        this.cardDescription = cardDescription;
        this.lastDoneBy = lastDoneBy;
        this.lastTracked = lastTracked;
        this.linearContainerScroll = linearContainerScroll;
        this.name = name;
        this.toolbar = toolbar;
        this.trackedCount = trackedCount;
    }

}
