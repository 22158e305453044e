// Stand-in for material's BaseTransientBottomBar as TaggedDelegate's insets kind sets it: its window insets
// (extraBottomMarginWindowInset, extraLeft/RightMarginWindowInset, private there) and updateMargins (private there).
package snackbar;

public class BaseSnackbar {
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public void updateMargins() {
    }
}
