/*
 * Empty marker interface; ConnectionCallbacks keeps its failure handler under this type.
 */
package api.client;

public interface ApiClientMarker {

}
