/*
 * Implementers get both texts along with the position, so they need not look the entry up again.
 */
package listener;

/**
 * Choice of an entry in the loyalty settings menu: its position and the two texts shown for it.
 */
public interface SettingListener {

    void onSettingSelected(int position, String first, String second);
}
