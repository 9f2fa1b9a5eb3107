package androidx.databinding;

/**
 * The app's data-binding component. Data binding generates this interface from the non-static
 * binding adapters of the app; every adapter in this app is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
