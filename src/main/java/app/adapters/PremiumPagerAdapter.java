/*
 * Provides ViewPager pages, one per user in the PremiumModel, each a list_item layout whose image
 * Glide loads from that user's imageUrl. The page view itself is the key object returned by
 * instantiateItem, which isViewFromObject compares against and destroyItem removes.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.PremiumModel;
import com.jaldevik.livelinkapp.model.Tutorial;

import java.util.ArrayList;

/**
 * An Adapter class for showing the users details a ViewPager.
 */
public class PremiumPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<Tutorial> tutorials;
    private PremiumModel model;
    private final LayoutInflater inflater;

    public PremiumPagerAdapter(Context context, ArrayList<Tutorial> tutorials, PremiumModel models) {
        this.context = context;
        this.model = models;
        this.tutorials = tutorials;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes the root of list_item is a LinearLayout; any other root type throws
        // ClassCastException here and in isViewFromObject.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        // A null model or a null user list gives zero pages, so the pager creates none.
        if (!(model != null && model.getUsers() != null)) {
            return 0;
        } else {
            return model.getUsers().size();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated with the container for layout params but not attached; the addView below
        // attaches it, since a view can have only one parent.
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.list_item, container, false);

        ImageView imageView = view.findViewById(R.id.tutorialView);
        TextView titleText = view.findViewById(R.id.nameTextView);
        TextView descText = view.findViewById(R.id.mMobileText);

        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();

        // load the user's image into the view
        Glide.with(context).load(model.getUsers().get(position).imageUrl).apply(options).into(imageView);

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (LinearLayout) object;
    }
}
