/*
 * Pairs a replaceable string with a fixed tag; both pass h_2.e at construction, and toString()
 * returns only the string.
 */
package app.onboarding;

import X7.h_2;

public final class TaggedString {

    public String string;
    public final Object tag;

    public TaggedString(Object tag, String string) {
        h_2.e(string, "string");
        h_2.e(tag, "tag");
        this.string = string;
        this.tag = tag;
    }

    @Override
    public final String toString() {
        return this.string;
    }
}
