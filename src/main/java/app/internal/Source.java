package app.internal;

/**
 * Marks where a broadcaster's state comes from.
 */
public interface Source {
}
