package xyz.cymetor.patrick.grocy.databinding;

import androidx.annotation.NonNull;

public final class RowLanguageBinding {
    @NonNull
        public final android.widget.LinearLayout rootView;
        @NonNull
    public final android.widget.ImageView imageLanguageSelected;
        @NonNull
    public final android.widget.LinearLayout linearLanguageContainer;
        @NonNull
    public final android.widget.TextView textLanguageName;
        @NonNull
    public final android.widget.TextView textLanguageTranslators;
    /**
     * Both TextViews are passed positionally, so swapping name and translators compiles but shows
     * each in the other's place.
     */
    public RowLanguageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imageLanguageSelected, @NonNull android.widget.LinearLayout linearLanguageContainer, @NonNull android.widget.TextView textLanguageName, @NonNull android.widget.TextView textLanguageTranslators) {
                this.rootView = rootView;
                this.imageLanguageSelected = imageLanguageSelected;
                this.linearLanguageContainer = linearLanguageContainer;
                this.textLanguageName = textLanguageName;
                this.textLanguageTranslators = textLanguageTranslators;
    }
}
