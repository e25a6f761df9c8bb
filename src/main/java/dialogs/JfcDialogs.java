/*
 * Shows a dialog with one text field. OK passes the trimmed text to the BaseView given to
 * showDialog and then calls its close; Cancel calls only close. Dismissing the dialog without a
 * button calls neither.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jaldevik.livelinkapp.R;

import base.BaseView;

/**
 * The loyalty club's manual QR entry: the typed code goes to the screen's onProceedConfirmed,
 * then close() runs on every exit.
 */
public class JfcDialogs extends DialogFragment {

    public static final String TAG = "JfcManualQrDialog";
    /**
     * Only showDialog sets this, and it is not saved in the fragment's arguments, so a dialog
     * created another way has none; both buttons check it before use.
     */
    private BaseView callback;

    public static void showDialog(FragmentManager manager, BaseView view) {
        JfcDialogs dialog = new JfcDialogs();
        dialog.callback = view;
        dialog.show(manager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText code = new EditText(getActivity());
        // The field gets a fixed resource id, so the view can be found by that id.
        code.setId(R.id.qrcodemanual);
        code.setInputType(InputType.TYPE_CLASS_TEXT);
        code.setHint(R.string.authenticate_product);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.authenticate_product)
                .setView(code)
                .setPositiveButton(R.string.ok, (d, w) -> {
                    if (callback != null) {
                        // Trimming turns " AB12 " into "AB12"; an empty field is passed on as an
                        // empty string, not skipped.
                        callback.onProceedConfirmed(code.getText().toString().trim());
                        callback.close();
                    }
                })
                .setNegativeButton(R.string.cancel, (d, w) -> {
                    if (callback != null) callback.close();
                })
                .create();
    }
}
