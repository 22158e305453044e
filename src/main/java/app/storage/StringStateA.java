package app.storage;

public final class StringStateA extends ServicesState {
    /**
     * Text stored as given; null and empty are not rejected.
     */
    public final String text;

    public StringStateA(String text) {
        this.text = text;
    }
}
