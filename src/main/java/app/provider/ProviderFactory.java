package app.provider;

import android.content.Context;

/**
 * Builds one of two objects chosen by kind. The dependencies are cast to different types in each
 * branch, so the supplied providers must match the kind, or get() throws ClassCastException.
 */
public final class ProviderFactory implements J2.b_2 {
    public final int kind;
    public final J2.b_2 primary;
    public final I7.a secondary;
    public final J2.b_2 tertiary;

    public ProviderFactory(J2.b_2 primary, I7.a secondary, J2.b_2 tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        I7.a secondary = this.secondary;
        J2.b_2 tertiary = this.tertiary;
        J2.b_2 primary = this.primary;
        // Kind 0 builds H2.q_2 from two new values and three provider results. Every other kind
        // builds N2.d_2.
        switch (kind) {
            case 0:
                I6.c_2 firstValue = new I6.c_2(11);
                g4.e_2 secondValue = new g4.e_2(10);
                M2.e_2 thirdValue = (M2.e_2) ((M2.d_2) primary).get();
                N2.j fourthValue = (N2.j) ((N2.k) secondary).get();
                N2.l_2 fifthValue = (N2.l_2) ((N2.m_2) tertiary).get();
                return new H2.q_2(firstValue, secondValue, thirdValue, fourthValue, fifthValue);
            default:
                Context context = (Context) ((I2.e_2) primary).b;
                O2.d_2 secondaryValue = (O2.d_2) secondary.get();
                N2.b_2 tertiaryValue = (N2.b_2) ((H2.m_2) tertiary).get();
                return new N2.d_2(context, secondaryValue, tertiaryValue);
        }
    }
}
