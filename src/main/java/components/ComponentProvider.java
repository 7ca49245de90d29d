/*
 * One method, get, which returns the component as a plain Object for callers to cast.
 */
package components;

/** Hands out a shared component. */
public interface ComponentProvider {
    Object get();
}
