/*
 * A function object whose h maps a ConverterRegistration to its converter's toString text.
 * INSTANCE is the shared instance, built with the argument 1.
 */
package contentnegotiation;

import W7.l_2;

public final class ConverterNameMapper extends X7.i_2 implements l_2 {

    public static final ConverterNameMapper INSTANCE = new ConverterNameMapper(1);

    @Override
    public final Object h(Object obj) {
        ConverterRegistration converterRegistration = (ConverterRegistration) obj;
        X7.h_2.e(converterRegistration, "it");
        return converterRegistration.converter.toString();
    }

    public ConverterNameMapper(int i) {
        super(i);
    }
}
