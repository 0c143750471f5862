/*
 * Empty generic marker interface; DisposableManager implements it with Object.
 */
package app.util.common;

public interface Holder<T> {
}
