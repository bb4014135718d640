/*
 * A ViewModel subclass with no fields or methods of its own.
 */
package app.base.viewmodel;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
