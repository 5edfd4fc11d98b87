// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (databinding-adapters is not served): the base adapters module's mapper, which has no layouts and no dependencies.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends b3.j.a {
}
