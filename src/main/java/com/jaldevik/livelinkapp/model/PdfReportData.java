/*
 * Holds the file name and path of a PDF report as decoded from JSON; both stay null when their
 * keys are missing.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PdfReportData {

    @Expose
    @SerializedName("fileName")
    public String fileName;

    @Expose
    @SerializedName("filePath")
    public String filePath;


}
