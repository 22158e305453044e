// Stand-in for appcompat's ActionMenuPresenter (restricted there; mMenu protected, mOpenSubMenuId package-private): its
// menu, the open submenu's item id and its callback.
package menuwidget;

import menu.MenuCallback;
import menu.MenuModel;

public final class MenuPresenterHost {
    public MenuModel menu;
    public int openSubMenuId;
    public MenuCallback callback;
}
