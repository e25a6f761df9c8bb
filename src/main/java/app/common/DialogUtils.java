/*
 * Shows the premium offer as a DialogFragment whose pages come from a PremiumModel's users. The
 * open dialog is kept in a static field so later calls can close it. showPremiumDialog first
 * closes any open dialog, then copies the users into the fragment arguments. onCreateDialog
 * rebuilds a model from those arguments, so a recreated dialog does not need the caller's model.
 * The button handlers and onDestroy both clear the static field, so it does not keep pointing at a
 * dialog that has gone.
 */
package app.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.PremiumModel;

import java.util.ArrayList;

import listeners.PremiumActionListener;

import app.adapters.PremiumPagerAdapter;

/**
 * The premium offer dialog that machine screens show to trial customers: one page per entry of
 * the PremiumModel. At most one is open; a new one replaces the old, and clearDialogs closes it
 * (e.g. when the message dialog that follows a premium request is confirmed).
 */
public class DialogUtils {

    private static final String TAG_PREMIUM = "premium_dialog";
    /**
     * The dialog shown last, or null. It is emptied by clearDialogs and by that dialog's
     * onDestroy.
     */
    private static PremiumDialog premiumDialog;

    private DialogUtils() {
    }

    public static void showPremiumDialog(FragmentManager fragmentManager, PremiumModel premiumModel) {
        // Runs before the checks, so even a call that ends up showing nothing closes the dialog
        // already open.
        clearDialogs();
        // Showing a fragment after its manager's state is saved throws, so the call does nothing
        // in that case.
        if (fragmentManager == null || premiumModel == null || fragmentManager.isStateSaved()) {
            return;
        }
        PremiumDialog dialog = new PremiumDialog();
        Bundle args = new Bundle();
        // A null users list becomes an empty one, so the dialog still gets a list, with no pages
        // in it.
        args.putParcelableArrayList(PremiumDialog.ARG_USERS,
                premiumModel.getUsers() != null ? premiumModel.getUsers() : new ArrayList<>());
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG_PREMIUM);
        premiumDialog = dialog;
    }

    /** Closes the premium dialog if one is open. */
    public static void clearDialogs() {
        PremiumDialog dialog = premiumDialog;
        // The field is emptied before dismissing, so the dismissed dialog's onDestroy finds no
        // reference left to clear.
        premiumDialog = null;
        if (dialog != null && dialog.isAdded()) {
            // dismissAllowingStateLoss works after the state is saved, where dismiss would throw.
            // A dialog not yet added is only forgotten, not dismissed.
            dialog.dismissAllowingStateLoss();
        }
    }

    /** Pages of the premium offer in a pager; Join sends the host screen's join request, OK closes. */
    public static class PremiumDialog extends DialogFragment {

        static final String ARG_USERS = "users";

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Reads back the users copied in by showPremiumDialog. Missing arguments or a missing
            // list give a model with an empty users list.
            ArrayList<PremiumModel.Users> users = getArguments() != null
                    ? getArguments().getParcelableArrayList(ARG_USERS) : null;
            PremiumModel model = new PremiumModel();
            model.setUsers(users != null ? users : new ArrayList<>());
            ViewPager pager = new ViewPager(requireContext());
            // The pager gets a freshly generated view id, since it is built in code and has none
            // from a layout.
            pager.setId(View.generateViewId());
            pager.setAdapter(new PremiumPagerAdapter(requireContext(), null, model));
            return new AlertDialog.Builder(requireContext())
                    .setView(pager)
                    .setPositiveButton(R.string.join_premium, (d, which) -> {
                        // Join reaches the host only when the activity implements
                        // PremiumActionListener; otherwise the tap just closes the dialog.
                        if (getActivity() instanceof PremiumActionListener) {
                            ((PremiumActionListener) getActivity()).onJoinPremiumClicked();
                        }
                        clearDialogs();
                    })
                    .setNegativeButton(R.string.ok, (d, which) -> clearDialogs())
                    .create();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Compares identity, so destroying an old dialog after a newer one was shown leaves
            // the newer reference in place.
            if (premiumDialog == this) {
                premiumDialog = null;
            }
        }
    }
}
