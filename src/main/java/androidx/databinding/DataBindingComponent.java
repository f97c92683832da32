package androidx.databinding;

/** What the data binding compiler generates: the component type that every binding takes. No adapters are instance methods here. */
public interface DataBindingComponent {
}
