package androidx.databinding;

/**
 * The data binding runtime's entry mapper: DataBindingUtil creates this class by name and it adds
 * this app's mapper, which in turn brings in the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brilano.kupcakekid.DataBinderMapperImpl());
  }
}
