/*
 * Backs the pages of the video screen: each bound page sets its VideoView to the item's link
 * parsed as a Uri and starts playback at once, with the title shown beneath. Playback begins on
 * every bind, so a page bound again starts from the beginning.
 */
package feed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.com.example.szymi.R;

/**
 * The pages of the video screen: each plays its item's link as a video, with the title shown.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private final List<FeedItem> items;

    public VideoAdapter(List<FeedItem> items) {
        this.items = items;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final VideoView video;
        final TextView title;

        ViewHolder(View view) {
            super(view);
            video = view.findViewById(R.id.video);
            title = view.findViewById(R.id.video_title);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context, so no Context needs to be passed in.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.video.setVideoURI(Uri.parse(item.getLink()));
        // Starts as soon as the page is bound, not when the user presses play.
        holder.video.start();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
