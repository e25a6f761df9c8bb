/*
 * Declares a Feature named moduleinstall with value 7L, plus a one-element array holding it.
 */
package app.remote2;

import app.services.Feature;

public final class ModuleInstallFeatures {
    public static final Feature MODULE_INSTALL_FEATURE = new Feature("moduleinstall", 7L);
    public static final Feature[] MODULE_INSTALL_FEATURES = {MODULE_INSTALL_FEATURE};
}
