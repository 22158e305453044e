// Stand-in for appcompat's MenuPresenter.Callback as the action menu's presenter passes it on (restricted there).
package menuwidget;

public interface ItemClickCallback extends menu.MenuCallback {
}
