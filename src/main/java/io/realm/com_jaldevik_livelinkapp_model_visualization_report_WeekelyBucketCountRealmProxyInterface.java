/*
 * Declares getter and setter pairs for a String date and a boxed, nullable Double bucket total.
 */
package io.realm;

public interface com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxyInterface {

  String realmGet$date();
  void realmSet$date(String value);
  Double realmGet$totalBucketCount();
  void realmSet$totalBucketCount(Double value);
}
