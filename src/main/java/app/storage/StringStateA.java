package app.storage;

public final class StringStateA extends ServicesState {
    /**
     * Text stored as given; null and empty are not rejected.
     */
    public final String text;

    public StringStateA(String text) {
        this.text = text;
    }

    /** Equal texts are the same state (the list's answer keeps an error already reported: "Chain validation failed"). */
    @Override
    public boolean equals(Object other) {
        return other instanceof StringStateA && java.util.Objects.equals(text, ((StringStateA) other).text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(text);
    }
}
