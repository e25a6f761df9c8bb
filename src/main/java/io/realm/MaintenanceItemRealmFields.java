/*
 * Declares the getter and setter pairs that a proxy implements for one maintenance record. The
 * record has an int id, several String fields, four primitive float figures and a list of
 * AlertHistory entries. Because hours, overdue, due and done are primitive float, these accessors
 * cannot pass or return null for them, unlike the String fields.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertHistory;

public interface MaintenanceItemRealmFields {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$machineVin();
    public void realmSet$machineVin(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public float realmGet$hours();
    public void realmSet$hours(float value);
    public float realmGet$overdue();
    public void realmSet$overdue(float value);
    public float realmGet$due();
    public void realmSet$due(float value);
    public float realmGet$done();
    public void realmSet$done(float value);
    public String realmGet$overdueAt();
    public void realmSet$overdueAt(String value);
    public String realmGet$dueAt();
    public void realmSet$dueAt(String value);
    public String realmGet$doneAt();
    public void realmSet$doneAt(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$platform();
    public void realmSet$platform(String value);
    public RealmList<AlertHistory> realmGet$alertHistories();
    public void realmSet$alertHistories(RealmList<AlertHistory> value);
}
