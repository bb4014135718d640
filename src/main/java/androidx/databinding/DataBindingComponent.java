package androidx.databinding;

/** The component interface the data binding compiler would generate; the app's bindings use no adapters of it. */
public interface DataBindingComponent {
}
