/*
 * Shared display helpers for machine, alert and customer rows and for map screens. Every text
 * check funnels into isNullOrEmpty. Both platform pictures go through one keyword classifier,
 * platformKind, so a new platform spelling needs a change in one place only. Glide loads fall back
 * to a placeholder chosen by the caller. The marker and info-window helpers all write into one
 * machine marker layout and show or hide each field through setText, so the same inflated view can
 * serve either purpose.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.LocationMap;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Image helpers shared by the machine, alert and customer lists and the map screens: text checks
 * on thumbnail/tag strings, the bundled image of a machine platform (list placeholder and map
 * marker icon), Glide loads with that placeholder, and the map marker and info-window views.
 */
public class ImageUtils {

    /**
     * Only static helpers; no instances.
     */
    private ImageUtils() {
    }

    // ---------------------------------------------------------------------------------------------
    // Text checks. A value that is null, blank or the text "null" (what "" + null gives) is empty.
    // ---------------------------------------------------------------------------------------------

    public static boolean isNullOrEmpty(String value) {
        // Trimming first makes "  ", " null " and "NULL" all count as empty, so a field the API
        // sent as a literal null is never shown as text.
        return value == null || value.trim().isEmpty() || value.trim().equalsIgnoreCase("null");
    }

    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isBlank(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isThumbnailEmpty(String thumbnail) {
        return isNullOrEmpty(thumbnail);
    }

    public static boolean isThumbnailMissing(String thumbnail) {
        return isNullOrEmpty(thumbnail);
    }

    /** True when the title has text to show. */
    public static boolean isTitleValid(String title) {
        return !isNullOrEmpty(title);
    }

    // ---------------------------------------------------------------------------------------------
    // Platform images. Platform names come from the API in several spellings ("Backhoe",
    // "Backhoe Loader", "Excavators", "JCB30+MINIEXC", "Loadall", "Telehandler" ...), so they are
    // matched by keyword, ignoring case. Anything else gets the generic machine image.
    // ---------------------------------------------------------------------------------------------

    private static final int BACKHOE = 0, EXCAVATOR = 1, TELEHANDLER = 2, SKID_STEER = 3,
            WHEEL_LOADER = 4, COMPACTOR = 5, GENERIC = 6;

    /**
     * The checks run in order and the first keyword found wins, so the order decides mixed names.
     * "Wheeled Excavator", "Compact Excavator" and "JCB30+MINIEXC" all contain "exc" and come out
     * as EXCAVATOR. "Backhoe Excavator" is BACKHOE because that test runs first.
     */
    private static int platformKind(String platform) {
        if (platform == null) {
            return GENERIC;
        }
        String p = platform.toLowerCase(Locale.ENGLISH);
        if (p.contains("backhoe") || p.contains("bhl")) return BACKHOE;
        if (p.contains("exc")) return EXCAVATOR;
        if (p.contains("loadall") || p.contains("telehandler")) return TELEHANDLER;
        if (p.contains("skid") || p.contains("robot")) return SKID_STEER;
        if (p.contains("wheel") || p.contains("front end") || p.contains("wls")) return WHEEL_LOADER;
        if (p.contains("compact") || p.contains("roller")) return COMPACTOR;
        return GENERIC;
    }

    /** The bundled machine picture of a platform, shown where a machine has no thumbnail. */
    @DrawableRes
    public static int getPlatformImage(String platform) {
        // Both image lookups share platformKind, so a platform always gets the same kind in lists
        // and on the map.
        switch (platformKind(platform)) {
            case BACKHOE: return R.drawable.platform_backhoe;
            case EXCAVATOR: return R.drawable.platform_excavator;
            case TELEHANDLER: return R.drawable.platform_telehandler;
            case SKID_STEER: return R.drawable.platform_skid_steer;
            case WHEEL_LOADER: return R.drawable.platform_wheel_loader;
            case COMPACTOR: return R.drawable.platform_compactor;
            default: return R.drawable.platform_machine;
        }
    }

    /**
     * The map marker icon of a platform. It is a bitmap resource, so callers may cast the drawable
     * to BitmapDrawable and scale it.
     */
    @DrawableRes
    public static int getDrawableId(String platform) {
        switch (platformKind(platform)) {
            case BACKHOE: return R.drawable.marker_backhoe;
            case EXCAVATOR: return R.drawable.marker_excavator;
            case TELEHANDLER: return R.drawable.marker_telehandler;
            case SKID_STEER: return R.drawable.marker_skid_steer;
            case WHEEL_LOADER: return R.drawable.marker_wheel_loader;
            case COMPACTOR: return R.drawable.marker_compactor;
            default: return R.drawable.marker_machine;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Glide loads
    // ---------------------------------------------------------------------------------------------

    /** Loads a customer picture; the user icon shows while loading and when the load fails. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // The int overload of load is picked here because the placeholder is a resource id; the
        // public load that takes a String platform is a different method.
        load(context, url, imageView, R.drawable.ic_user);
    }

    /** Loads a machine picture; the platform image shows while loading and when the load fails. */
    public static void loadImage(Context context, String url, ImageView imageView, String platform) {
        load(context, url, imageView, getPlatformImage(platform));
    }

    public static void loadMachineImage(Context context, String url, ImageView imageView, String platform) {
        loadImage(context, url, imageView, platform);
    }

    public static void loadPlatformImage(Context context, String url, ImageView imageView, String platform) {
        loadImage(context, url, imageView, platform);
    }

    public static void load(Context context, String url, ImageView imageView, String platform) {
        loadImage(context, url, imageView, platform);
    }

    /**
     * Every Glide path in this class ends here. A null view or a finishing or destroyed context
     * does nothing, and an empty url shows the placeholder directly without starting a request.
     */
    private static void load(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        if (imageView == null) {
            return;
        }
        // Glide refuses loads for a destroyed activity; the row or screen is gone anyway.
        if (context == null || (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
            return;
        }
        if (isNullOrEmpty(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        // The same drawable serves as placeholder and error image, so a slow or broken url never
        // leaves the view blank.
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        // The url is trimmed so stray spaces from the API do not change the request.
        Glide.with(context).load(url.trim()).apply(options).into(imageView);
    }

    // ---------------------------------------------------------------------------------------------
    // Map markers and info windows
    // ---------------------------------------------------------------------------------------------

    /** Draws the marker view (R.layout.machine_marker_custom_view) of a machine into a bitmap. */
    public static Bitmap createMachineIcon(View view, Machine machine) {
        return createMarkerBitmap(view, machine);
    }

    /**
     * Puts the machine's platform marker icon and title into the marker view and draws it. A view
     * that measures empty gives the bare platform icon.
     */
    public static Bitmap createMarkerBitmap(View view, Machine machine) {
        // A null machine gets the generic marker icon, and its title view is hidden by setText.
        String platform = machine != null ? machine.platform : null;
        ImageView icon = view.findViewById(R.id.marker_machine_image);
        if (icon != null) {
            icon.setImageResource(getDrawableId(platform));
        }
        TextView title = view.findViewById(R.id.marker_machine_title);
        setText(title, machine != null ? displayName(machine) : null);
        // The same view serves as info window; on the marker only the icon and the name show.
        setTextGone(view, R.id.marker_machine_model, R.id.marker_machine_hours,
                R.id.marker_machine_location, R.id.marker_machine_time);
        // UNSPECIFIED lets the detached view take its natural wrap size. The view is not attached
        // to any window, so it has to be measured and laid out here before drawing.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(), getDrawableId(platform));
            // When even the resource cannot be decoded, a blank 100 by 110 bitmap keeps the caller
            // from getting null.
            return bitmap != null ? bitmap : Bitmap.createBitmap(100, 110, Bitmap.Config.ARGB_8888);
        }
        // Layout gives every child its bounds, which draw then uses.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Info window of a machine marker: name, model, hours and location. */
    public static View fillMachineInfo(View view, Machine machine) {
        // A null machine leaves whatever the view showed before, since nothing is reset.
        if (machine == null) {
            return view;
        }
        ImageView image = view.findViewById(R.id.marker_machine_image);
        TextView title = view.findViewById(R.id.marker_machine_title);
        TextView model = view.findViewById(R.id.marker_machine_model);
        TextView hours = view.findViewById(R.id.marker_machine_hours);
        TextView location = view.findViewById(R.id.marker_machine_location);
        TextView time = view.findViewById(R.id.marker_machine_time);
        if (image != null) {
            image.setImageResource(getPlatformImage(machine.platform));
        }
        // setText makes each field visible again when it has text, which undoes the hiding done
        // when the same view was drawn as a marker.
        setText(title, displayName(machine));
        setText(model, machine.model);
        // machineHours wins whenever it is not null, even when it holds only empty text; in that
        // case the field is hidden rather than falling back to hours.
        setText(hours, machine.machineHours != null ? machine.machineHours : machine.hours);
        setText(location, machine.location);
        // This window never shows a time, so the field is hidden.
        setText(time, null);
        return view;
    }

    /** Info window of a machine on the dashboard map: name, model, location and last report time. */
    public static View fillMachineLogInfo(View view, Machine machine) {
        if (machine == null) {
            return view;
        }
        ImageView image = view.findViewById(R.id.marker_machine_image);
        TextView title = view.findViewById(R.id.marker_machine_title);
        TextView model = view.findViewById(R.id.marker_machine_model);
        TextView hours = view.findViewById(R.id.marker_machine_hours);
        TextView location = view.findViewById(R.id.marker_machine_location);
        TextView time = view.findViewById(R.id.marker_machine_time);
        if (image != null) {
            image.setImageResource(getPlatformImage(machine.platform));
        }
        setText(title, displayName(machine));
        setText(model, machine.model);
        // The dashboard window shows the report time in place of hours.
        setText(hours, null);
        setText(location, machine.location);
        setText(time, formatDateTime(machine.statusAsOnTime));
        return view;
    }

    /**
     * Info window of a location-history point (R.layout.map_marker_custom_view): the time and the
     * two values the caller gives. The point's own date is shown when the point is known.
     */
    public static View fillLocationInfo(View view, LocationMap location, int viewType, String time,
                                        String totalHours, String idleHours) {
        TextView timeText = view.findViewById(R.id.marker_location_time);
        TextView dateText = view.findViewById(R.id.marker_location_date);
        TextView totalText = view.findViewById(R.id.marker_total_hours);
        TextView idleText = view.findViewById(R.id.marker_idle_hours);
        setText(timeText, time);
        // Without a point the date line is hidden rather than left with old text.
        setText(dateText, location != null ? location.dateTime : null);
        // viewType 0 is the route view, which also shows the two values; other types only the time.
        setText(totalText, viewType == 0 ? totalHours : null);
        setText(idleText, viewType == 0 ? idleHours : null);
        return view;
    }

    private static String displayName(Machine machine) {
        // The tag is preferred and a missing tag falls back to the vin. When both are missing, the
        // empty string makes setText hide the title.
        return isNullOrEmpty(machine.tag) ? (machine.vin != null ? machine.vin : "") : machine.tag;
    }

    /** "yyyy-MM-dd HH:mm:ss" becomes "hh:mmaa dd/MM/yyyy"; other text is shown as it is. */
    private static String formatDateTime(String dateTime) {
        if (isNullOrEmpty(dateTime)) {
            return null;
        }
        try {
            // Locale.ENGLISH fixes the digits and the AM/PM markers whatever the device language
            // is.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateTime);
            return new SimpleDateFormat("hh:mmaa dd/MM/yyyy", Locale.ENGLISH).format(date).toLowerCase(Locale.ENGLISH);
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /** Shows the text, or hides the view when there is none. */
    private static void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        // GONE also frees the space, so the info window shrinks around the remaining lines.
        if (isNullOrEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ids missing from the layout are skipped, so the same call works on layouts that lack some
     * fields.
     */
    private static void setTextGone(View parent, int... ids) {
        for (int id : ids) {
            View v = parent.findViewById(id);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }
}
