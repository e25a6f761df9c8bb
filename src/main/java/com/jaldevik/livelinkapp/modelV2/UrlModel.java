/*
 * Holds a single link string read from or written to JSON under the key "link", with
 * Lombok-generated members.
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@NoArgsConstructor
@ToString
@Data
public class UrlModel {

    @Expose
    @SerializedName("link")
    public String link;
}
