package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up, as the data binding compiler generates it: it hands
 * each layout on to the app's LayoutBindingMapper and that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

	/**
	 * Package-private, so only code in androidx.databinding, such as DataBindingUtil, can create
	 * it.
	 */
	DataBinderMapperImpl() {
		addMapper(new app.timer.LayoutBindingMapper());
	}
}
