package app.storage;

public final class StringHolderB extends BaseState2 {
    /**
     * Text stored as given; empty and null are both accepted here.
     */
    public final String text;

    public StringHolderB(String text) {
        this.text = text;
    }
}
