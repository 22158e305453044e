// Stand-in for appcompat's SubMenuBuilder (restricted there): its parent menu and its item.
package menu;

import android.view.MenuItem;

public final class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuItem menuItem;

    public SubMenuModel(MenuModel parentMenu, MenuItem menuItem) {
        this.parentMenu = parentMenu;
        this.menuItem = menuItem;
    }

    @Override
    public MenuModel rootMenu() {
        return parentMenu.rootMenu();
    }
}
