/*
 * ResponseResult with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class InitState extends ResponseResult {
    public static final InitState INSTANCE = new InitState();
}
