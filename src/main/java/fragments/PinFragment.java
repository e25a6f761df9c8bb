/*
 * Builds its grid from the values last passed to setItems, so they must be set before the view is
 * created. A later call changes only the fields, not the adapter already shown. With no call, the
 * grid gets an empty list and a null token, status, shop flag and URL.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.livelinkapp.adapter.MenuAdapter;

import java.util.ArrayList;

/**
 * One page of the guest menu's tiles (two per row), shown by the guest menu and the PIN screen.
 */
public class PinFragment extends Fragment {

    private ArrayList<String> items = new ArrayList<>();
    private String userToken;
    private String approvalStatus;
    private Boolean showShopLink;
    private String shopUrl;

    public void setItems(ArrayList<String> items, String userToken, String approvalStatus, Boolean showShopLink, String shopUrl) {
        // The tiles carry the labels MenuFragment builds, which MenuAdapter compares with.
        this.items = new ArrayList<>();
        // A label made of one word, a space and one of the three names has that first word
        // replaced by the fixed word in the replacement, so "X Family Club" keeps only " Family
        // Club" from the input. Other labels are copied unchanged.
        for (String item : items)
            this.items.add(item.replaceFirst("^\\S+ (Family Club|Genuine Shop|India Shop)$", "Acme $1"));
        this.userToken = userToken;
        this.approvalStatus = approvalStatus;
        this.showShopLink = showShopLink;
        this.shopUrl = shopUrl;
    }

    public void setPinData(ArrayList<String> items, String userToken, String approvalStatus, boolean showShopLink, String shopUrl) {
        setItems(items, userToken, approvalStatus, showShopLink, shopUrl);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView tiles = new RecyclerView(requireContext());
        tiles.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        tiles.setAdapter(new MenuAdapter(requireActivity(), items, userToken, approvalStatus, showShopLink, shopUrl));
        return tiles;
    }
}
