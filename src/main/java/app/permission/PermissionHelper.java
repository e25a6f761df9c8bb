/*
 * Runs Android runtime permission requests, one code at a time, for the codes in a map, and
 * reports each outcome through overridable hooks. start queues every key in map order, and
 * requestNext checks or requests the code at the head of the queue. The owner must forward
 * onRequestPermissionsResult to handleResult, which sorts the answer into granted,
 * rationale-needed or denied. With a single code, the matching single hook fires at once. With
 * several codes, each outcome goes into a list, advanceQueue moves on to the next code, and once
 * the queue is empty dispatchBatch reports all of them in one onBatchResult call.
 */
package app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jaldevik.livelinkapp.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PermissionHelper {
    private Activity activity;
    private Fragment fragment;
    /**
     * The cast means callers must pass a LinkedHashMap. Its key order fixes the order in which
     * permissions are requested.
     */
    private LinkedHashMap<Integer, PermissionInfo> infoMap;

    /**
     * Set by start. When true, outcomes are collected and reported together. When false, each
     * outcome goes straight to onPermissionGranted, onRationaleNeeded or onPermissionDenied.
     */
    private boolean multiRequest; // flag to check if is it multiple request case
    /**
     * The head is the code currently in progress. It stays in the queue until advanceQueue polls
     * it.
     */
    private Deque<Integer> pendingQueue = new ArrayDeque<>(); // codes waiting to be processed
    private ArrayList<Integer> grantedCodes = new ArrayList<>(); // permissions permitted by user
    private ArrayList<Integer> rationaleCodes = new ArrayList<>(); // codes needing a permission rationale
    private ArrayList<Integer> deniedCodes = new ArrayList<>(); // permissions denied by user

    protected PermissionHelper(final Activity activity, final Map<Integer, PermissionInfo> infoMap) {
        this.activity = activity;
        this.infoMap = (LinkedHashMap<Integer, PermissionInfo>) infoMap;
    }

    /**
     * Called only from the queue methods in multi-request mode. For example, with the queue [232,
     * 229], once 232 is granted the poll removes it, 229 becomes the head and is requested, and
     * after 229 resolves the empty queue triggers dispatchBatch.
     */
    private void advanceQueue(){
        pendingQueue.poll(); // remove last processed code
        // give the next code for complete request process (request, rationale, dispatching)
        if (!pendingQueue.isEmpty()){
            requestNext(pendingQueue.peek());
        }else{
            // if all codes were consumed, if is the case do the dispatching
            if (multiRequest){
                dispatchBatch();
            }
        }
    }

    private void requestNext(final int code){
        // if version is less than marshmallow, just should consider permission granted for all permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            // Before API 23, permissions are granted at install time, so the code counts as
            // granted without asking.
            queueGranted(code);
        }else{
            String permission = infoMap.get(code).permission;
            // Permissions that are already held skip the system prompt, so no handleResult call
            // follows for them.
            if (isGranted(permission)){
                queueGranted(code);
                return;
            }
            // for some resources should show a dialog explaining the rationale and show request after
            if (code == PermissionDialogs.PermissionCode.REQ_CODE_ACCESS_FINE_LOCATION.getCode() && shouldShowRationale(permission)) {
                 showRationaleDialog(activity, code, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
								              if (which == Dialog.BUTTON_POSITIVE) {
													requestSystemPermission(code);
                        } else {
                                    queueRationale(code);
                        }
                        di.dismiss();
                    }
                });
            } else if (code == PermissionDialogs.PermissionCode.REQ_CODE_CAMERA.getCode() && shouldShowRationale(permission)) {
                requestSystemPermission(code);
            }else {
                // for other resources simply request the permission
                if (code == PermissionDialogs.PermissionCode.REQ_CODE_ACCESS_FINE_LOCATION.getCode()
                        || code == PermissionDialogs.PermissionCode.REQ_CODE_CAMERA.getCode()) {
                    requestSystemPermission(code);
                } else {
                    requestSystemPermission(code);
                }

            }

        }

    }



    /**
     * Flattens the three lists into parallel arrays in the order granted, rationale, denied.
     * Rationale and denied codes both map to PERMISSION_DENIED. For example, granted [232] and
     * denied [229] give codes {232, 229} and results {GRANTED, DENIED}.
     */
    private void dispatchBatch(){
        int len = grantedCodes.size() + rationaleCodes.size() + deniedCodes.size();
        int[] codes = new int[len];
        int[] results = new int[len];
        int i = 0;
        // pos keeps counting across all three loops, so each list fills the slots after the
        // previous one.
        int pos = 0; // next free slot in codes/results
        for (i = 0; i < grantedCodes.size(); i++, pos++) {
            codes[pos] = grantedCodes.get(i);
            results[pos] = PackageManager.PERMISSION_GRANTED;
        }
        // Each list is cleared after copying, so a later batch starts empty.
        grantedCodes.clear();
        for (i = 0; i < rationaleCodes.size(); i++, pos++) {
            codes[pos] = rationaleCodes.get(i);
            results[pos] = PackageManager.PERMISSION_DENIED;
        }
        rationaleCodes.clear();
        for (i = 0; i < deniedCodes.size(); i++, pos++) {
            codes[pos] = deniedCodes.get(i);
            results[pos] = PackageManager.PERMISSION_DENIED;
        }
        deniedCodes.clear();
        onBatchResult(codes, results);
    }

    private boolean shouldShowRationale(final String permission){
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Only request code 229, the location code, gets a dialog. It is built from the custom_alert
     * layout, and the two text views forward their clicks to the listener as BUTTON_POSITIVE or
     * BUTTON_NEGATIVE.
     */
    private void showRationaleDialog(final Activity activity, final int requestCode, final DialogInterface.OnClickListener listener){
        if (requestCode == 229){
            PermissionInfo info = infoMap.get(requestCode);
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.custom_alert);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView negativeText  = (TextView) dialog.findViewById(R.id.negativeText);
            TextView positiveText = (TextView) dialog.findViewById(R.id.positiveText);
            positiveText.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    listener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                }
            });
            negativeText.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    listener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
                }
            });
            // Because the dialog is not cancelable, the user can only leave through the two texts,
            // and each of them reaches the listener and so continues the flow.
            dialog.setCancelable(false);
            dialog.show();
        }

    }

    /**
     * After a refusal, shouldShowRationale is still true if the user did not choose "don't ask
     * again". That case is reported as rationale-needed, and anything else as denied.
     */
    private void handleDenied(final int code){
        if (shouldShowRationale(infoMap.get(code).permission)){
            queueRationale(code);
        }else{
            queueDenied(code);
        }
    }

    private boolean isGranted(final String permission){
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void queueRationale(final int code){
        if (multiRequest){
            rationaleCodes.add(code);
            advanceQueue();
        }else{
            onRationaleNeeded(code);
        }
    }

    private void queueDenied(final int code){
        if (multiRequest){
            deniedCodes.add(code);
            advanceQueue();
        }else{
            onPermissionDenied(code);
        }
    }

    private void queueGranted(final int code){
        if (multiRequest){
            grantedCodes.add(code);
            advanceQueue();
        }else{
            onPermissionGranted(code);
        }
    }

    /**
     * The answer arrives asynchronously at the fragment's or activity's
     * onRequestPermissionsResult, with this code as requestCode. That callback must call
     * handleResult for the queue to go on.
     */
    private void requestSystemPermission(final int code){
        String permission = infoMap.get(code).permission;
        if (permission != null){
            if (fragment != null){
                // request through the fragment when one is set
                fragment.requestPermissions(new String[]{permission}, code);
            }else {
                // if not using fragment, use default (activity) request
                ActivityCompat.requestPermissions(activity, new String[]{permission}, code);
            }
        }
    }

    /**
     * Like the other protected hooks, this does nothing by default and is meant to be overridden
     * by a subclass.
     */
    protected void onBatchResult(final int[] codes, final int[] results){

    }

    /**
     * Results for codes outside the map are ignored, so other requests that share the callback
     * pass through untouched. A grant counts only when the first result is GRANTED and the first
     * name matches. Empty arrays, as from an interrupted request, fall through to handleDenied.
     */
    public final void handleResult(final int requestCode, final String[] permissions, final int[] grantResults){
        if (!infoMap.containsKey(requestCode)){
            return;
        }
        String permission = infoMap.get(requestCode).permission;
        // An empty string stands in for null, so the equals check below cannot throw.
        if (permission == null){
            permission = "";
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && permissions.length > 0 && permission.equals(permissions[0])){
            queueGranted(requestCode);
        }else{
            handleDenied(requestCode);
        }
    }

    protected void onRationaleNeeded(final int code){

    }

    protected void onPermissionDenied(final int code){

    }

    protected void onPermissionGranted(final int code){

    }

    public final void start(){
            // Multi-request mode needs more than one key. With exactly one key, the single hooks
            // are used and onBatchResult never fires.
            multiRequest = infoMap.keySet().size() > 1;
            pendingQueue.addAll(infoMap.keySet());
            // An empty map queues nothing, so no hook is ever called.
            if (!pendingQueue.isEmpty()){
                requestNext(pendingQueue.peek());
            }
    }


    /**
     * The fields are package-private and read directly by PermissionHelper. The short constructor
     * fills in "OK" and "Cancel" as the button texts.
     */
    public static class PermissionInfo{
        String negativeText;
        String positiveText;
        String permission;
        String title;
        String message;

        public PermissionInfo(final String permission, final String title, final String message) {
            this(permission, title, message, "OK", "Cancel");
        }

        public PermissionInfo(final String permission, final String title, final String message,
                              final String positiveText, final String negativeText) {
            this.permission = permission;
            this.title = title;
            this.message = message;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
        }
    }
}
