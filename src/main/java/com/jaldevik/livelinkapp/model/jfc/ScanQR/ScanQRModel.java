/*
 * Gson reads "data" into a ProductData, "error" into the shared Error type and "status" into an
 * int that stays 0 when the key is missing. Lombok @Data generates getData and getStatus for the
 * private fields.
 */
package com.jaldevik.livelinkapp.model.jfc.ScanQR;

import com.jaldevik.livelinkapp.model.jfc.Demoscan.ProductData;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * Answer to a QR scan post: the scanned product with who scanned it and when, or an error with its
 * status (208 for a code scanned before, 401 for an expired session).
 */
@Data
public class ScanQRModel implements Serializable {

    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("data")
    @Expose
    private ProductData data;

    @SerializedName("error")
    @Expose
    public com.jaldevik.livelinkapp.model.jfc.Error error;

    @SerializedName("status")
    @Expose
    private int status;
}
