// Stand-in for Google measurement's merged task (play-services-measurement is not served): kind 26 schedules the
// trigger upload of its owner (s).
package X4;

public final class d_2 implements Runnable {
    public final int kind;
    public Object s;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
