package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates; the host mapper brings in the others through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.module_hzd_host.DataBinderMapperImpl());
  }
}
