/*
 * Declares get and set pairs for four gear values as boxed Double, so each one can be null as well
 * as hold a number.
 */
package io.realm;

/**
 * Accessors of the Backward model (com.jaldevik.livelinkapp.model.visualization_report.Backward), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_BackwardRealmProxyInterface {
    Double realmGet$gear1();
    Double realmGet$gear2();
    Double realmGet$gear3();
    Double realmGet$gear4();
    void realmSet$gear1(Double gear1);
    void realmSet$gear2(Double gear2);
    void realmSet$gear3(Double gear3);
    void realmSet$gear4(Double gear4);
}
