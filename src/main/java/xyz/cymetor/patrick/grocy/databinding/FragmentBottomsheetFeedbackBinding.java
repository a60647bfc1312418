/*
 * Holds typed references to the five child views of the feedback bottom sheet and to its
 * LinearLayout root: one ImageView and four LinearLayout rows or containers. inflate creates the
 * layout and passes its root to bind. bind looks up each child by id and returns a binding only
 * when all five exist, otherwise it throws naming the first missing one.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import xyz.cymetor.patrick.grocy.R;

public final class FragmentBottomsheetFeedbackBinding {
    public final ImageView imageFeedbackRate;
    public final LinearLayout linearFeedbackContainer;
    public final LinearLayout linearFeedbackIssue;
    public final LinearLayout linearFeedbackRate;
    public final LinearLayout linearFeedbackShare;
    /**
     * The view passed to bind, cast to LinearLayout; any other root type makes bind throw
     * ClassCastException.
     */
    public final LinearLayout rootView;

    /**
     * Four of the five children are LinearLayout, so their order in the argument list alone
     * decides which field gets which row. bind passes them in the declared order.
     */
    public FragmentBottomsheetFeedbackBinding(LinearLayout rootView, ImageView imageFeedbackRate, LinearLayout linearFeedbackContainer, LinearLayout linearFeedbackIssue, LinearLayout linearFeedbackRate, LinearLayout linearFeedbackShare) {
        this.rootView = rootView;
        this.imageFeedbackRate = imageFeedbackRate;
        this.linearFeedbackContainer = linearFeedbackContainer;
        this.linearFeedbackIssue = linearFeedbackIssue;
        this.linearFeedbackRate = linearFeedbackRate;
        this.linearFeedbackShare = linearFeedbackShare;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomsheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters to the inflated root, while false keeps the
        // inflater from attaching it. The root is attached below only when attachToParent is true,
        // and then the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_bottomsheet_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds every child by id; throws naming the first id the layout lacks. */
    @NonNull
    public static FragmentBottomsheetFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so a break leaves the failing id in it. The image is
        // searched first, then the rows alphabetically, so a layout missing both
        // linear_feedback_issue and linear_feedback_share reports linear_feedback_issue.
        missingId: {
            id = R.id.image_feedback_rate;
            // findChildViewById searches below rootView, and its unchecked cast throws
            // ClassCastException if the view found under this id is not an ImageView.
            ImageView imageFeedbackRate = ViewBindings.findChildViewById(rootView, id);
            if (imageFeedbackRate == null) {
                break missingId;
            }
            id = R.id.linear_feedback_container;
            LinearLayout linearFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearFeedbackContainer == null) {
                break missingId;
            }
            id = R.id.linear_feedback_issue;
            LinearLayout linearFeedbackIssue = ViewBindings.findChildViewById(rootView, id);
            if (linearFeedbackIssue == null) {
                break missingId;
            }
            id = R.id.linear_feedback_rate;
            LinearLayout linearFeedbackRate = ViewBindings.findChildViewById(rootView, id);
            if (linearFeedbackRate == null) {
                break missingId;
            }
            id = R.id.linear_feedback_share;
            LinearLayout linearFeedbackShare = ViewBindings.findChildViewById(rootView, id);
            if (linearFeedbackShare == null) {
                break missingId;
            }
            return new FragmentBottomsheetFeedbackBinding((LinearLayout) rootView,
                    imageFeedbackRate, linearFeedbackContainer, linearFeedbackIssue,
                    linearFeedbackRate, linearFeedbackShare);
        }
        // getResourceName gives the missing view's full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
