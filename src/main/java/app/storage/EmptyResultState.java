/*
 * ResultBase with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class EmptyResultState extends ResultBase {
    public static final EmptyResultState INSTANCE = new EmptyResultState();
}
