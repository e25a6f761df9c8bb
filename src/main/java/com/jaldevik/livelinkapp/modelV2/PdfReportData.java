/*
 * Gson model holding a PDF report's fileName and filePath strings, with Lombok-generated
 * accessors.
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class PdfReportData {
    @SerializedName("fileName")
    @Expose
    public String fileName;
    @SerializedName("filePath")
    @Expose
    public String filePath;
}
