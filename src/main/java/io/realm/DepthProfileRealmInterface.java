/*
 * Declares getter and setter pairs for a string date and three nullable Integer properties,
 * targetDepthBand1Perct through targetDepthBand3Perct, which DepthProfileRealmProxy implements.
 */
package io.realm;

public interface DepthProfileRealmInterface {
  public String realmGet$date();
  public Integer realmGet$targetDepthBand1Perct();
  public void realmSet$date(String value);
  public void realmSet$targetDepthBand1Perct(Integer value);
  public Integer realmGet$targetDepthBand2Perct();
  public void realmSet$targetDepthBand2Perct(Integer value);
  public Integer realmGet$targetDepthBand3Perct();
  public void realmSet$targetDepthBand3Perct(Integer value);
}
