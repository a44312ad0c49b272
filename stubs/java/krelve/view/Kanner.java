// Stand-in for Kanner, a banner carousel view (krelve.view), which Maven Central does not serve. Pages
// through the given images (loaded with Picasso); a tap on a page opens its link, when it has one.
package krelve.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Kanner extends FrameLayout {
    private final ViewPager pager;
    private String[] images = new String[0];
    private List<String> links = new ArrayList<>();

    public Kanner(Context context) {
        this(context, null);
    }

    public Kanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new Pages());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImagesUrl(String[] images) {
        this.images = images;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setLinkUrl(List<String> links) {
        this.links = links;
    }

    private void open(int position) {
        if (position < links.size() && !links.get(position).isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position)));
            getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return images.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Picasso.get().load(images[position]).into(page);
            page.setOnClickListener(v -> open(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
