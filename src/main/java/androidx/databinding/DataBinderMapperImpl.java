package androidx.databinding;

/**
 * Written by the data-binding compiler in an app build: DataBindingUtil creates this class by name and
 * the runtime does not ship it. It adds the app's mapper; MergedDataBinderMapper pulls in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calrilor.DataBinderMapperImpl());
  }
}
