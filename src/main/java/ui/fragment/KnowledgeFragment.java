package ui.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.com.example.szymi.R;

import feed.FeedAdapter;
import feed.FeedItem;
import feed.RssParser;

import java.util.ArrayList;

public class KnowledgeFragment extends Fragment {

    RecyclerView recycler;
    ArrayList items = new ArrayList();
    FeedAdapter adapter = null;
    RssParser loader = null;
    boolean ready=true;
    int itemCount=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_feed, container, false);

        recycler = v.findViewById(R.id.recycler);

        // One span in vertical orientation, so the grid behaves as a plain list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // The RecyclerView's own size does not change when items change.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(staggeredGridLayoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());

        FeedItem item = new FeedItem();
        item.setTitle("Trwa ładowanie najlepszych artykułów...");
        item.setImageUrl("https://");
        items.add(0, item);
        adapter = new FeedAdapter(getContext(), items, recycler);
        recycler.setAdapter(adapter);
        // The placeholder, put first, is removed right after the adapter is attached, so the list
        // starts out empty, or with the items of an earlier load when the view is recreated.
        items.remove(0);
        adapter.notifyItemRemoved(0);

        // ready is false while a load is running, so a recreated view does not start a second
        // load.
        if (ready) {
            LoadTask load = new LoadTask();
            load.execute("https://app.example/url/and7/knowledge.xml");
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(params);

        return v;
    }

    private class LoadTask extends AsyncTask<String, Void, Integer> {
        ArrayList parsed = new ArrayList();
        @Override
        protected Integer doInBackground(String... params) {
            // This runs off the main thread; ready stays false until onPostExecute.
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
                // If the parser could not be built or parsing fails, the error is logged and
                // nothing is parsed.
                parsed.addAll(loader.parse());
            } catch(Exception e) {
                e.printStackTrace();
            }
            // Stored so that onPostExecute, which runs on the main thread, can read it.
            itemCount = parsed.size();

            return itemCount;
        }
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            ready = true;
            // What an earlier load left, for a view recreated since, gives way to this load.
            adapter.notifyItemRangeRemoved(0, items.size());
            items.clear();
            if (itemCount > 0) {
                // The parsed items join the emptied list from index 0 here, on the main thread,
                // as the adapter is told of them.
                items.addAll(parsed);
                adapter.notifyItemRangeInserted(0, itemCount);
            } else {

                // With no items, a single error entry is shown instead of an empty list.
                FeedItem item = new FeedItem();
                item.setTitle("Nie mogę teraz załadować danych ;(");
                item.setImageUrl("https://");
                items.add(item);
                adapter.notifyItemInserted(0);
            }
        }
    }
}
