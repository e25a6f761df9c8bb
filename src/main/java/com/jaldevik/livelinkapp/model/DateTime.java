/*
 * Plain holder of two display strings; Lombok @Data generates its getters and setters.
 */
package com.jaldevik.livelinkapp.model;

import lombok.Data;

/**
 * A timestamp split for display into its date part and its time part.
 */
@Data
public class DateTime {
    private String date;
    private String time;
}
