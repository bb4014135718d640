package app.base.viewmodel;

import j.q.y;

/**
 * Adds no fields or methods to its superclass.
 */
public final class EmptyViewModel extends y {
}
