/*
 * Base adapter holding an observable for data changes. waitForUpdate blocks until no other thread
 * holds this adapter's monitor.
 */
package pager;

import android.database.DataSetObservable;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapter {

    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract void notifyDataSetChanged();

    public abstract void finishUpdate(ViewPager container);

    public abstract void destroyItem(Object object);

    public final void waitForUpdate() {
        synchronized (this) {
        }
    }
}
