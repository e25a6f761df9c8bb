/*
 * Pages through tutorial entries, each shown as an image with a title and a description.
 * instantiateItem builds and attaches the page view and returns that view as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes it.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.Tutorial;

import java.util.ArrayList;

public class TutorialPagerAdapter extends PagerAdapter {
    private Context context;
    private final LayoutInflater inflater;
    private ArrayList<Tutorial> tutorials;

    public TutorialPagerAdapter(Context context, ArrayList<Tutorial> tutorials) {
        this.context = context;
        this.tutorials = tutorials;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires row_tutorial_item to have a LinearLayout root; otherwise it throws
        // ClassCastException.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return tutorials.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without attaching and then added once by hand, so it sits in the
        // container exactly once.
        View itemView = inflater.inflate(R.layout.row_tutorial_item, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imgTutorialItem);
        TextView title = (TextView) itemView.findViewById(R.id.txtTutorialTitle);
        TextView description = (TextView) itemView.findViewById(R.id.txtTutorialDescription);
        imageView.setImageResource(tutorials.get(position).getResourceId());
        title.setText(tutorials.get(position).getTitle());
        description.setText(tutorials.get(position).getDescription());
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check: a page matches only the key returned for it.
        return view == ((LinearLayout) object);
    }
}
