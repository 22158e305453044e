package app.ui.touch

/**
 * A click that TouchHandler kind 0 fires on each UP; [dirty] tells [fire] whether the previous click was within
 * 300 ms ([lastClickTime]).
 */
abstract class ClickDebouncer {
    var lastClickTime = 0L
    var dirty = false

    abstract fun fire()
}
