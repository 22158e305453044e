// Stand-in for ktor's StringValuesBuilder.build as DelegatingHandler calls it (d): the builder's values as StringValues
// (w6.s_2), whose entries are the values by name.
package V8;

public final class d_2 {
    private d_2() {
    }

    public static Object d(r6.B_2 builder) {
        return (w6.s_2) () -> builder.s.entrySet();
    }
}
