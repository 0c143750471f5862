/* Stand-in for AndPermission's Action (shrunk name b.m.a.a_2): told the outcome of a permission request. */
package b.m.a;

/** Told the permissions granted, or those denied, when a request ends. */
public interface a_2<T> {
    void a(T data);
}
