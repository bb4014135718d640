/*
 * Empty generic interface with one type parameter S and no methods.
 */
package app.text;

public interface Factory<S> {}
