package app.client;

/**
 * A node of a tree that NodeJson writes and reads; NodeTypeAdapter tags each with its kind.
 */
public abstract class Node {
}
