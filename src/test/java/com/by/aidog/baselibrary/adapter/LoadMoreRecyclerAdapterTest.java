/*
 * Pages plays the screen: each loadMore records the requested page and keeps its listener in
 * pending, so the test answers as the server by calling onResponse or onError later. Adapter only
 * adds a TextView holder. The first test walks pages 2 and 3 through loading, error, retry, data
 * and an empty answer; the second checks span sizes in a two-column grid.
 */
package com.by.aidog.baselibrary.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.OnResponseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list that pages through RecyclerAdapter's load-more footer: binding the last row asks for the
 * next page, a page is appended, a failed page is asked again on retry, an empty answer ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreRecyclerAdapterTest {

    /**
     * Every page number requested, in order, repeats included.
     */
    private final List<Integer> asked = new ArrayList<>();
    /**
     * Listener of the latest request; it is replaced on each request, so each answer goes to the
     * newest one.
     */
    private OnResponseListener<List<String>> pending;
    private Adapter adapter;

    /** The screen's side of paging: asks the "server" for a page, appends what comes back. */
    private class Pages implements ILoadMoreListener<List<String>> {
        @Override
        public void loadMore(OnResponseListener<List<String>> listener, int page) {
            asked.add(page);
            pending = listener;
        }

        @Override
        public void onLoadMoreSuccess(List<String> rows, LoadMore footer, int page) {
            adapter.addData(rows, page);
        }
    }

    private static class Adapter extends LoadMoreRecyclerAdapter<String, List<String>> {
        Adapter(ILoadMoreListener<List<String>> pages) {
            super(null, pages);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerViewHolder<String>(new TextView(parent.getContext())) {
                @Override
                public void bindData(String data) {
                    ((TextView) itemView).setText(data);
                }
            };
        }
    }

    private static List<String> rows(int from, int to) {
        List<String> rows = new ArrayList<>();
        for (int i = from; i <= to; i++) rows.add("row " + i);
        return rows;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void pagesThroughTheListUntilAnEmptyAnswer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(new Pages());
        list.setAdapter(adapter);
        activity.setContentView(list);

        adapter.setData(rows(1, 5));
        // Running the looper lets the list lay out and bind its rows, and binding them triggers
        // the first load-more request.
        idle(0);
        // the last row was bound: page 2 is asked for, below the rows the footer shows "loading"
        assertEquals(Arrays.asList(2), asked);
        // Five rows plus one footer item.
        assertEquals(6, adapter.getItemCount());
        View footer = list.getLayoutManager().findViewByPosition(5);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.rl_more_loading).getVisibility());

        // Simulates a failed request; the footer is expected to switch to its error view.
        pending.onError(new DogException("offline"));
        assertEquals(View.VISIBLE, footer.findViewById(R.id.view_more_error).getVisibility());
        footer.findViewById(R.id.view_more_error).performClick();
        // Tapping the error view asks for the same page again, so page 2 appears twice.
        assertEquals(Arrays.asList(2, 2), asked);

        pending.onResponse(rows(6, 10));
        // Idles for 500 ms so that any posted or delayed update after appending has run before the
        // check.
        idle(500);
        assertEquals(rows(1, 10), adapter.getData());
        // Binding the new last row asks for page 3 straight away.
        assertEquals(Arrays.asList(2, 2, 3), asked);

        // A null answer counts as empty: no rows are added and the footer turns to "no more".
        pending.onResponse(null);
        idle(500);
        assertEquals(10, adapter.getDataSize());
        // Rows now fill positions 0 to 9, so the footer sits at 10.
        footer = list.getLayoutManager().findViewByPosition(10);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.rl_no_more).getVisibility());
        assertEquals(View.GONE, footer.findViewById(R.id.rl_more_loading).getVisibility());
    }

    @Test
    public void inAGridTheLoadMoreFooterTakesTheWholeWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        GridLayoutManager grid = new GridLayoutManager(activity, 2);
        list.setLayoutManager(grid);
        adapter = new Adapter(new Pages());
        list.setAdapter(adapter);
        adapter.setData(rows(1, 3));
        // With 3 rows in 2 columns, position 2 is a row that takes one span, and position 3 is the
        // footer that spans both.
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(3));
    }
}
