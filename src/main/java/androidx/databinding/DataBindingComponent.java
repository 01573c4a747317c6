package androidx.databinding;

/** One getter per class holding instance binding adapters; empty: the app has none. */
public interface DataBindingComponent {
}
