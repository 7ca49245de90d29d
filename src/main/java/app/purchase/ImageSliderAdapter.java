/*
 * Feeds an endlessly scrolling image slider from a list of image resource ids. It reports a huge
 * item count and folds each position back into the list with modulo, so scrolling wraps around.
 * Each item view is inflated from the pager item layout and wrapped in an ImageViewHolder.
 */
package app.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaritec.chat_gpt_detector.R;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class ImageSliderAdapter extends ItemAdapter {
    public final Context context;
    public final ArrayList<Integer> imageList;

    public ImageSliderAdapter(Context context, ArrayList<Integer> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    // Practically endless, so the slider keeps cycling through the images.
    @Override
    public final int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        // Cycles through every entry of imageList.
        int realPosition = position % this.imageList.size();
        // With 3 images, position 7 gives 7 % 3 = 1, the second image; imageList must not be
        // empty, since modulo by zero throws.
        int resourceId = (Integer) this.imageList.get(realPosition);
        ((ImageViewHolder) holder).image.setImageResource(resourceId);
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_view_pager_item, parent, false);
        return new ImageViewHolder(view);
    }

}
