// Stand-in for appcompat's ActionMenuPresenter.PopupPresenterCallback's role as TaggedDelegate implements it: a
// MenuPresenter.Callback (menu.MenuCallback) for the overflow popup.
package menuwidget;

public interface PopupCallback extends menu.MenuCallback {
}
