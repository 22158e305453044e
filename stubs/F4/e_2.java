// Stand-in for firebase-components' ComponentFactory (com.google.firebase.components; no Firebase artifact is in
// the offline Maven repository): b = create, the component built from what the container holds.
package F4;

public interface e_2 {
    Object b(y_2 container);
}
