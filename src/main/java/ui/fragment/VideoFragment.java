/*
 * Shows a video feed in a ViewPager2, choosing one of three feed URLs from counters kept in
 * default shared preferences and loading it in a background task. The task parses the feed off the
 * main thread into the items list. Its post-execute step then runs on the main thread and sets a
 * new VideoAdapter over that list on the pager. The ready flag is cleared when loading starts and
 * set when it ends, so a view recreated during a load starts no second task.
 */
package ui.fragment;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import app.com.example.szymi.R;

import feed.FeedItem;
import feed.RssParser;
import feed.VideoAdapter;

import java.util.ArrayList;

public class VideoFragment extends Fragment {

    SharedPreferences prefs;
    ArrayList items = new ArrayList();
    RssParser loader = null;
    boolean ready=true;
    int itemCount=0;
    ViewPager2 pager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video, container, false);

        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        pager = v.findViewById(R.id.pager);

        SharedPreferences.Editor editor = prefs.edit();

        // The reels counter counts view creations up to 2 and is then no longer written: the first
        // creation reads 0 and stores 1, the second reads 1 and stores 2, and from the third on it
        // reads 2 and the plain video feed is chosen.
        int reelsOpenCounter = prefs.getInt("reels_open_counter", 0);

        if (reelsOpenCounter < 2) {
            reelsOpenCounter += 1;
            editor.putInt("reels_open_counter", reelsOpenCounter);
            editor.apply();

            int openCounter = prefs.getInt("open_counter", 0);
            // During those first two creations, a stored open count above 25 selects the video_acc
            // feed, while 25 or less, including a missing value read as 0, selects video_new.
            if (openCounter > 25) {
                if (ready) {
                    LoadTask load = new LoadTask();
                    load.execute("https://app.example/url/and7/video_acc.xml");
                }
            } else {
                if (ready) {
                    LoadTask load = new LoadTask();
                    load.execute("https://app.example/url/and7/video_new.xml");
                }
            }
        } else {
            if (ready) {
                LoadTask load = new LoadTask();
                load.execute("https://app.example/url/and7/video.xml");
            }
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(params);

        return v;
    }

    /**
     * Takes the feed URL as its only parameter, parses it in doInBackground and updates the pager
     * in onPostExecute.
     */
    private class LoadTask extends AsyncTask<String, Void, Integer> {
        @Override
        protected Integer doInBackground(String... params) {
            ready = false;
            String feed = params[0];
            try {
                loader = new RssParser(feed);
            } catch(Exception e) {
                e.printStackTrace();
            }
            if (ready) {
                items.remove(0);
            }
            try {
                // If the parser could not be built or parsing fails, the error is logged and the
                // list keeps its items. A new list takes the parsed items, so a load for a
                // recreated view repeats none and the list a pager shows is never changed here.
                items = new ArrayList(loader.parse());
            } catch(Exception e) {
                e.printStackTrace();
            }
            // onPostExecute reads itemCount, not the returned value, to choose between the parsed
            // list and the fallback page.
            itemCount = items.size();

            return items.size();
        }
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            ready = true;

            if (itemCount > 0) {
                pager.setAdapter(new VideoAdapter(items));
            } else {

                // Reached only when the list is empty, so this fallback item, titled to say data
                // cannot be loaded now, becomes the pager's single page.
                FeedItem item = new FeedItem();
                item.setTitle("Nie mogę teraz załadować danych ;(");
                item.setLink("https://");
                items.add(item);
                pager.setAdapter(new VideoAdapter(items));
            }
        }
    }
}
