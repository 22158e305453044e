// Stand-in for firebase-components' ComponentContainer (no Firebase artifact is in the offline Maven repository):
// d = get, the component registered under a qualified type.
package F4;

public interface y_2 {
    Object d(w_2 qualified);
}
