package app.client;

/**
 * One part of a styled text, named by CapeSerializable.
 */
public final class StyleSegment {
}
