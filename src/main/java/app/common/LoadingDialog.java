package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldevik.livelinkapp.R;

import com.bumptech.glide.Glide;

/**
 * The showing is done by an inner translucent Dialog. This instance supplies the context and the
 * window attributes that are copied to it.
 */
public class LoadingDialog extends Dialog implements DownloadCallback {

    private final TextView messageView;
    private final ImageView imageView;
    private Context context;
    private final Dialog dialog;

    public LoadingDialog(Context context) {
        super(context);
        dialog = new Dialog(context, R.style.TranslucentDialog);
        // The dialog is not cancelable, so Back does not close it. Only dismissSafely (or dismiss) does.
        dialog.setCancelable(false);
        this.context = context;
        dialog.setContentView(R.layout.custom_progress_dialog);
        WindowManager w = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (w != null) {
            Point windowSize = new Point();
            w.getDefaultDisplay().getSize(windowSize);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Attributes come from this wrapper's window and are applied to the inner dialog,
            // centered and sized to its content.
            params.copyFrom(this.getWindow().getAttributes());
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }
        messageView = dialog.findViewById(R.id.message);
        imageView = dialog.findViewById(R.id.image);
    }

    /**
     * Dismisses only while the context is a live Activity, because touching a dialog of a finished
     * Activity can throw. With a non-Activity context it is never dismissed.
     */
    public void dismissSafely() {
        if ((context instanceof Activity) && !((Activity) context).isFinishing()
                && !((Activity) context).isDestroyed()) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (WindowManager.BadTokenException e) {
                        // WindowManager$BadTokenException will be caught and the app would
                        // not display the 'Force Close' message
                    }
                }
            }
        }
    }

    public boolean isDialogShowing() {
        return dialog.isShowing();
    }

    /**
     * The text is updated even when nothing is shown. The dialog appears only for a live Activity
     * that is not already showing it, so repeated calls just change the message.
     */
    public void showWithMessage(String message) {
        messageView.setText(message);
        if ((context instanceof Activity) && !((Activity) context).isFinishing()
                && !((Activity) context).isDestroyed()) {
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    Glide.with(context)
                            .load(R.drawable.loader).into(imageView);
                    // A transparent background leaves only the layout content visible.
                    dialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        // WindowManager$BadTokenException will be caught and the app would
                        // not display the 'Force Close' message
                    }
                }
            }
        }
    }

    // Names the screens also use for showWithMessage and dismissSafely.

    public void show(String message) {
        showWithMessage(message);
    }

    public void showLoading(String message) {
        showWithMessage(message);
    }

    public void dismissLoading() {
        dismissSafely();
    }

    public void hideLoading() {
        dismissSafely();
    }

    public void hideProgress() {
        dismissSafely();
    }

    /** Closes what show opened: the inner dialog, not this never-shown wrapper. */
    @Override
    public void dismiss() {
        dismissSafely();
    }

    /** A report download handed this dialog closes it when it ends. */
    @Override
    public void onDownloadFinished() {
        dismissSafely();
    }
}
