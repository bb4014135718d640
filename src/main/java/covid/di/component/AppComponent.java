/*
 * Empty type that view models hold as their component; the wiring lives in AppComponentImpl.
 */
package covid.di.component;

public interface AppComponent {
}
