package xyz.cymetor.patrick.grocy.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Plain holder for the feedback sheet's views. The rows are LinearLayouts, and only the rate row
 * has its own ImageView field.
 */
public final class FragmentBottomsheetFeedbackBinding {
    public final ImageView imageFeedbackRate;
    public final LinearLayout linearFeedbackContainer;
    public final LinearLayout linearFeedbackIssue;
    public final LinearLayout linearFeedbackRate;
    public final LinearLayout linearFeedbackShare;
    public final LinearLayout rootView;

    /**
     * The four LinearLayout arguments after the image share a type, so any other order compiles
     * but swaps rows silently.
     */
    public FragmentBottomsheetFeedbackBinding(LinearLayout rootView, ImageView imageFeedbackRate, LinearLayout linearFeedbackContainer, LinearLayout linearFeedbackIssue, LinearLayout linearFeedbackRate, LinearLayout linearFeedbackShare) {
        this.rootView = rootView;
        this.imageFeedbackRate = imageFeedbackRate;
        this.linearFeedbackContainer = linearFeedbackContainer;
        this.linearFeedbackIssue = linearFeedbackIssue;
        this.linearFeedbackRate = linearFeedbackRate;
        this.linearFeedbackShare = linearFeedbackShare;
    }

}
