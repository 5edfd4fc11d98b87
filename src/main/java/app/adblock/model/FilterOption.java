/*
 * The abstract base of the filter options; subclasses pass null as the marker.
 */
package app.adblock.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FilterOption {

    public FilterOption(DefaultConstructorMarker marker) {}
}
