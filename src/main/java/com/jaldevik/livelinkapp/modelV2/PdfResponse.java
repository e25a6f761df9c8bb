package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class PdfResponse {
    /**
     * pdfReportData stays null until assigned; check it before reading fileName.
     */
    @c_2("pdfReportData")
    @a_2
    public PdfReportData pdfReportData;
}
