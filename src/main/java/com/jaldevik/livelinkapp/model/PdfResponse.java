/*
 * Wraps the nested "pdfReportData" object of a response; if that key is absent, the field stays
 * null.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PdfResponse {

    @Expose
    @SerializedName("pdfReportData")
    public PdfReportData pdfReportData;
}
