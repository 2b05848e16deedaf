/*
 * Selects which token-request argument SaveTask fills with its value.
 */
package network;

public enum AuthSession {
    DEFAULT,
    CUSTOM}
