/*
 * Builds a logback LoggerContext named default, runs logback's automatic configuration on it, and
 * registers it with the static context selector binder under a shared lock object as key. Failures
 * are reported through SLF4J's Util.report instead of being thrown. configured becomes true only
 * after the binder has accepted the context.
 */
package app.logging;

import ch.qos.logback.classic.util.ContextInitializer;

import ch.qos.logback.core.joran.spi.JoranException;

import ch.qos.logback.core.util.StatusPrinter;

import ch.qos.logback.classic.LoggerContext;

import ch.qos.logback.core.status.StatusUtil;

import ch.qos.logback.classic.util.ContextSelectorStaticBinder;

import org.slf4j.helpers.Util;

/**
 * Holds the one default logback LoggerContext and configures it once, when this class is first loaded.
 */
public final class LoggerInitializer {

    public static final Object lock = new Object();
    /**
     * Declared after lock and before the static block because static initializers run in text
     * order, and the block reads instance.
     */
    public static final LoggerInitializer instance = new LoggerInitializer();
    public boolean configured = false;
    public final LoggerContext context;
    public final ContextSelectorStaticBinder configurator;

    public LoggerInitializer() {
        this.context = new LoggerContext();
        this.configurator = ContextSelectorStaticBinder.getSingleton();
        this.context.setName("default");
    }

    static {
        LoggerContext context = instance.context;
        try {
            try {
                new ContextInitializer(context).autoConfig();
            } catch (JoranException e) {
                Util.report("Failed to auto configure default logger context", e);
            }
            // Status messages are printed only when errors or warnings were recorded and no status
            // listener is attached to show them.
            if (!StatusUtil.contextHasStatusListener(context)) {
                StatusPrinter.printInCaseOfErrorsOrWarnings(context);
            }
            instance.configurator.init(context, lock);
            instance.configured = true;
        } catch (Exception ex) {
            Util.report("Failed to instantiate [" + LoggerContext.class.getName() + "]", ex);
        }
    }

}
