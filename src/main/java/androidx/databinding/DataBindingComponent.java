package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates for each app. This
 * app's binding adapters are all static, so it holds no members.
 */
public interface DataBindingComponent {
}
