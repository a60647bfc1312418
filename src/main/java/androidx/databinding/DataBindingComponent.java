package androidx.databinding;

/** Holder of instance binding adapters; empty, since all of the app's adapters are static. */
public interface DataBindingComponent {
}
