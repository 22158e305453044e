// Stand-in for appcompat's MenuBuilder as TaggedDelegate's menu kinds call it (rootMenu = getRootMenu; restricted there).
package menu;

public class MenuModel {
    public boolean closed;

    public MenuModel rootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
