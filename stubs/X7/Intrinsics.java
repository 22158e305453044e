// Second shortened name of kotlin.jvm.internal.Intrinsics: the members of X7.h_2.
package X7;

public final class Intrinsics extends h_2 {
}
