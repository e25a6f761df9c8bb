/*
 * Getter and setter pairs for a dated gear utilization record whose forward and backward figures
 * are held as linked Forward and Backward objects instead of plain numbers.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.Backward;
import com.jaldevik.livelinkapp.model.visualization_report.Forward;

/**
 * Accessors of the WlsGearUtilization model (com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_WlsGearUtilizationRealmProxyInterface {
    String realmGet$date();
    void realmSet$date(String value);
    Forward realmGet$forward();
    void realmSet$forward(Forward value);
    Backward realmGet$backward();
    void realmSet$backward(Backward value);
}
