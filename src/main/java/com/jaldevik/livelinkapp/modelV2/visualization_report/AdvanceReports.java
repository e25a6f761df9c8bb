/*
 * Gson fills one answer per machine into these public fields, with @Data adding accessors and
 * Serializable letting the whole object travel in a Bundle or Intent.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * All advanced reports of one machine in one answer: the visualization report and the Intelli
 * and IntelliDig reports, for the date range given in dateRange. A report the machine lacks is
 * null.
 */
@Data
public class AdvanceReports implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("vin")
    @Expose
    public String vin;
    /**
     * Kept as the raw string the server sent; nothing here parses or checks it.
     */
    @SerializedName("dateRange")
    @Expose
    public String dateRange;
    @SerializedName("visualizationReport")
    @Expose
    public VisualizationReport visualizationReport;
    @SerializedName("intelliReport")
    @Expose
    public IntelliReport intelliReport;
    @SerializedName("intelliDigReport")
    @Expose
    public IntelliDigReport intelliDigReport;
}
