/*
 * Gives out the HatSettings object; HatLayer reaches it by casting the client's field_1690 to this
 * type.
 */
package app.client;

public interface SettingsProvider {
    HatSettings getSettings();
}
