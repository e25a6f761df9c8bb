/*
 * Declares getter and setter pairs for an alert record: strings for identity, timing, level, tag,
 * thumbnail, name, vin and platform, one active flag and one linked AlertInfo object. Realm
 * proxies and copy helpers reach a model's fields through interfaces of this shape, as the casts
 * in the proxies below show.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertInfo;

public interface AlertRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$eventGeneratedTime();
    public void realmSet$eventGeneratedTime(String value);
    public String realmGet$eventLevel();
    public void realmSet$eventLevel(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$vin();
    public void realmSet$vin(String value);
    public String realmGet$platform();
    public void realmSet$platform(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    /**
     * readFlag is a boxed Boolean and may be null, unlike the primitive isActive.
     */
    public Boolean realmGet$readFlag();
    public void realmSet$readFlag(Boolean value);
    public AlertInfo realmGet$alertDetails();
    public void realmSet$alertDetails(AlertInfo value);
}
