/*
 * Binds a list of FeedItems to feed_row views and opens a row's link in WebActivity on tap. Each
 * bind clears the picture, tags the ImageView with the item's picture address and downloads the
 * picture on its own thread. The result is posted back to the view and applied only if the tag
 * still matches, because a recycled holder may have been bound to another item meanwhile. A tapped
 * row is turned back into a list index through the RecyclerView passed in.
 */
package feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import app.com.example.szymi.R;
import app.com.example.szymi.WebActivity;

/**
 * A row for each feed item, with its title and picture; tapping a row opens its link in
 * WebActivity.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.ViewHolder> {

    private final Context context;
    private final List<FeedItem> items;
    /**
     * Used only in openLink, to map a tapped row view to its adapter position.
     */
    private final RecyclerView recycler;

    public FeedAdapter(Context context, List<FeedItem> items, RecyclerView recycler) {
        this.context = context;
        this.items = items;
        this.recycler = recycler;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.feed_title);
            image = view.findViewById(R.id.feed_image);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.feed_row, parent, false);
        // Set once per created view, not per bind, so the position is looked up at tap time rather
        // than captured here.
        view.setOnClickListener(this::openLink);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // Cleared so a recycled row doesn't show the previous item's picture while the new one
        // loads.
        holder.image.setImageDrawable(null);
        holder.image.setTag(item.getImageUrl());
        // The picture is fetched off the main thread; one that fails leaves the row without it.
        new Thread(() -> {
            // A null imageUrl makes new URL throw MalformedURLException, which the catch below
            // absorbs, so the row stays without a picture.
            try (InputStream in = new URL(item.getImageUrl()).openStream()) {
                Bitmap picture = BitmapFactory.decodeStream(in);
                holder.image.post(() -> {
                    // A holder rebound to another item carries another tag, so a late download for
                    // the old item is dropped.
                    if (item.getImageUrl().equals(holder.image.getTag())) {
                        holder.image.setImageBitmap(picture);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void openLink(View row) {
        // NO_POSITION comes back when the view no longer maps to an adapter position; such taps,
        // and items without a link, do nothing.
        int position = recycler.getChildAdapterPosition(row);
        if (position == RecyclerView.NO_POSITION || items.get(position).getLink() == null) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url_param", items.get(position).getLink());
        context.startActivity(intent);
    }
}
