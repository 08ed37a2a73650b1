/*
 * Stand-in for the DataBindingComponent interface that the data-binding compiler generates for the app. The app
 * binds no instance adapters, so the component has no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
