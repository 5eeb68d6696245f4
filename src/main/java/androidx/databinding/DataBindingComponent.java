package androidx.databinding;

/**
 * The app declares no binding adapters that need a component, so this has no getters.
 */
public interface DataBindingComponent {
}
