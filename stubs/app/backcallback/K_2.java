// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo (package-private there): r = who asked, s = the
// request code.
package app.backcallback;

public final class K_2 {
    public final String r;
    public final int s;

    public K_2(String who, int requestCode) {
        this.r = who;
        this.s = requestCode;
    }
}
