package app.logging;

import configuration.BitSetStore;

import errors.AutoConfigException;

import reporting.ConfigUtils;

import t1.d_2;

import properties.IntPropertyDelegate;

import selection.Configurator;

/**
 * Holds the one default d_2 context and configures it once, when this class is first loaded.
 */
public final class LoggerInitializer {

    public static final Object lock = new Object();
    /**
     * Must stay above the static block, which reads instance.context.
     */
    public static final LoggerInitializer instance = new LoggerInitializer();
    public boolean configured = false;
    public final d_2 context;
    public final Configurator configurator;

    public LoggerInitializer() {
        this.context = new d_2();
        this.configurator = Configurator.DEFAULT;
        this.context.g("default");
    }

    static {
        d_2 context = instance.context;
        try {
            try {
                // A failure here is reported and the later steps still run.
                new BitSetStore(2, context).configure();
            } catch (AutoConfigException e) {
                f9.d_2.z("Failed to auto configure default logger context", e);
            }
            if (!IntPropertyDelegate.hasSystemProperty(context)) {
                ConfigUtils.configure(context);
            }
            instance.configurator.configure(context, lock);
            // Left false when any step throws; that exception is reported rather than failing
            // class loading.
            instance.configured = true;
        } catch (Exception ex) {
            f9.d_2.z("Failed to instantiate [" + d_2.class.getName() + "]", ex);
        }
    }

}
