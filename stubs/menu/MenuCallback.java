// Stand-in for appcompat's MenuPresenter.Callback (restricted there): onItemSelected = onCloseMenu,
// onNavigationItemChanged = onOpenSubMenu.
package menu;

public interface MenuCallback {
    void onItemSelected(MenuModel menu, boolean allMenusAreClosing);

    boolean onNavigationItemChanged(MenuModel subMenu);
}
