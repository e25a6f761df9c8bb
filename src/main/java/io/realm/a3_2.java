package io.realm;

/**
 * Gear values are boxed Double, so null is a legal value. com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxy keeps null apart from numbers in
 * both get and set.
 */
public interface a3_2 {

    public Double realmGet$gear1();

    public Double realmGet$gear2();

    public Double realmGet$gear3();

    public Double realmGet$gear4();

    public void realmSet$gear1(Double gear1);

    public void realmSet$gear2(Double gear2);

    public void realmSet$gear3(Double gear3);

    public void realmSet$gear4(Double gear4);
}
