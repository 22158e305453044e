// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo (package-private there): who launched a result
// request, and its request code.
package fragmentstate;

public final class LaunchedFragment {
    public final String who;
    public final int requestCode;

    public LaunchedFragment(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
