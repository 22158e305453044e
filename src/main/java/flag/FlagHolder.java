/*
 * Mutable holder for one boolean, false until set, that callers can share by reference.
 */
package flag;

public final class FlagHolder {
    public boolean enabled;
}
