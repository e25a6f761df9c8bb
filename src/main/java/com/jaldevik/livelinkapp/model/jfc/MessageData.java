/*
 * Gson-mapped body holding one "message" string, with Lombok @Data supplying accessors, equals,
 * hashCode and toString.
 */
package com.jaldevik.livelinkapp.model.jfc;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MessageData implements Serializable {


    @SerializedName("message")
    @Expose
    public String message;

}
