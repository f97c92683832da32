/*
 * Registers the app package's generated mapper with the merged mapper, so binding lookups for its
 * layouts are answered there.
 */
package androidx.databinding;

/** What the data binding compiler generates: DataBindingUtil instantiates this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new lorvilia.opencart.mobikul.DataBinderMapperImpl());
    }
}
