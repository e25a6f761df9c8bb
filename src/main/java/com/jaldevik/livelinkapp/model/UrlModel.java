/*
 * Gson-mapped holder for a single link string under the JSON key link, with Lombok-generated
 * accessors and equality.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
public class UrlModel {
    @SerializedName("link")
    @Expose
    public String link;

    public UrlModel() {
    }
}
