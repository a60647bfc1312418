package androidx.databinding;

/** The mapper DataBindingUtil instantiates by this name; it delegates to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new xyz.cymetor.patrick.grocy.DataBinderMapperImpl());
  }
}
