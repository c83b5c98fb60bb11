// lib.binding.BinderMapper: the app's name for androidx DataBinderMapper.
package lib.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BinderMapper extends DataBinderMapper {

	/**
	 * The mappers whose bindings are looked up alongside this one.
	 */
	public abstract List<BinderMapper> dependencies();

	/**
	 * The binding for a layout's root view, or null if this mapper does not know the layout.
	 */
	public abstract ViewDataBinding getBinding(BindingComponent component, View view, int layoutId);

	/**
	 * The binding for a merge layout's root views, or null if this mapper does not know it.
	 */
	public abstract ViewDataBinding getBinding(BindingComponent component, View[] views, int layoutId);


	/**
	 * The component is normally null; one that is not must be a BindingComponent.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

		return getBinding((BindingComponent) component, view, layoutId);
	}


	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {

		return getBinding((BindingComponent) component, views, layoutId);
	}


	@Override
	public List<DataBinderMapper> collectDependencies() {

		return new ArrayList<DataBinderMapper>(dependencies());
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
