/*
 * Realm-stored per-category alert counts, filled by Gson from same-named JSON keys, with accessors
 * generated by Lombok.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import lombok.Data;

import java.io.Serializable;

@Data
public class AlertCount extends RealmObject implements Serializable {
	public int id;
	@SerializedName("service")
	@Expose
	public int service;
	@SerializedName("health")
	@Expose
	public int health;
	@SerializedName("security")
	@Expose
	public int security;
	@SerializedName("utilization")
	@Expose
	public int utilization;
	@SerializedName("location")
	@Expose
	public int location;
}
