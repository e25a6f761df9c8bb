package io.realm;

/**
 * The Double accessor allows totalBucketCount to be null.
 */
public interface E3_2 {

  String realmGet$date();
  void realmSet$date(String value);
  Double realmGet$totalBucketCount();
  void realmSet$totalBucketCount(Double value);
}
