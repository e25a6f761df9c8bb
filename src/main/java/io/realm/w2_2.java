package io.realm;

/**
 * Accessors shared by the TimeStamp model and its proxy. null means the stored value is null.
 */
public interface w2_2 {
    public Double realmGet$timestamps();
    public void realmSet$timestamps(Double value);
}
