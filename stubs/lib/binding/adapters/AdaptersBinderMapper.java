// lib.binding.adapters.AdaptersBinderMapper: the app's name for databinding-adapters' DataBinderMapperImpl.
package lib.binding.adapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.Collections;
import java.util.List;

import lib.binding.BinderMapper;
import lib.binding.BindingComponent;

public final class AdaptersBinderMapper extends BinderMapper {

	/**
	 * The real mapper; every call is handed on to it.
	 */
	public final DataBinderMapperImpl mapper = new DataBinderMapperImpl();


	/**
	 * Not consulted, as collectDependencies is handed on to the real mapper.
	 */
	@Override
	public List<BinderMapper> dependencies() {

		return Collections.emptyList();
	}


	@Override
	public List<DataBinderMapper> collectDependencies() {

		return mapper.collectDependencies();
	}


	@Override
	public ViewDataBinding getBinding(BindingComponent component, View view, int layoutId) {

		return mapper.getDataBinder(component, view, layoutId);
	}


	@Override
	public ViewDataBinding getBinding(BindingComponent component, View[] views, int layoutId) {

		return mapper.getDataBinder(component, views, layoutId);
	}


	@Override
	public int getLayoutId(String tag) {

		return mapper.getLayoutId(tag);
	}


	@Override
	public String convertBrIdToString(int id) {

		return mapper.convertBrIdToString(id);
	}
}
