package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class PdfReportData {
    /**
     * Both strings stay null until assigned, so check them before use.
     */
    @c_2("fileName")
    @a_2
    public String fileName;
    @c_2("filePath")
    @a_2
    public String filePath;
}
