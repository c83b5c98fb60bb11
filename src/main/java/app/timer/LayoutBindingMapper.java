/*
 * Data-binding mapper that knows one layout, the main activity layout, and builds its binding from
 * a tagged root view. Layout ids are turned into an internal key through LAYOUT_IDS; an unknown
 * layout gives key 0 and a null binding, while a known one needs the expected tag or an exception
 * is thrown. Other layouts are left to the base adapters mapper returned as a dependency.
 */
package app.timer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.zentenix.simpleboxingtimer.R;

import java.util.ArrayList;
import java.util.List;

import app.timer.databinding.ActivityMainBindingImpl;
import app.util.Strings;

public class LayoutBindingMapper extends DataBinderMapper {

	public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

	static {
		LAYOUT_IDS.put(R.layout.activity_main, 1);
	}


	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new DataBinderMapperImpl());
		return result;
	}


	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// SparseIntArray.get returns 0 for absent keys, so any layout other than activity_main
		// falls through to the final return null.
		int localizedResId = LAYOUT_IDS.get(layoutId);
		if (localizedResId > 0) {
			Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else {
				switch(localizedResId) {
				case 1:
					// The root view's tag must equal this string exactly; any other non-null tag
					// raises IllegalArgumentException naming the tag that was received.
					if ("layout/activity_main_0".equals(tag)) {
						return new ActivityMainBindingImpl(component, view);
					}

					throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
				}
			}
		}

		return null;
	}



	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int localizedResId) {
		// For a known layout the first view must carry a tag; no binding is built from a view
		// array either way.
		if (views != null && views.length != 0 && LAYOUT_IDS.get(localizedResId) > 0) {
			if (views[0].getTag() == null) {
				throw new RuntimeException("view must have a tag");
			}
		}

		return null;
	}


	/**
	 * No layout is known by tag.
	 */
	@Override
	public int getLayoutId(String tag) {
		return 0;
	}


	/**
	 * No binding variable is known by id.
	 */
	@Override
	public String convertBrIdToString(int id) {
		return null;
	}
}
