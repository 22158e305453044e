package app.storage;

public final class StringHolderA extends ObjectHolderBase {
    /**
     * Text stored as passed; nothing here rejects null or empty strings.
     */
    public final String text;

    public StringHolderA(String text) {
        this.text = text;
    }
}
