/*
 * Stand-in for the app-level mapper that the data-binding compiler generates into androidx.databinding: it joins
 * the app's mapper and, through it, the mappers of the modules it depends on. The app's mapper is named, not
 * imported, because it compiles only together with all of the app's binding classes.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.tormetra.android.pos.DataBinderMapperImpl");
    }
}
