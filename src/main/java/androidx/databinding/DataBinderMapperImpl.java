package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by this name: it hands every layout of the app on to
 * com.common.module.DataBinderMapperImpl (and through it to the library mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.common.module.DataBinderMapperImpl());
    }
}
