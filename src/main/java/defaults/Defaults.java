/*
 * Holds one shared DefaultsConfig, created when the class initializes.
 */
package defaults;

import config.DefaultsConfig;

public abstract class Defaults {

    public static final DefaultsConfig instance = new DefaultsConfig();

}
