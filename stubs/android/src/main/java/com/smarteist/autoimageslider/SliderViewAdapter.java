// REPLACEMENT for the smarteist image slider's adapter (not its code; no registry serves it here):
// the pages of a SliderView. Java, as the library is, so that Kotlin reads getCount() as count.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the library's adapter, a PagerAdapter subclass, this extends nothing; changes reach only
 * the SliderView's hook.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    /** Set by the SliderView that shows these pages. */
    Runnable onChanged;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Call after the pages change. */
    public void notifyDataSetChanged() {
        if (onChanged != null) onChanged.run();
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
