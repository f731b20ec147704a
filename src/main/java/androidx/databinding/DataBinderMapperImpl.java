package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands every layout on to the app's own
 * com.design.studio.DataBinderMapperImpl (found by name, as MergedDataBinderMapper does for
 * feature modules).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.design.studio");
    }
}
