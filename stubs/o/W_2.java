// Stand-in for a listener interface R8 merged into DelegatingHandler (a, b, i: its members, which DelegatingHandler
// implements empty).
package o;

public interface W_2 {
    void a(int value);

    void b(int value);

    void i(int value, float fraction);
}
