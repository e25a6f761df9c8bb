/*
 * Gson wrapper nesting PdfReportData under key pdfReportData; null when that key is missing.
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class PdfResponse {
    @SerializedName("pdfReportData")
    @Expose
    public PdfReportData pdfReportData;
}
