// Stand-in for a media-state listener R8 merged into MultiReceiver's kind 3 (its library not served): k = mounted,
// l = unmounted.
package V8;

public class l_2 {
    public boolean mounted;

    public void k() {
        mounted = true;
    }

    public void l() {
        mounted = false;
    }
}
