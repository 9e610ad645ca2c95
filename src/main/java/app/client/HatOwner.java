package app.client;

/**
 * Implemented on the client player by a mixin: the player's own hat renderer.
 */
public interface HatOwner {
    HatRenderer getHatRenderer();
}
