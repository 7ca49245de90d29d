/*
 * Wraps one slider item view and looks up its ImageView once, so binding only has to set the
 * resource.
 */
package app.purchase;

import android.view.View;
import android.widget.ImageView;

import com.quaritec.chat_gpt_detector.R;

import recycler.ItemHolder;

public final class ImageViewHolder extends ItemHolder {

    public final ImageView image;

    public ImageViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.image);
        this.image = (ImageView) viewById;
    }
}
