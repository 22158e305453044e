// Stand-in for a broadcast listener R8 merged into MultiReceiver's kind 4 (its library not served): g = on the broadcast.
package a6;

public class a {
    public int received;

    public void g() {
        received++;
    }
}
