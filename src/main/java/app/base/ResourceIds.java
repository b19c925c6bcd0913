package app.base;

/**
 * Holds exactly two attribute ids, at indices 0 and 1.
 */
public final class ResourceIds {
    // Attribute resource ids.
    public static final int[] styleableAttrs = {2130903662, 2130903722};
}
