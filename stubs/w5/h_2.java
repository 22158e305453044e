// Stand-in for Gson's JsonIOException (final in the served Gson) as R8 merged it with a kind (17 = an invalid type).
package w5;

public final class h_2 extends RuntimeException {
    public final int kind;

    public h_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
