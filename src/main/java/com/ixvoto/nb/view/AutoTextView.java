/*
 * Rotates a list of strings through one text view on a timer. The view posts itself as a Runnable.
 * setTextList resets the rotation and schedules the first step, then each run schedules the next.
 * Detaching from the window stops it. The click handler reads the current position, so a tap
 * reports whichever text is showing.
 */
package com.ixvoto.nb.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice board: shows the texts of its list in turn, each for INTERVAL ms. A tap
 * reports the position of the text showing.
 */
public class AutoTextView extends AppCompatTextView implements Runnable {
    private static final long INTERVAL = 3000;
    private List<String> texts = new ArrayList<>();
    private int position;
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position, View textView);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (itemClickListener != null && !texts.isEmpty()) {
                itemClickListener.onItemClick(position, this);
            }
        });
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Starts again from the first text.
     */
    public void setTextList(List<String> texts) {
        // The list is kept by reference, not copied.
        this.texts = texts;
        position = 0;
        // Drops any step still pending from an earlier list, so only one rotation cycle ever runs.
        removeCallbacks(this);
        setText(texts.isEmpty() ? "" : texts.get(0));
        // With zero or one text there is nothing to rotate, so run is never posted and never
        // divides by a zero size.
        if (texts.size() > 1) {
            postDelayed(this, INTERVAL);
        }
    }

    @Override
    public void run() {
        // Wraps around the list. With three texts, position 2 becomes 0.
        position = (position + 1) % texts.size();
        setText(texts.get(position));
        postDelayed(this, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the cycle so it does not keep posting to a detached view.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
