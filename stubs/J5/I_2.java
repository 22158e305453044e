// Stand-in for Picasso's Utils (package-private in the served picasso 2.8): a = its main-thread key builder.
package J5;

public final class I_2 {
    public static final StringBuilder a = new StringBuilder();

    private I_2() {
    }
}
