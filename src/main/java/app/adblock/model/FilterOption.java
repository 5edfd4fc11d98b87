package app.adblock.model;

/**
 * Base of the option classes. Each subclass here calls super(null).
 */
public abstract class FilterOption {

    public FilterOption(f3.t.c.h marker) {}
}
