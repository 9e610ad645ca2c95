package app.client;

/**
 * Where a CapeSerializable's style comes from.
 */
public final class StyleSource {
}
