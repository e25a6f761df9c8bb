/*
 * Declares the accessor contract that a proxy for the report model implements. Code uses it to
 * read and replace the report's two strings, its single linked CompactionDutyCycleData and its
 * four list fields through methods instead of direct field access.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData;
import com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData;
import com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData;
import com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount;
import com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle;

/**
 * Accessor pairs for a report with a name, a message, one CompactionDutyCycleData link and four
 * RealmList fields. Each getter and setter uses the realmGet$ or realmSet$ prefix followed by the
 * field name.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_IntelliReportRealmProxyInterface {
    public String realmGet$reportName();
    public void realmSet$reportName(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    /**
     * This interface has no per-item methods, so item changes must go through the returned
     * RealmList or through a new list passed to the setter.
     */
    public RealmList<WeekelyDutyCycle> realmGet$weekelyDutyCycle();
    public void realmSet$weekelyDutyCycle(RealmList<WeekelyDutyCycle> value);
    /**
     * A single linked object, unlike the four list fields; its getter and setter deal in one
     * CompactionDutyCycleData at a time.
     */
    public CompactionDutyCycleData realmGet$compactionDutyCycleData();
    public void realmSet$compactionDutyCycleData(CompactionDutyCycleData value);
    public RealmList<WeekelyBucketCount> realmGet$weekelyBucketCount();
    public void realmSet$weekelyBucketCount(RealmList<WeekelyBucketCount> value);
    public RealmList<CompactionVibrationOnOffData> realmGet$compactionVibrationOnOffData();
    public void realmSet$compactionVibrationOnOffData(RealmList<CompactionVibrationOnOffData> value);
    public RealmList<CompactionWeeklyDutyCycleData> realmGet$compactionWeeklyDutyCycleData();
    public void realmSet$compactionWeeklyDutyCycleData(RealmList<CompactionWeeklyDutyCycleData> value);
}
